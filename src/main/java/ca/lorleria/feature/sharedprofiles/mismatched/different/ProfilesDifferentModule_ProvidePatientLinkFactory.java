/*
 * Supplies the activity-scoped PatientLink named "patientLink". get fetches the activity from its
 * provider and passes it to ProfilesDifferentModule.providePatientLink.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.different;

import ca.lorleria.network.api.data.PatientLink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProfilesDifferentModule_ProvidePatientLinkFactory implements Factory<PatientLink> {
  private final Provider<ProfilesDifferentActivity> activityProvider;

  /**
   * Holds only the activity provider; the activity is fetched on each get call.
   */
  public ProfilesDifferentModule_ProvidePatientLinkFactory(
      Provider<ProfilesDifferentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PatientLink get() {
    return providePatientLink(activityProvider.get());
  }

  public static ProfilesDifferentModule_ProvidePatientLinkFactory create(
      Provider<ProfilesDifferentActivity> activityProvider) {
    return new ProfilesDifferentModule_ProvidePatientLinkFactory(activityProvider);
  }

  public static PatientLink providePatientLink(ProfilesDifferentActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the intent has no such extra, so
    // a missing link fails at injection time and not inside the presenter.
    return Preconditions.checkNotNullFromProvides(ProfilesDifferentModule.providePatientLink(activity));
  }
}
