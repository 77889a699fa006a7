/*
 * Supplies the store id by reading ProfileUnlinkedActivity's intent through
 * ProfileUnlinkedModule.provideStoreId, resolving the activity from its provider on each get().
 */
package ca.lorleria.feature.sharedprofiles.unlink.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StoreIdFactory implements Factory<String> {
  private final Provider<ProfileUnlinkedActivity> activityProvider;

  public StoreIdFactory(Provider<ProfileUnlinkedActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideStoreId(activityProvider.get());
  }

  public static StoreIdFactory create(Provider<ProfileUnlinkedActivity> activityProvider) {
    return new StoreIdFactory(activityProvider);
  }

  public static String provideStoreId(ProfileUnlinkedActivity activity) {
    // checkNotNullFromProvides throws NullPointerException when the intent has no store id,
    // because the provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(ProfileUnlinkedModule.provideStoreId(activity));
  }
}
