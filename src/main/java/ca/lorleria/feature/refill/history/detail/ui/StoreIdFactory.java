/*
 * Supplies the store id string named "storeId" by getting the current RefillDetailActivity from
 * its provider and passing it to RefillDetailModule.provideStoreId, which reads it from the intent
 * extras. A missing extra yields null rather than an error.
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
public final class StoreIdFactory implements Factory<String> {
  /**
   * Queried on every get(); this factory keeps no reference to the activity other than through the
   * provider.
   */
  private final Provider<RefillDetailActivity> activityProvider;

  public StoreIdFactory(Provider<RefillDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideStoreId(activityProvider.get());
  }

  public static StoreIdFactory create(Provider<RefillDetailActivity> activityProvider) {
    return new StoreIdFactory(activityProvider);
  }

  /**
   * Static form for callers that already have the activity; it follows the same null rule as
   * get().
   */
  @Nullable
  public static String provideStoreId(RefillDetailActivity activity) {
    return RefillDetailModule.provideStoreId(activity);
  }
}
