/*
 * Fills ChangeProfilesActivity's injected fields. injectMembers first sets the base activity's
 * Android injector and user session, then the activity's fragment field. The fragment goes in as a
 * lazy holder, so no ChangeProfilesFragment is built until onCreate asks for one.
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
public final class ChangeProfilesActivity_MembersInjector implements MembersInjector<ChangeProfilesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ChangeProfilesFragment> fragmentProvider;

  // Providers are kept unresolved until injectMembers runs.
  public ChangeProfilesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ChangeProfilesFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<ChangeProfilesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ChangeProfilesFragment> fragmentProvider) {
    return new ChangeProfilesActivity_MembersInjector(androidInjectorProvider, userSessionProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(ChangeProfilesActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // DoubleCheck.lazy calls the provider once, on the first get(), and returns the same fragment
    // afterwards.
    injectFragment(instance, DoubleCheck.lazy(fragmentProvider));
  }

  // Assigns the package-private field directly, which requires this class to share the activity's
  // package.
  @InjectedFieldSignature("ca.lorleria.feature.profile.ChangeProfilesActivity.changeProfilesFragment")
  public static void injectFragment(ChangeProfilesActivity instance,
      Lazy<ChangeProfilesFragment> fragment) {
    instance.fragmentProvider = fragment;
  }
}
