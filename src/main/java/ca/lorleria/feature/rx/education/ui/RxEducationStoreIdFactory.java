/*
 * Supplies the store id string for the education screen. It calls RxEducationModule.provideStoreId
 * on the activity the provider returns. The extra is read on every get(), and a missing value
 * causes an exception rather than a null injection.
 */
package ca.lorleria.feature.rx.education.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RxEducationStoreIdFactory implements Factory<String> {
  private final Provider<RxEducationActivity> activityProvider;

  public RxEducationStoreIdFactory(Provider<RxEducationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideStoreId(activityProvider.get());
  }

  public static RxEducationStoreIdFactory create(Provider<RxEducationActivity> activityProvider) {
    return new RxEducationStoreIdFactory(activityProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
   * launch without extra_store_id fails here.
   */
  public static String provideStoreId(RxEducationActivity rxEducationActivity) {
    return Preconditions.checkNotNullFromProvides(RxEducationModule.provideStoreId(rxEducationActivity));
  }
}
