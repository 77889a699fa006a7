/*
 * Creates OrderRemoteDataSource objects from an OrderApi that is requested from the held provider
 * each time the graph needs one.
 */
package ca.lorleria.datasources.remote;

import ca.lorleria.network.api.OrderApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteRetryPolicyFactory implements Factory<OrderRemoteDataSource> {
  /**
   * The scope annotation on this class is empty, so any sharing of the OrderApi comes from that
   * API's own binding.
   */
  private final Provider<OrderApi> orderApiProvider;

  public RemoteRetryPolicyFactory(Provider<OrderApi> provider) {
    this.orderApiProvider = provider;
  }

  public static RemoteRetryPolicyFactory create(Provider<OrderApi> provider) {
    return new RemoteRetryPolicyFactory(provider);
  }

  public static OrderRemoteDataSource newInstance(OrderApi orderApi) {
    return new OrderRemoteDataSource(orderApi);
  }

  @Override // javax.inject.Provider
  public OrderRemoteDataSource get() {
    // A new order source is returned on every call.
    return newInstance(this.orderApiProvider.get());
  }
}
