/*
 * Supplies DeviceInfoUploader objects through Dagger's Factory interface. get() pulls an
 * AccountApi from the stored provider and passes it to the static newInstance, which calls the
 * DeviceInfoUploader constructor. create() simply wraps a provider.
 */
package ca.lorleria.network.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiClientFactory implements Factory<DeviceInfoUploader> {
  private final Provider<AccountApi> sourceProvider;

  public ApiClientFactory(Provider<AccountApi> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DeviceInfoUploader get() {
    // Each call does a fresh AccountApi lookup and builds a new uploader. No result is kept here.
    return newInstance(sourceProvider.get());
  }

  public static ApiClientFactory create(Provider<AccountApi> sourceProvider) {
    return new ApiClientFactory(sourceProvider);
  }

  public static DeviceInfoUploader newInstance(AccountApi sourceService) {
    return new DeviceInfoUploader(sourceService);
  }
}
