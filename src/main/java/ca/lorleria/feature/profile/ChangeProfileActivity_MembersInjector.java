/*
 * Fills ChangeProfileActivity's injected fields from Dagger providers. injectMembers sets the base
 * activity's Android injector and user session first, then the activity's own fragment field, so
 * base-class state is in place before subclass state. The fragment goes in as a lazy holder rather
 * than being resolved at injection time.
 */
package ca.lorleria.feature.profile;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeProfileActivity_MembersInjector implements MembersInjector<ChangeProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ChangeProfileFragment> fragmentProvider;

  // Only holds the providers; nothing is resolved until injectMembers runs.
  public ChangeProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ChangeProfileFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<ChangeProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ChangeProfileFragment> fragmentProvider) {
    return new ChangeProfileActivity_MembersInjector(androidInjectorProvider, userSessionProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(ChangeProfileActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() and returns that same fragment on
    // later calls, so onCreate gets one instance for each activity.
    injectFragment(instance, DoubleCheck.lazy(fragmentProvider));
  }

  // Assigns the package-private fragmentProvider field directly, so this class has to stay in the
  // activity's package and the field must not become private.
  @InjectedFieldSignature("ca.lorleria.feature.profile.ChangeProfileActivity.rxSubmitNewSwitchProfileFragment")
  public static void injectFragment(ChangeProfileActivity instance,
      Lazy<ChangeProfileFragment> fragment) {
    instance.fragmentProvider = fragment;
  }
}
