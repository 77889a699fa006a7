/*
 * Provides the last name by passing the activity from its provider to
 * RxNumberModule.provideLastName, so each get reads the intent again.
 */
package ca.lorleria.feature.refill.rx.rxnum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
public final class RxNumberModule_LastNameFactory implements Factory<String> {
  private final Provider<RxNumberActivity> activityProvider;

  public RxNumberModule_LastNameFactory(Provider<RxNumberActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideLastName(activityProvider.get());
  }

  public static RxNumberModule_LastNameFactory create(Provider<RxNumberActivity> activityProvider) {
    return new RxNumberModule_LastNameFactory(activityProvider);
  }

  public static String provideLastName(RxNumberActivity activity) {
    // A missing last-name extra makes this throw NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(RxNumberModule.provideLastName(activity));
  }
}
