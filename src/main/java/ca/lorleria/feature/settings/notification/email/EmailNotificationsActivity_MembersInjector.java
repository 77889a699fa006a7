/*
 * Fills the injected fields of an EmailNotificationsActivity: first the Android injector and user
 * session that BaseActivity declares, then the activity's own fragment field. The fragment comes
 * from a provider, so the object graph builds it, and whether it is shared depends on that
 * binding's scope. create wraps the providers, and the static injectFragment can be reused by
 * other injection code.
 */
package ca.lorleria.feature.settings.notification.email;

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
public final class EmailNotificationsActivity_MembersInjector implements MembersInjector<EmailNotificationsActivity> {
  // Source of the Android injector written into the field that BaseActivity declares.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<EmailNotificationsFragment> fragmentProvider;

  public EmailNotificationsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<EmailNotificationsFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  // Each call asks the provider again, so injecting twice can replace fragment with a
  // different instance.
  @Override
  public void injectMembers(EmailNotificationsActivity instance) {
    // Base-class fields are written before the fragment. A failing fragment provider therefore
    // leaves the activity with its base fields set but fragment unset.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  public static MembersInjector<EmailNotificationsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<EmailNotificationsFragment> fragmentProvider) {
    return new EmailNotificationsActivity_MembersInjector(androidInjectorProvider, userManagerProvider, fragmentProvider);
  }

  // Writes the field directly, so fragment must stay visible within this package.
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.email.EmailNotificationsActivity.fragment")
  public static void injectFragment(EmailNotificationsActivity instance,
      EmailNotificationsFragment fragment) {
    instance.fragment = fragment;
  }
}
