/*
 * Fills an AccountSettingsActivity's fields from three providers. The Android injector and the
 * user session go through the base activity's setters, and the settings fragment goes through this
 * class's own setter. injectMembers fetches one value from each provider per call.
 */
package ca.lorleria.feature.settings.account;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccountSettingsActivityMembersInjector implements MembersInjector<AccountSettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AccountSettingsFragment> injectedFragmentProvider;

  public AccountSettingsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AccountSettingsFragment> injectedFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.injectedFragmentProvider = injectedFragmentProvider;
  }

  public static MembersInjector<AccountSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AccountSettingsFragment> injectedFragmentProvider) {
    return new AccountSettingsActivityMembersInjector(androidInjectorProvider, userManagerProvider, injectedFragmentProvider);
  }

  /**
   * Sets the base-class fields before the fragment field. A throwing provider leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(AccountSettingsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectInjectedFragment(instance, injectedFragmentProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible within the package. The injected
   * fragment is only used when the activity finds no restored fragment in its container.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.account.AccountSettingsActivity.injectedFragment")
  public static void injectInjectedFragment(AccountSettingsActivity instance,
      AccountSettingsFragment injectedFragment) {
    instance.injectedFragment = injectedFragment;
  }
}
