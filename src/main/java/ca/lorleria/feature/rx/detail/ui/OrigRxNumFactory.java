/*
 * Supplies the original prescription number as an Integer. Each get asks the activity provider for
 * the current RxDetailActivity and passes it to RxDetailModule.provideOrigRxNum, which reads the
 * value from the launch intent. The static create and provideOrigRxNum methods build the factory
 * or resolve the value without holding an instance.
 */
package ca.lorleria.feature.rx.detail.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrigRxNumFactory implements Factory<Integer> {
  private final Provider<RxDetailActivity> activityProvider;

  public OrigRxNumFactory(Provider<RxDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    // The int is boxed here. A missing intent extra arrives as -1, never as null.
    return provideOrigRxNum(activityProvider.get());
  }

  public static OrigRxNumFactory create(Provider<RxDetailActivity> activityProvider) {
    return new OrigRxNumFactory(activityProvider);
  }

  public static int provideOrigRxNum(RxDetailActivity activity) {
    return RxDetailModule.provideOrigRxNum(activity);
  }
}
