/*
 * Fills the injected fields of a ManageNotificationsActivity: first the Android injector and user
 * session declared on BaseActivity, then the activity's own injectedFragment. The constructor and
 * create only store the providers. Each value is requested when injectMembers runs, so every
 * injection gets whatever fragment the provider returns at that moment.
 */
package ca.lorleria.feature.settings.notification.manage;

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
public final class ManageNotificationsActivityMembersInjector implements MembersInjector<ManageNotificationsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<ManageNotificationsFragment> fragmentProvider;

  public ManageNotificationsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ManageNotificationsFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<ManageNotificationsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ManageNotificationsFragment> fragmentProvider) {
    return new ManageNotificationsActivityMembersInjector(androidInjectorProvider, userManagerProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(ManageNotificationsActivity instance) {
    // The superclass fields are filled before the subclass field, following the class hierarchy
    // from the top down.
    ca.lorleria.feature.common.ui.BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ca.lorleria.feature.common.ui.BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  // Assigns the field directly, so ManageNotificationsActivity.injectedFragment must stay
  // non-private and reachable from this package.
  @InjectedFieldSignature("ca.lorleria.feature.settings.notification.manage.ManageNotificationsActivity.injectedFragment")
  public static void injectFragment(ManageNotificationsActivity instance,
      ManageNotificationsFragment fragment) {
    instance.injectedFragment = fragment;
  }
}
