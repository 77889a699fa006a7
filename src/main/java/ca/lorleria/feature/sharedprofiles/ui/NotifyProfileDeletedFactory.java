/*
 * Supplies the boolean named notifyProfileDeleted for the shared-profiles screen. It resolves the
 * SharedProfilesActivity from its provider on each get(). It then delegates to the static
 * provideNotifyProfileDeleted, which wiring code can also call without building a factory.
 */
package ca.lorleria.feature.sharedprofiles.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotifyProfileDeletedFactory implements Factory<Boolean> {
  private final Provider<SharedProfilesActivity> activityProvider;

  public NotifyProfileDeletedFactory(Provider<SharedProfilesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed to satisfy Factory<Boolean>. It is false when the launching
    // intent carries no extra_notify_profile_deleted entry.
    return provideNotifyProfileDeleted(activityProvider.get());
  }

  public static NotifyProfileDeletedFactory create(
      Provider<SharedProfilesActivity> activityProvider) {
    return new NotifyProfileDeletedFactory(activityProvider);
  }

  public static boolean provideNotifyProfileDeleted(SharedProfilesActivity activity) {
    return SharedProfilesModule.provideNotifyProfileDeleted(activity);
  }
}
