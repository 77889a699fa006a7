/*
 * Supplies the prescription object for the education screen. It calls RxEducationModule.provideRx
 * on the activity from its provider. Each get() takes the serialized value from the intent again,
 * and a missing extra is rejected rather than injected as null.
 */
package ca.lorleria.feature.rx.education.ui;

import ca.lorleria.network.api.data.Rx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RxEducationRxFactory implements Factory<Rx> {
  private final Provider<RxEducationActivity> activityProvider;

  public RxEducationRxFactory(Provider<RxEducationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Rx get() {
    return provideRx(activityProvider.get());
  }

  public static RxEducationRxFactory create(Provider<RxEducationActivity> activityProvider) {
    return new RxEducationRxFactory(activityProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the intent has no extra_rx
   * entry.
   */
  public static Rx provideRx(RxEducationActivity rxEducationActivity) {
    return Preconditions.checkNotNullFromProvides(RxEducationModule.provideRx(rxEducationActivity));
  }
}
