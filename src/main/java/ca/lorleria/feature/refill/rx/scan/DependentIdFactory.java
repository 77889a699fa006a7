/*
 * Dagger factory for the nullable dependent id: each get() takes the activity from its provider
 * and passes it to RefillByScanModule.provideDependentId, which reads the id from the activity's
 * launch intent.
 */
package ca.lorleria.feature.refill.rx.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.Nullable;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
public final class DependentIdFactory implements Factory<String> {
  private final Provider<RefillByScanActivity> activityProvider;

  public DependentIdFactory(Provider<RefillByScanActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideDependentId(activityProvider.get());
  }

  public static DependentIdFactory create(Provider<RefillByScanActivity> activityProvider) {
    return new DependentIdFactory(activityProvider);
  }

  /**
   * Delegates straight to the module method, so the result is null when the intent carries no
   * dependent id extra.
   */
  @Nullable
  public static String provideDependentId(RefillByScanActivity activity) {
    return RefillByScanModule.provideDependentId(activity);
  }
}
