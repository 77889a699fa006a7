/*
 * Provides AppointmentRemoteDataSource instances to the dependency graph, each constructed from an
 * AppointmentApi pulled fresh from the injected provider on every request.
 */
package ca.lorleria.datasources.remote;

import ca.lorleria.network.api.AppointmentApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteRepositoryFactory implements Factory<AppointmentRemoteDataSource> {
  /**
   * Kept for the factory's whole life and consulted only inside get().
   */
  private final Provider<AppointmentApi> appointmentApiProvider;

  public RemoteRepositoryFactory(Provider<AppointmentApi> provider) {
    this.appointmentApiProvider = provider;
  }

  public static RemoteRepositoryFactory create(Provider<AppointmentApi> provider) {
    return new RemoteRepositoryFactory(provider);
  }

  /**
   * The static form skips the provider, letting callers that already hold an AppointmentApi build
   * a source directly.
   */
  public static AppointmentRemoteDataSource newInstance(AppointmentApi appointmentApi) {
    return new AppointmentRemoteDataSource(appointmentApi);
  }

  @Override // javax.inject.Provider
  public AppointmentRemoteDataSource get() {
    // Fetches the API, then constructs, with no reuse across calls.
    return newInstance(this.appointmentApiProvider.get());
  }
}
