/*
 * Fills the injected fields of SmsVerificationActivity: first the Android injector and user
 * session declared by BaseActivity, then the SmsVerificationFragment. injectMembers takes one
 * value from each provider per call and writes it through static helpers, with injectFragment
 * assigning the fragment last. create is a static equivalent of the constructor.
 */
package ca.lorleria.feature.settings.notification.sms;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SmsVerificationActivityMembersInjector implements MembersInjector<SmsVerificationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<SmsVerificationFragment> fragmentProvider;

  public SmsVerificationActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<UserSession> sessionProvider,
      Provider<SmsVerificationFragment> fragmentProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<SmsVerificationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<UserSession> sessionProvider,
      Provider<SmsVerificationFragment> fragmentProvider) {
    return new SmsVerificationActivityMembersInjector(activityInjectorProvider, sessionProvider, fragmentProvider);

  }

  @Override
  public void injectMembers(SmsVerificationActivity instance) {
    // Each provider's get is called exactly once per injectMembers call, in the order the fields
    // are written.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, activityInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, sessionProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  /**
   * Assigns the field directly. fragment must stay visible to this package, and its name
   * must match the signature string above.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.sms.SmsVerificationActivity.fragment")
  public static void injectFragment(SmsVerificationActivity instance,
      SmsVerificationFragment fragment) {
    instance.fragment = fragment;
  }
}
