/*
 * Builds AddRefillToCartUseCase objects for dependency injection from a CartRepository provider.
 * get() pulls a repository from the stored provider and hands it to newInstance, which calls the
 * constructor. create is a static alias for the constructor.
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
public final class AddRefillToCartUseCaseFactory implements Factory<AddRefillToCartUseCase> {
  /**
   * Resolved again on each get(), never when the factory is constructed.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  public AddRefillToCartUseCaseFactory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public AddRefillToCartUseCase get() {
    // Each call constructs a new use case, and this class keeps no instance between calls.
    return newInstance(cartRepositoryProvider.get());
  }

  public static AddRefillToCartUseCaseFactory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new AddRefillToCartUseCaseFactory(cartRepositoryProvider);
  }

  public static AddRefillToCartUseCase newInstance(CartRepository cartRepository) {
    return new AddRefillToCartUseCase(cartRepository);
  }
}
