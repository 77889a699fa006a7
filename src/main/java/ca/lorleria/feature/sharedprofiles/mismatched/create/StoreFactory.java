/*
 * Supplies the store for the create-record graph. get passes the activity from its provider to
 * provideStore, which reads the store from the intent through CreateRecordModule and throws when
 * the result is null.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreFactory implements Factory<Store> {
  private final Provider<CreateRecordActivity> activityProvider;

  public StoreFactory(Provider<CreateRecordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Store get() {
    // The activity is fetched from its provider on every call, and nothing is cached here.
    return provideStore(activityProvider.get());
  }

  public static StoreFactory create(Provider<CreateRecordActivity> activityProvider) {
    return new StoreFactory(activityProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the store extra is missing, so the
  // failure happens at injection.
  public static Store provideStore(CreateRecordActivity activity) {
    return Preconditions.checkNotNullFromProvides(CreateRecordModule.provideStore(activity));
  }
}
