/*
 * Supplies the PatientLink carried in the activity's launching intent. get() resolves the activity
 * through activityProvider and passes it to providePatientLink, which calls the module method and
 * refuses a null result.
 */
package ca.lorleria.feature.sharedprofiles.mismatched;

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
public final class MismatchedPatientLinkFactory implements Factory<PatientLink> {
  private final Provider<MismatchedRecordsActivity> activityProvider;

  public MismatchedPatientLinkFactory(Provider<MismatchedRecordsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PatientLink get() {
    return providePatientLink(activityProvider.get());
  }

  public static MismatchedPatientLinkFactory create(
      Provider<MismatchedRecordsActivity> activityProvider) {
    return new MismatchedPatientLinkFactory(activityProvider);
  }

  /**
   * When EXTRA_PATIENT_LINK is absent, getSerializableExtra yields null and
   * checkNotNullFromProvides throws a NullPointerException, so injection fails rather than passing
   * a null link onward.
   */
  public static PatientLink providePatientLink(MismatchedRecordsActivity activity) {
    return Preconditions.checkNotNullFromProvides(MismatchedRecordsModule.providePatientLink(activity));
  }
}
