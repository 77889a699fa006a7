/*
 * Fills the injected fields of an EmailUnsubscribeActivity: first the Android injector and user
 * session declared on BaseActivity, then the activity's own fragment field. Each value is fetched
 * from its provider when injectMembers runs, not when the injector is built.
 */
package ca.lorleria.feature.settings.notification.email;

import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailUnsubscribeActivityMembersInjector implements MembersInjector<EmailUnsubscribeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<EmailUnsubscribeFragment> fragmentProvider;

  // Stores the providers only; no value is requested until injectMembers.
  public EmailUnsubscribeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<EmailUnsubscribeFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<EmailUnsubscribeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<EmailUnsubscribeFragment> fragmentProvider) {
    return new EmailUnsubscribeActivityMembersInjector(androidInjectorProvider, userManagerProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(EmailUnsubscribeActivity instance) {
    // The superclass fields are set before the subclass field, following the class hierarchy from
    // the top down.
    ca.lorleria.feature.common.ui.BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ca.lorleria.feature.common.ui.BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  // Assigns fragment directly, so that field must stay non-private and in this package.
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.email.EmailUnsubscribeActivity.fragment")
  public static void injectFragment(EmailUnsubscribeActivity instance,
      EmailUnsubscribeFragment fragment) {
    instance.fragment = fragment;
  }
}
