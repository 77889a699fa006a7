/*
 * Supplies the optional drug image bytes for the education screen. Each get() asks the provider
 * for the activity and calls RxEducationModule.provideDrugImage, which reads the intent extra
 * again. Unlike the patient id, store id and rx factories, this one passes a null result through
 * without a check.
 */
package ca.lorleria.feature.rx.education.ui;

import androidx.annotation.Nullable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RxEducationDrugImageFactory implements Factory<byte[]> {
  private final Provider<RxEducationActivity> activityProvider;

  public RxEducationDrugImageFactory(Provider<RxEducationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public byte[] get() {
    return provideDrugImage(activityProvider.get());
  }

  public static RxEducationDrugImageFactory create(Provider<RxEducationActivity> activityProvider) {
    return new RxEducationDrugImageFactory(activityProvider);
  }

  /**
   * Static entry point used by get() and callable without a factory instance. It returns null when
   * the launching intent carries no extra_drug_image entry.
   */
  @Nullable
  public static byte[] provideDrugImage(RxEducationActivity rxEducationActivity) {
    return RxEducationModule.provideDrugImage(rxEducationActivity);
  }
}
