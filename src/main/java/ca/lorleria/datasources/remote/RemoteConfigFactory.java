/*
 * Produces UserRemoteDataSource instances from an AccountApi obtained through the injected
 * provider, building one new object per get() call.
 */
package ca.lorleria.datasources.remote;

import ca.lorleria.network.api.AccountApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigFactory implements Factory<UserRemoteDataSource> {
  /**
   * RemoteLoggerFactory consumes the same AccountApi type to build UserRemoteDataSource2. Here the
   * API is only read, inside get().
   */
  private final Provider<AccountApi> accountApiProvider;

  public RemoteConfigFactory(Provider<AccountApi> provider) {
    this.accountApiProvider = provider;
  }

  public static RemoteConfigFactory create(Provider<AccountApi> provider) {
    return new RemoteConfigFactory(provider);
  }

  /**
   * Usable without any provider when the caller already has an AccountApi.
   */
  public static UserRemoteDataSource newInstance(AccountApi accountApi) {
    return new UserRemoteDataSource(accountApi);
  }

  @Override // javax.inject.Provider
  public UserRemoteDataSource get() {
    return newInstance(this.accountApiProvider.get());
  }
}
