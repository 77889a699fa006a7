/*
 * Builds OrderItemCommentUseCase objects around one CartRepository. get() resolves the single
 * final provider and forwards the repository to newInstance, which calls the constructor.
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
public final class SingleReminderUseCaseFactory implements Factory<OrderItemCommentUseCase> {
  private final Provider<CartRepository> firstProvider;

  public SingleReminderUseCaseFactory(Provider<CartRepository> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public OrderItemCommentUseCase get() {
    // A new OrderItemCommentUseCase is built per call. The repository is whatever the provider
    // supplies at that moment.
    return newInstance(firstProvider.get());
  }

  public static SingleReminderUseCaseFactory create(Provider<CartRepository> firstProvider) {
    return new SingleReminderUseCaseFactory(firstProvider);
  }

  public static OrderItemCommentUseCase newInstance(CartRepository cartRepository) {
    return new OrderItemCommentUseCase(cartRepository);
  }
}
