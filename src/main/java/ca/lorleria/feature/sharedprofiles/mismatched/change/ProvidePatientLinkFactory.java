/*
 * Supplies the patient link for the presenter. It takes the activity from its provider and calls
 * ChangeRecordModule.providePatientLink, which reads the link extra. The result must not be null:
 * checkNotNullFromProvides throws a NullPointerException, so an intent missing the link extra
 * fails at this point.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

import ca.lorleria.network.api.data.PatientLink;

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
public final class ProvidePatientLinkFactory implements Factory<PatientLink> {
  private final Provider<ChangeRecordActivity> activityProvider;

  public ProvidePatientLinkFactory(Provider<ChangeRecordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PatientLink get() {
    return providePatientLink(activityProvider.get());
  }

  public static ProvidePatientLinkFactory create(Provider<ChangeRecordActivity> activityProvider) {
    return new ProvidePatientLinkFactory(activityProvider);
  }

  // This static entry point runs the module method directly, applying the same null check without
  // needing a factory instance.
  public static PatientLink providePatientLink(ChangeRecordActivity activity) {
    return Preconditions.checkNotNullFromProvides(ChangeRecordModule.providePatientLink(activity));
  }
}
