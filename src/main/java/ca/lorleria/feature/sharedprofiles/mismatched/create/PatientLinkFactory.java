/*
 * Supplies the patient link for the create-record graph. get passes the activity from its provider
 * to providePatientLink, which reads the link from the intent through CreateRecordModule and
 * throws on null.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PatientLinkFactory implements Factory<PatientLink> {
  private final Provider<CreateRecordActivity> activityProvider;

  public PatientLinkFactory(Provider<CreateRecordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PatientLink get() {
    // The activity is requested again on each call, with no caching here.
    return providePatientLink(activityProvider.get());
  }

  public static PatientLinkFactory create(Provider<CreateRecordActivity> activityProvider) {
    return new PatientLinkFactory(activityProvider);
  }

  // A launch missing the patient-link extra throws NullPointerException here, at injection time.
  public static PatientLink providePatientLink(CreateRecordActivity activity) {
    return Preconditions.checkNotNullFromProvides(CreateRecordModule.providePatientLink(activity));
  }
}
