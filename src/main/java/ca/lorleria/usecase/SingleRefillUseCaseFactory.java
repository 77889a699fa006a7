/*
 * Builds OrderFetcher objects from one OrderRepository. get() resolves the stored provider and
 * passes the repository to newInstance, which calls the constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.OrderRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingleRefillUseCaseFactory implements Factory<OrderFetcher> {
  private final Provider<OrderRepository> firstProvider;

  public SingleRefillUseCaseFactory(Provider<OrderRepository> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public OrderFetcher get() {
    // Each call returns a new OrderFetcher. A null provider fails here with NullPointerException.
    return newInstance(firstProvider.get());
  }

  public static SingleRefillUseCaseFactory create(Provider<OrderRepository> firstProvider) {
    return new SingleRefillUseCaseFactory(firstProvider);
  }

  public static OrderFetcher newInstance(OrderRepository orderRepository) {
    return new OrderFetcher(orderRepository);
  }
}
