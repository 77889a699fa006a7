/*
 * Supplies PatientDocumentRemoteSource objects to the Dagger graph by pulling an ApiAuthToken from
 * the held provider and passing it to the source's constructor.
 */
package ca.lorleria.datasources.remote;

import ca.lorleria.network.api.ApiAuthToken;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteAuthFactory implements Factory<PatientDocumentRemoteSource> {
  /**
   * This provider is queried again on every get() call, so each new source receives whatever the
   * token binding yields at that moment.
   */
  private final Provider<ApiAuthToken> apiAuthTokenProvider;

  public RemoteAuthFactory(Provider<ApiAuthToken> provider) {
    this.apiAuthTokenProvider = provider;
  }

  public static RemoteAuthFactory create(Provider<ApiAuthToken> provider) {
    return new RemoteAuthFactory(provider);
  }

  public static PatientDocumentRemoteSource newInstance(ApiAuthToken apiAuthToken) {
    return new PatientDocumentRemoteSource(apiAuthToken);
  }

  @Override // javax.inject.Provider
  public PatientDocumentRemoteSource get() {
    // Nothing is cached, so two calls produce two distinct sources.
    return newInstance(this.apiAuthTokenProvider.get());
  }
}
