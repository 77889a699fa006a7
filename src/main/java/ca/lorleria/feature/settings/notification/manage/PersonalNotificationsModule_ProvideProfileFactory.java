/*
 * Supplies the SharedProfile named "profile" by handing the current PersonalNotificationsActivity
 * to PersonalNotificationsModule.provideProfile. get() asks the activity provider on every call
 * and delegates to the static proxy, which can also be called directly with an activity in hand.
 */
package ca.lorleria.feature.settings.notification.manage;

import app.result.SharedProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PersonalNotificationsModule_ProvideProfileFactory implements Factory<SharedProfile> {
  private final Provider<PersonalNotificationsActivity> activityProvider;

  public PersonalNotificationsModule_ProvideProfileFactory(
      Provider<PersonalNotificationsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedProfile get() {
    return proxyProvideProfile(activityProvider.get());
  }

  public static PersonalNotificationsModule_ProvideProfileFactory create(
      Provider<PersonalNotificationsActivity> activityProvider) {
    return new PersonalNotificationsModule_ProvideProfileFactory(activityProvider);
  }

  /**
   * A null profile, as when the intent lacks the "extra_profile" extra, throws
   * NullPointerException here instead of reaching the presenter.
   */
  public static SharedProfile proxyProvideProfile(PersonalNotificationsActivity activity) {
    return Preconditions.checkNotNullFromProvides(PersonalNotificationsModule.provideProfile(activity));
  }
}
