/*
 * Supplies the Rx number named "rxNumber" by getting the current RefillDetailActivity from its
 * provider and passing it to RefillDetailModule.provideRxNumber, which reads the intent extra. The
 * value is a boxed Integer and is null when the extra is missing.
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
public final class RxNumberFactory implements Factory<Integer> {
  private final Provider<RefillDetailActivity> activityProvider;

  public RxNumberFactory(Provider<RefillDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public Integer get() {
    return provideRxNumber(activityProvider.get());
  }

  public static RxNumberFactory create(Provider<RefillDetailActivity> activityProvider) {
    return new RxNumberFactory(activityProvider);
  }

  /**
   * Static form for callers that already hold the activity; unboxing the result without a null
   * check fails when the extra was absent.
   */
  @Nullable
  public static Integer provideRxNumber(RefillDetailActivity activity) {
    return RefillDetailModule.provideRxNumber(activity);
  }
}
