/*
 * Supplies the patient for the create-record graph. get asks the provider for the activity and
 * passes it to providePatient, which reads the patient from the intent through CreateRecordModule
 * and throws if the result is null.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PatientFactory implements Factory<Patient> {
  private final Provider<CreateRecordActivity> activityProvider;

  public PatientFactory(Provider<CreateRecordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Patient get() {
    // The activity is fetched from its provider on every call, so any caching comes from the
    // caller's scoping.
    return providePatient(activityProvider.get());
  }

  public static PatientFactory create(Provider<CreateRecordActivity> activityProvider) {
    return new PatientFactory(activityProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the extra is absent, so a launch
  // without a patient fails at injection rather than later in the presenter.
  public static Patient providePatient(CreateRecordActivity activity) {
    return Preconditions.checkNotNullFromProvides(CreateRecordModule.providePatient(activity));
  }
}
