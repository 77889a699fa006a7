/*
 * Supplies the activity-scoped Store named "store". get fetches the activity from its provider and
 * passes it to ProfilesDifferentModule.provideStore.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.different;

import ca.lorleria.network.api.data.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProfilesDifferentModule_ProvideStoreFactory implements Factory<Store> {
  private final Provider<ProfilesDifferentActivity> activityProvider;

  /**
   * Holds only the activity provider; the activity is fetched on each get call.
   */
  public ProfilesDifferentModule_ProvideStoreFactory(
      Provider<ProfilesDifferentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Store get() {
    return provideStore(activityProvider.get());
  }

  public static ProfilesDifferentModule_ProvideStoreFactory create(
      Provider<ProfilesDifferentActivity> activityProvider) {
    return new ProfilesDifferentModule_ProvideStoreFactory(activityProvider);
  }

  public static Store provideStore(ProfilesDifferentActivity activity) {
    // A missing store extra makes checkNotNullFromProvides throw a NullPointerException during
    // injection.
    return Preconditions.checkNotNullFromProvides(ProfilesDifferentModule.provideStore(activity));
  }
}
