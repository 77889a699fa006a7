/*
 * Creates CartOrdersUseCase objects from a CartRepository. The repository is obtained from the
 * stored provider on every get() and passed to newInstance.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.CartRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchUseCaseFactory implements Factory<CartOrdersUseCase> {
  private final Provider<CartRepository> repository;

  public SearchUseCaseFactory(Provider<CartRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CartOrdersUseCase get() {
    // A new CartOrdersUseCase is built on each call; this class does not enforce the recorded
    // Singleton scope.
    return newInstance(repository.get());
  }

  public static SearchUseCaseFactory create(Provider<CartRepository> repository) {
    return new SearchUseCaseFactory(repository);
  }

  public static CartOrdersUseCase newInstance(CartRepository repository) {
    return new CartOrdersUseCase(repository);
  }
}
