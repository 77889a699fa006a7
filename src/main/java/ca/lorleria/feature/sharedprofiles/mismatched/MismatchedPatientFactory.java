/*
 * Supplies the Patient that the activity module reads from the launching intent, for injection
 * where it is requested. get() fetches the current activity from its provider and hands it to
 * providePatient, which delegates to MismatchedRecordsModule and turns a null result into an
 * exception.
 */
package ca.lorleria.feature.sharedprofiles.mismatched;

import ca.lorleria.network.api.data.Patient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MismatchedPatientFactory implements Factory<Patient> {
  private final Provider<MismatchedRecordsActivity> activityProvider;

  public MismatchedPatientFactory(Provider<MismatchedRecordsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Patient get() {
    return providePatient(activityProvider.get());
  }

  public static MismatchedPatientFactory create(
      Provider<MismatchedRecordsActivity> activityProvider) {
    return new MismatchedPatientFactory(activityProvider);
  }

  /**
   * A missing EXTRA_PATIENT extra makes the module return null, which checkNotNullFromProvides
   * rejects with a NullPointerException instead of injecting null.
   */
  public static Patient providePatient(MismatchedRecordsActivity activity) {
    return Preconditions.checkNotNullFromProvides(MismatchedRecordsModule.providePatient(activity));
  }
}
