/*
 * Supplies the Named-qualified, possibly null patient-id String for the rx detail screen: get
 * takes the activity from its provider and delegates to RxDetailModule.providePatientId, with
 * scope metadata placing the binding in the activity scope.
 */
package ca.lorleria.feature.rx.detail.ui;

import androidx.annotation.Nullable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata(
    "javax.inject.Named"
)
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
public final class RxDetailStringFactory implements Factory<String> {
  private final Provider<RxDetailActivity> activityProvider;

  public RxDetailStringFactory(Provider<RxDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideString(activityProvider.get());
  }

  public static RxDetailStringFactory create(Provider<RxDetailActivity> activityProvider) {
    return new RxDetailStringFactory(activityProvider);
  }

  /**
   * Named after the returned type, but its value comes from providePatientId.
   */
  @Nullable
  public static String provideString(RxDetailActivity activity) {
    return RxDetailModule.providePatientId(activity);
  }
}
