/*
 * Supplies the Store that MismatchedRecordsActivity received in its launching intent. get()
 * obtains the activity and calls provideStore, which reads the extra through
 * MismatchedRecordsModule and rejects a null value.
 */
package ca.lorleria.feature.sharedprofiles.mismatched;

import ca.lorleria.network.api.data.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MismatchedStoreFactory implements Factory<Store> {
  private final Provider<MismatchedRecordsActivity> activityProvider;

  public MismatchedStoreFactory(Provider<MismatchedRecordsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Store get() {
    return provideStore(activityProvider.get());
  }

  public static MismatchedStoreFactory create(
      Provider<MismatchedRecordsActivity> activityProvider) {
    return new MismatchedStoreFactory(activityProvider);
  }

  /**
   * With no EXTRA_STORE in the intent, the module returns null and checkNotNullFromProvides throws
   * a NullPointerException, which stops injection.
   */
  public static Store provideStore(MismatchedRecordsActivity activity) {
    return Preconditions.checkNotNullFromProvides(MismatchedRecordsModule.provideStore(activity));
  }
}
