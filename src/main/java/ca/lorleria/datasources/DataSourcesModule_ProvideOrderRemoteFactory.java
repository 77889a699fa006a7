/*
 * Adapts DataSourcesModule.provideOrderRemote to Dagger's Factory interface for the @Remote
 * OrderDataSource binding. The get method draws a CartApi from its provider and lets the module
 * wrap it in a new CartRemoteDataSource. A null from the module makes the check throw, and the
 * empty scope means no instance is reused.
 */
package ca.lorleria.datasources;

import ca.lorleria.network.api.CartApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("ca.lorleria.di.qualifier.Remote")
@DaggerGenerated
public final class DataSourcesModule_ProvideOrderRemoteFactory implements Factory<OrderDataSource> {
  private final DataSourcesModule module;

  private final Provider<CartApi> cartApiProvider;

  public DataSourcesModule_ProvideOrderRemoteFactory(DataSourcesModule module,
      Provider<CartApi> cartApiProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
  }

  @Override
  public OrderDataSource get() {
    return provideOrderRemote(module, cartApiProvider.get());
  }

  public static DataSourcesModule_ProvideOrderRemoteFactory create(DataSourcesModule module,
      Provider<CartApi> cartApiProvider) {
    return new DataSourcesModule_ProvideOrderRemoteFactory(module, cartApiProvider);
  }

  /**
   * The API parameter is typed CartApi even though the factory's result type is OrderDataSource.
   */
  public static OrderDataSource provideOrderRemote(DataSourcesModule instance, CartApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRemote(api));
  }
}
