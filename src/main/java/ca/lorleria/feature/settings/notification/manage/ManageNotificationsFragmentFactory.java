/*
 * Dagger factory that creates a ManageNotificationsFragment through its public constructor and
 * fills its injected members. get() sets DaggerFragment's Android injector, then BaseFragment's
 * database helper and user session, and then the fragment's own presenter. It draws a value from
 * each provider on every call, so whether instances are shared depends on how those providers are
 * scoped. create only wraps the four providers, and newInstance returns a bare fragment with
 * nothing injected.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageNotificationsFragmentFactory implements Factory<ManageNotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<NotificationsManageContract.Presenter> presenterProvider;

  public ManageNotificationsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<NotificationsManageContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  // Superclass members are set before the fragment's own field, following the class hierarchy. The
  // presenter is assigned through the members injector's static helper because the field is
  // package-visible.
  @Override
  public ManageNotificationsFragment get() {
    ManageNotificationsFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnectionProvider(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    ManageNotificationsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ManageNotificationsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<NotificationsManageContract.Presenter> presenterProvider) {
    return new ManageNotificationsFragmentFactory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  // Returns an uninjected fragment; anyone using it directly must inject its members separately.
  public static ManageNotificationsFragment newInstance() {
    return new ManageNotificationsFragment();
  }
}
