/*
 * Supplies the patient for the presenter. It takes the activity from its provider and calls
 * ChangeRecordModule.providePatient, which reads the patient extra. The result must not be null:
 * checkNotNullFromProvides throws a NullPointerException, so a start without the patient extra
 * fails here.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

import ca.lorleria.network.api.data.Patient;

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
public final class ProvidePatientFactory implements Factory<Patient> {
  private final Provider<ChangeRecordActivity> activityProvider;

  public ProvidePatientFactory(Provider<ChangeRecordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Patient get() {
    return providePatient(activityProvider.get());
  }

  public static ProvidePatientFactory create(Provider<ChangeRecordActivity> activityProvider) {
    return new ProvidePatientFactory(activityProvider);
  }

  // This static entry point runs the module method directly, applying the same null check without
  // needing a factory instance.
  public static Patient providePatient(ChangeRecordActivity activity) {
    return Preconditions.checkNotNullFromProvides(ChangeRecordModule.providePatient(activity));
  }
}
