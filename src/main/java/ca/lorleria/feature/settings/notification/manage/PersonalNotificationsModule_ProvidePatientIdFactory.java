/*
 * Supplies the String named "patientId" by handing the current PersonalNotificationsActivity to
 * PersonalNotificationsModule.providePatientId. get() asks the activity provider on every call and
 * delegates to the static proxy, which can also be called directly with an activity in hand.
 */
package ca.lorleria.feature.settings.notification.manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PersonalNotificationsModule_ProvidePatientIdFactory implements Factory<String> {
  private final Provider<PersonalNotificationsActivity> activityProvider;

  public PersonalNotificationsModule_ProvidePatientIdFactory(
      Provider<PersonalNotificationsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return proxyProvidePatientId(activityProvider.get());
  }

  public static PersonalNotificationsModule_ProvidePatientIdFactory create(
      Provider<PersonalNotificationsActivity> activityProvider) {
    return new PersonalNotificationsModule_ProvidePatientIdFactory(activityProvider);
  }

  /**
   * A null id, as when the intent lacks the "extra_patient_id" extra, throws NullPointerException
   * here instead of reaching the presenter.
   */
  public static String proxyProvidePatientId(PersonalNotificationsActivity activity) {
    return Preconditions.checkNotNullFromProvides(PersonalNotificationsModule.providePatientId(activity));
  }
}
