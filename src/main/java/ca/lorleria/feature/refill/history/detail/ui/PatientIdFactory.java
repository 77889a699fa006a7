/*
 * Supplies the patient id string named "patientId" by asking its provider for the current
 * RefillDetailActivity and passing it to RefillDetailModule.providePatientId, which reads the id
 * from the activity's intent extras. The result may be null, so code that receives it must allow
 * for a missing id.
 */
package ca.lorleria.feature.refill.history.detail.ui;

import androidx.annotation.Nullable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PatientIdFactory implements Factory<String> {
  /**
   * Queried on every get(), so the activity is looked up only when the id is actually requested.
   */
  private final Provider<RefillDetailActivity> activityProvider;

  public PatientIdFactory(Provider<RefillDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public String get() {
    return providePatientId(activityProvider.get());
  }

  public static PatientIdFactory create(Provider<RefillDetailActivity> activityProvider) {
    return new PatientIdFactory(activityProvider);
  }

  /**
   * Static form for callers that already hold the activity; it adds nothing beyond the module
   * method it calls.
   */
  @Nullable
  public static String providePatientId(RefillDetailActivity activity) {
    return RefillDetailModule.providePatientId(activity);
  }
}
