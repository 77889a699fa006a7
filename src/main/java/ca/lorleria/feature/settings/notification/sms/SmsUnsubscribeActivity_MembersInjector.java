/*
 * Fills the injectable fields of an existing SmsUnsubscribeActivity. injectMembers takes one value
 * from each of three stored providers. It passes the Android injector and the user session to the
 * shared BaseActivity_MembersInjector setters, then passes the SmsUnsubscribeFragment to
 * injectFragment. The providers are queried again on every injectMembers call, so any reuse of the
 * values depends on how the providers were built.
 */
package ca.lorleria.feature.settings.notification.sms;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsUnsubscribeActivity_MembersInjector implements MembersInjector<SmsUnsubscribeActivity> {
  // Kept, not resolved, at construction; get() is only called inside injectMembers.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<SmsUnsubscribeFragment> fragmentProvider;

  public SmsUnsubscribeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider, Provider<SmsUnsubscribeFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  // Only wraps the constructor, so each call returns a new injector over the same providers.
  public static MembersInjector<SmsUnsubscribeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider, Provider<SmsUnsubscribeFragment> fragmentProvider) {
    return new SmsUnsubscribeActivity_MembersInjector(androidInjectorProvider, userManagerProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(SmsUnsubscribeActivity instance) {
    // Base-class fields are set first and the subclass field last, so the base fields are already
    // filled when the fragment field is written.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.sms.SmsUnsubscribeActivity.injectedFragment")
  public static void injectFragment(SmsUnsubscribeActivity instance,
      SmsUnsubscribeFragment fragment) {
    // A direct field write from another class, so the field cannot be private; the method is
    // static so callers can use it without an injector instance.
    instance.fragment = fragment;
  }
}
