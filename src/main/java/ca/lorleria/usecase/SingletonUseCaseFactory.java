/*
 * Builds AddRxToCart objects for Dagger. get() pulls a CartRepository from the stored provider and
 * hands it to newInstance, which calls the AddRxToCart constructor.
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
public final class SingletonUseCaseFactory implements Factory<AddRxToCart> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public SingletonUseCaseFactory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public AddRxToCart get() {
    // Builds a new AddRxToCart on each call, around whatever repository the provider returns then.
    return newInstance(cartRepositoryProvider.get());
  }

  public static SingletonUseCaseFactory create(Provider<CartRepository> cartRepositoryProvider) {
    return new SingletonUseCaseFactory(cartRepositoryProvider);
  }

  /**
   * Lets a caller with a repository in hand skip the provider.
   */
  public static AddRxToCart newInstance(CartRepository cartRepository) {
    return new AddRxToCart(cartRepository);
  }
}
