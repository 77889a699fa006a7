/*
 * Supplies the Store named "store" by handing the current PersonalNotificationsActivity to
 * PersonalNotificationsModule.provideStore. get() asks the activity provider on every call and
 * delegates to the static proxy, which can also be called directly with an activity in hand.
 */
package ca.lorleria.feature.settings.notification.manage;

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
public final class PersonalNotificationsModule_ProvideStoreFactory implements Factory<Store> {
  private final Provider<PersonalNotificationsActivity> activityProvider;

  public PersonalNotificationsModule_ProvideStoreFactory(
      Provider<PersonalNotificationsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Store get() {
    return proxyProvideStore(activityProvider.get());
  }

  public static PersonalNotificationsModule_ProvideStoreFactory create(
      Provider<PersonalNotificationsActivity> activityProvider) {
    return new PersonalNotificationsModule_ProvideStoreFactory(activityProvider);
  }

  /**
   * A null store, as when the intent lacks the "extra_store" extra, throws NullPointerException
   * here instead of reaching the presenter.
   */
  public static Store proxyProvideStore(PersonalNotificationsActivity activity) {
    return Preconditions.checkNotNullFromProvides(PersonalNotificationsModule.provideStore(activity));
  }
}
