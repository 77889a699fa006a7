/*
 * Injects the fields of a SmsNotificationsFragment that already exists, instead of building a new
 * one. injectMembers writes the Android injector, the local database helper and the user session
 * through the base-class helpers, then sets the presenter. injectPresenter assigns the presenter
 * field directly and is also called by SmsNotificationsFragmentFactory, so the field must stay
 * visible to this package.
 */
package ca.lorleria.feature.settings.notification.sms;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.feature.settings.notification.sms.SmsNotificationsContract.SmsNotificationsPresenter;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SmsNotificationsFragmentMembersInjector implements MembersInjector<SmsNotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<SmsNotificationsPresenter> presenterProvider;

  public SmsNotificationsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> sessionProvider,
      Provider<SmsNotificationsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; otherwise the same as calling the constructor.
   */
  public static MembersInjector<SmsNotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> sessionProvider,
      Provider<SmsNotificationsPresenter> presenterProvider) {
    return new SmsNotificationsFragmentMembersInjector(androidInjectorProvider, dbHelperProvider, sessionProvider, presenterProvider);

  }

  @Override
  public void injectMembers(SmsNotificationsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, sessionProvider.get());
    // The presenter is set last, after every base-class field is in place.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write with no check: whatever the provider returned, including null, is stored as
   * given; the field name must match the signature string.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.sms.SmsNotificationsFragment.presenter")
  public static void injectPresenter(SmsNotificationsFragment instance,
      SmsNotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
