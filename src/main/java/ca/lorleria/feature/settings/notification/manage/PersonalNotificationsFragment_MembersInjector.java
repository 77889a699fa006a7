/*
 * Fills in the dependencies of a PersonalNotificationsFragment that already exists, for fragments
 * created outside this graph that only ask to be injected. injectMembers pulls one value from each
 * of the four providers and assigns them in a fixed order. The DaggerFragment injector goes in
 * first, then the BaseFragment database helper and user session, and then this class's own
 * presenter. The static injectPresenter is shared with PersonalNotificationsFragment_Factory,
 * which runs the same sequence after constructing the fragment.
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
public final class PersonalNotificationsFragment_MembersInjector implements MembersInjector<PersonalNotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<NotificationsContract.Presenter> presenterProvider;

  public PersonalNotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<NotificationsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalNotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<NotificationsContract.Presenter> presenterProvider) {
    return new PersonalNotificationsFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  /**
   * Calls get() on every provider on each call, so injecting the same fragment twice can replace
   * its fields with different objects unless the providers are scoped.
   */
  @Override
  public void injectMembers(PersonalNotificationsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the fragment's presenter field
   * must stay visible within this package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.manage.PersonalNotificationsFragment.presenter")
  public static void injectPresenter(PersonalNotificationsFragment instance,
      NotificationsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
