/*
 * Builds a fully injected PersonalNotificationsFragment from four providers: get() constructs the
 * fragment and then writes each dependency into it through the members-injector helpers. The
 * superclass fields go in first: the dispatching injector, then the database helper, then the user
 * session. The presenter comes last, the same order
 * PersonalNotificationsFragment_MembersInjector.injectMembers uses. Each provider is asked once
 * per get(), so whether two fragments share a presenter depends on the provider passed in, not on
 * this class.
 */
package ca.lorleria.feature.settings.notification.manage;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalNotificationsFragment_Factory implements Factory<PersonalNotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<NotificationsContract.Presenter> presenterProvider;

  public PersonalNotificationsFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<NotificationsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PersonalNotificationsFragment get() {
    // newInstance calls the no-argument constructor, so the fragment has none of its dependencies
    // until the injection calls below have run.
    PersonalNotificationsFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // Writes the presenter through the members injector's static helper, so this path and the
    // members-injector path set the field the same way.
    PersonalNotificationsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static PersonalNotificationsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<NotificationsContract.Presenter> presenterProvider) {
    return new PersonalNotificationsFragment_Factory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  /**
   * Construction only, with no injection; a caller using this directly must inject the members
   * itself.
   */
  public static PersonalNotificationsFragment newInstance() {
    return new PersonalNotificationsFragment();
  }
}
