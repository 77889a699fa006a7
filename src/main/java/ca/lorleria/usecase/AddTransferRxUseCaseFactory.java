/*
 * Supplies AddTransferRxUseCase instances by resolving a CartRepository from its provider inside
 * get() and passing it to newInstance. create wraps the constructor, and newInstance lets a caller
 * that already holds a repository skip providers.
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
public final class AddTransferRxUseCaseFactory implements Factory<AddTransferRxUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public AddTransferRxUseCaseFactory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public AddTransferRxUseCase get() {
    // Nothing is cached here, so every call yields a fresh use case object.
    return newInstance(cartRepositoryProvider.get());
  }

  public static AddTransferRxUseCaseFactory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new AddTransferRxUseCaseFactory(cartRepositoryProvider);
  }

  public static AddTransferRxUseCase newInstance(CartRepository cartRepository) {
    return new AddTransferRxUseCase(cartRepository);
  }
}
