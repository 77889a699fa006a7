/*
 * Dagger members injector for PersonalNotificationsActivity. injectMembers fills the BaseActivity
 * members (Android injector and user session) and then the activity's fragment field, drawing one
 * value from each of the three providers per call.
 */
package ca.lorleria.feature.settings.notification.manage;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects PersonalNotificationsActivity. The third provider supplies a
 * PersonalNotificationsFragment, which ends up in the activity's fragment field.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalNotificationsActivityMembersInjector implements MembersInjector<PersonalNotificationsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PersonalNotificationsFragment> presenterProvider;

  public PersonalNotificationsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PersonalNotificationsFragment> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static entry that only stores the providers; nothing is resolved until injectMembers runs.
  public static MembersInjector<PersonalNotificationsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PersonalNotificationsFragment> presenterProvider) {
    return new PersonalNotificationsActivityMembersInjector(androidInjectorProvider, userSessionProvider, presenterProvider);
  }

  // Base activity members are set first, then the fragment. The fragment is whatever the provider
  // yields at that moment, so whether it is new or shared depends on its binding.
  @Override
  public void injectMembers(PersonalNotificationsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectInjectedFragment(instance, presenterProvider.get());
  }

  // Direct field write, so fragment must stay non-private and in this package.
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.manage.PersonalNotificationsActivity.fragment")
  public static void injectInjectedFragment(PersonalNotificationsActivity instance,
      PersonalNotificationsFragment injectedFragment) {
    instance.fragment = injectedFragment;
  }
}
