/*
 * Yields UserRemoteDataSource2 objects, building each one from an AccountApi fetched from the held
 * provider at request time.
 */
package ca.lorleria.datasources.remote;

import ca.lorleria.network.api.AccountApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped, so no instance is reused by the
 * component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteLoggerFactory implements Factory<UserRemoteDataSource2> {
  private final Provider<AccountApi> accountApiProvider;

  public RemoteLoggerFactory(Provider<AccountApi> provider) {
    this.accountApiProvider = provider;
  }

  public static RemoteLoggerFactory create(Provider<AccountApi> provider) {
    return new RemoteLoggerFactory(provider);
  }

  public static UserRemoteDataSource2 newInstance(AccountApi accountApi) {
    return new UserRemoteDataSource2(accountApi);
  }

  @Override // javax.inject.Provider
  public UserRemoteDataSource2 get() {
    // Each call runs the provider and the constructor again and returns a new object.
    return newInstance(this.accountApiProvider.get());
  }
}
