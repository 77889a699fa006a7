/*
 * Supplies the store for the presenter. It takes the activity from its provider and calls
 * ChangeRecordModule.provideStore, which reads the store extra. The result must not be null:
 * checkNotNullFromProvides throws a NullPointerException, so an intent without the store extra
 * fails here.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

import ca.lorleria.network.api.data.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideStoreFactory implements Factory<Store> {
  private final Provider<ChangeRecordActivity> activityProvider;

  public ProvideStoreFactory(Provider<ChangeRecordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Store get() {
    return provideStore(activityProvider.get());
  }

  public static ProvideStoreFactory create(Provider<ChangeRecordActivity> activityProvider) {
    return new ProvideStoreFactory(activityProvider);
  }

  // This static entry point runs the module method directly, applying the same null check without
  // needing a factory instance.
  public static Store provideStore(ChangeRecordActivity activity) {
    return Preconditions.checkNotNullFromProvides(ChangeRecordModule.provideStore(activity));
  }
}
