/*
 * Builds a fully injected SmsVerificationFragment on demand. get creates the fragment with its
 * no-argument constructor, then fills the Android injector, the local database helper, the user
 * session and the presenter, in that order. The presenter is written through
 * SmsVerificationFragmentMembersInjector.injectPresenter, so both classes share one assignment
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
import ca.lorleria.feature.settings.notification.sms.SmsVerificationContract.SmsVerificationPresenter;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmsVerificationFragmentFactory implements Factory<SmsVerificationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<SmsVerificationPresenter> presenterProvider;

  public SmsVerificationFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> sessionProvider,
      Provider<SmsVerificationPresenter> presenterProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SmsVerificationFragment get() {
    SmsVerificationFragment instance = newInstance();
    // Each provider is asked once per get call, and the base-class fields are set before the
    // presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, sessionProvider.get());
    SmsVerificationFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same four providers in the same order.
   */
  public static SmsVerificationFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> sessionProvider,
      Provider<SmsVerificationPresenter> presenterProvider) {
    return new SmsVerificationFragmentFactory(activityInjectorProvider, dbHelperProvider, sessionProvider, presenterProvider);
  }

  public static SmsVerificationFragment newInstance() {
    return new SmsVerificationFragment();
  }
}
