/*
 * Builds a fully injected SmsNotificationsFragment on demand. get creates the fragment with its
 * no-argument constructor, then fills the Android injector, the local database helper, the user
 * session and the presenter, in that order. The presenter is written through
 * SmsNotificationsFragmentMembersInjector.injectPresenter, so both classes share one assignment
 * path. newInstance alone returns a fragment whose injected fields are still unset.
 */
package ca.lorleria.feature.settings.notification.sms;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.feature.settings.notification.sms.SmsNotificationsContract.SmsNotificationsPresenter;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmsNotificationsFragmentFactory implements Factory<SmsNotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<SmsNotificationsPresenter> presenterProvider;

  public SmsNotificationsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> sessionProvider,
      Provider<SmsNotificationsPresenter> presenterProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SmsNotificationsFragment get() {
    SmsNotificationsFragment instance = newInstance();
    // Each provider is asked once per get call, and the base-class fields are set before the
    // presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, sessionProvider.get());
    SmsNotificationsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same four providers in the same order.
   */
  public static SmsNotificationsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> sessionProvider,
      Provider<SmsNotificationsPresenter> presenterProvider) {
    return new SmsNotificationsFragmentFactory(activityInjectorProvider, dbHelperProvider, sessionProvider, presenterProvider);
  }

  public static SmsNotificationsFragment newInstance() {
    return new SmsNotificationsFragment();
  }
}
