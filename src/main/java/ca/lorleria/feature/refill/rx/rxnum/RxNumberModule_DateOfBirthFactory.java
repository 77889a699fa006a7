/*
 * Provides the optional date of birth by passing the activity from its provider to
 * RxNumberModule.provideDateOfBirth.
 */
package ca.lorleria.feature.refill.rx.rxnum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.Nullable;
import javax.inject.Provider;

import org.threeten.bp.LocalDate;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
public final class RxNumberModule_DateOfBirthFactory implements Factory<LocalDate> {
  private final Provider<RxNumberActivity> activityProvider;

  public RxNumberModule_DateOfBirthFactory(Provider<RxNumberActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public LocalDate get() {
    return provideDateOfBirth(activityProvider.get());
  }

  public static RxNumberModule_DateOfBirthFactory create(Provider<RxNumberActivity> activityProvider) {
    return new RxNumberModule_DateOfBirthFactory(activityProvider);
  }

  @Nullable
  public static LocalDate provideDateOfBirth(RxNumberActivity activity) {
    // No null check here, matching the @Nullable module method: a missing extra yields null
    // instead of an exception, unlike the barcode and last-name factories.
    return RxNumberModule.provideDateOfBirth(activity);
  }
}
