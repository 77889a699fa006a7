/*
 * Creates ArRemoteDataSource objects by asking the stored ArApi provider for an instance and
 * handing it to the data source constructor.
 */
package ca.lorleria.datasources.remote;

import ca.lorleria.network.api.ArApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteClientFactory implements Factory<ArRemoteDataSource> {
  /**
   * Set once in the constructor and only read afterwards, inside get().
   */
  private final Provider<ArApi> arApiProvider;

  public RemoteClientFactory(Provider<ArApi> provider) {
    this.arApiProvider = provider;
  }

  public static RemoteClientFactory create(Provider<ArApi> provider) {
    return new RemoteClientFactory(provider);
  }

  public static ArRemoteDataSource newInstance(ArApi arApi) {
    return new ArRemoteDataSource(arApi);
  }

  @Override // javax.inject.Provider
  public ArRemoteDataSource get() {
    // Nothing is kept between calls, so each call yields a separate data source.
    return newInstance(this.arApiProvider.get());
  }
}
