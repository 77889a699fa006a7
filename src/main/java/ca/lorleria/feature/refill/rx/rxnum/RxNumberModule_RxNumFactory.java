/*
 * Provides the rx number as an Integer by boxing the int from RxNumberModule.provideRxNum.
 */
package ca.lorleria.feature.refill.rx.rxnum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
public final class RxNumberModule_RxNumFactory implements Factory<Integer> {
  private final Provider<RxNumberActivity> activityProvider;

  public RxNumberModule_RxNumFactory(Provider<RxNumberActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    // Autoboxes the int to meet the Factory<Integer> contract.
    return provideRxNum(activityProvider.get());
  }

  public static RxNumberModule_RxNumFactory create(Provider<RxNumberActivity> activityProvider) {
    return new RxNumberModule_RxNumFactory(activityProvider);
  }

  public static int provideRxNum(RxNumberActivity activity) {
    // An int cannot be null, so no check is needed; an absent extra has already become 0 in the
    // module.
    return RxNumberModule.provideRxNum(activity);
  }
}
