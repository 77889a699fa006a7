/*
 * Supplies the patient id string for the education screen. It calls
 * RxEducationModule.providePatientId on the activity the provider returns. The value is read again
 * on every get(), and a missing extra is rejected instead of being injected as null.
 */
package ca.lorleria.feature.rx.education.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RxEducationPatientIdFactory implements Factory<String> {
  private final Provider<RxEducationActivity> activityProvider;

  public RxEducationPatientIdFactory(Provider<RxEducationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return providePatientId(activityProvider.get());
  }

  public static RxEducationPatientIdFactory create(Provider<RxEducationActivity> activityProvider) {
    return new RxEducationPatientIdFactory(activityProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * a launch without extra_patient_id fails here.
   */
  public static String providePatientId(RxEducationActivity rxEducationActivity) {
    return Preconditions.checkNotNullFromProvides(RxEducationModule.providePatientId(rxEducationActivity));
  }
}
