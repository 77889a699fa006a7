/*
 * Provides the barcode string by passing the activity from its provider to
 * RxNumberModule.provideBarcode, so each get reads the intent again.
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
public final class RxNumberModule_BarcodeFactory implements Factory<String> {
  private final Provider<RxNumberActivity> activityProvider;

  public RxNumberModule_BarcodeFactory(Provider<RxNumberActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideBarcode(activityProvider.get());
  }

  public static RxNumberModule_BarcodeFactory create(Provider<RxNumberActivity> activityProvider) {
    return new RxNumberModule_BarcodeFactory(activityProvider);
  }

  public static String provideBarcode(RxNumberActivity activity) {
    // Throws NullPointerException when the intent has no barcode extra, because the provides
    // method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(RxNumberModule.provideBarcode(activity));
  }
}
