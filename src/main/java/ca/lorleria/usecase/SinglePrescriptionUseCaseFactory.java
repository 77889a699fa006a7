/*
 * Builds CartIdsUseCase objects around a single CartRepository. get() resolves the one final
 * provider and forwards the result to newInstance, which calls the constructor.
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
public final class SinglePrescriptionUseCaseFactory implements Factory<CartIdsUseCase> {
  private final Provider<CartRepository> firstProvider;

  public SinglePrescriptionUseCaseFactory(Provider<CartRepository> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public CartIdsUseCase get() {
    // Creates a new CartIdsUseCase on each call. Nothing is cached between calls.
    return newInstance(firstProvider.get());
  }

  public static SinglePrescriptionUseCaseFactory create(Provider<CartRepository> firstProvider) {
    return new SinglePrescriptionUseCaseFactory(firstProvider);
  }

  public static CartIdsUseCase newInstance(CartRepository cartRepository) {
    return new CartIdsUseCase(cartRepository);
  }
}
