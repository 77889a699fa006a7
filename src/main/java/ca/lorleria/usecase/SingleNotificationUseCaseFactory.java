/*
 * Builds OrderFileUploadUseCase objects around a single CartRepository. get() resolves the one
 * final provider and passes its result to newInstance, which calls the constructor.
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
public final class SingleNotificationUseCaseFactory implements Factory<OrderFileUploadUseCase> {
  private final Provider<CartRepository> firstProvider;

  public SingleNotificationUseCaseFactory(Provider<CartRepository> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public OrderFileUploadUseCase get() {
    // Returns a new OrderFileUploadUseCase on every call. Repeated calls may share a repository if
    // the provider returns the same one.
    return newInstance(firstProvider.get());
  }

  public static SingleNotificationUseCaseFactory create(Provider<CartRepository> firstProvider) {
    return new SingleNotificationUseCaseFactory(firstProvider);
  }

  public static OrderFileUploadUseCase newInstance(CartRepository cartRepository) {
    return new OrderFileUploadUseCase(cartRepository);
  }
}
