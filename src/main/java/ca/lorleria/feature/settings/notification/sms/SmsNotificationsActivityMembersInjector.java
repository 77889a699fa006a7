/*
 * Fills the injected fields of SmsNotificationsActivity from three providers: first the Android
 * injector and user session that BaseActivity declares, then the SmsNotificationsFragment.
 * injectMembers takes one value from each provider per call and writes it through static helpers.
 * The constructor and create are two ways to build the same injector.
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
public final class SmsNotificationsActivityMembersInjector implements MembersInjector<SmsNotificationsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<SmsNotificationsFragment> fragmentProvider;

  public SmsNotificationsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<UserSession> sessionProvider,
      Provider<SmsNotificationsFragment> fragmentProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.sessionProvider = sessionProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same three providers in the same order.
   */
  public static MembersInjector<SmsNotificationsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<UserSession> sessionProvider,
      Provider<SmsNotificationsFragment> fragmentProvider) {
    return new SmsNotificationsActivityMembersInjector(activityInjectorProvider, sessionProvider, fragmentProvider);

  }

  @Override
  public void injectMembers(SmsNotificationsActivity instance) {
    // Fields declared by BaseActivity go through that class's own static helpers; each provider's
    // get is called exactly once per injectMembers call, in the order the fields are written.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, activityInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, sessionProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  /**
   * Assigns the field directly. fragment must stay visible to this package, and its name
   * must match the signature string above.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.sms.SmsNotificationsActivity.fragment")
  public static void injectFragment(SmsNotificationsActivity instance,
      SmsNotificationsFragment fragment) {
    instance.fragment = fragment;
  }
}
