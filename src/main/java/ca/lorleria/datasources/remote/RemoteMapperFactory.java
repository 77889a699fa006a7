/*
 * Creates ReportRemoteDataSource objects whose only input is an ApiRetryConfig, read from the
 * injected provider whenever one is requested.
 */
package ca.lorleria.datasources.remote;

import ca.lorleria.network.api.ApiRetryConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteMapperFactory implements Factory<ReportRemoteDataSource> {
  /**
   * Stored once at construction. Any change in the retry config binding reaches only sources built
   * after that change.
   */
  private final Provider<ApiRetryConfig> apiRetryConfigProvider;

  public RemoteMapperFactory(Provider<ApiRetryConfig> provider) {
    this.apiRetryConfigProvider = provider;
  }

  public static RemoteMapperFactory create(Provider<ApiRetryConfig> provider) {
    return new RemoteMapperFactory(provider);
  }

  public static ReportRemoteDataSource newInstance(ApiRetryConfig apiRetryConfig) {
    return new ReportRemoteDataSource(apiRetryConfig);
  }

  @Override // javax.inject.Provider
  public ReportRemoteDataSource get() {
    // The config is fetched before construction, so a provider failure means no data source is
    // created.
    return newInstance(this.apiRetryConfigProvider.get());
  }
}
