/*
 * Dagger members injector that fills the injected fields of an already constructed
 * ManageNotificationsFragment. injectMembers sets the superclass members (Android injector,
 * database helper and user session) and then the presenter, taking a fresh value from each
 * provider on every call.
 */
package ca.lorleria.feature.settings.notification.manage;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageNotificationsFragmentMembersInjector implements MembersInjector<ManageNotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<NotificationsManageContract.Presenter> presenterProvider;

  public ManageNotificationsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<NotificationsManageContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static entry that only stores the providers; nothing is resolved until injectMembers runs.
  public static MembersInjector<ManageNotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<NotificationsManageContract.Presenter> presenterProvider) {
    return new ManageNotificationsFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  // Order follows the class hierarchy: DaggerFragment first, then BaseFragment, then the fragment
  // itself.
  @Override
  public void injectMembers(ManageNotificationsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnectionProvider(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the package-visible presenter field directly, and the factory reuses this helper. The
  // annotation records which field it targets, so making the field private or moving the fragment
  // to another package would break this write.
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.manage.ManageNotificationsFragment.presenter")
  public static void injectPresenter(ManageNotificationsFragment instance,
      NotificationsManageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
