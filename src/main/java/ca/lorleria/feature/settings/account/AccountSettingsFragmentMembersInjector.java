/*
 * Fills the injectable fields of an AccountSettingsFragment that already exists, the path used
 * when the fragment was created by something other than AccountSettingsFragmentFactory.
 * injectMembers resolves each of six providers once and writes the results in a fixed order: the
 * DaggerFragment android injector, then the BaseFragment database helper and user session, then
 * the fragment's own presenter, biometric login manager and user session. The static inject
 * methods each assign one package-private field directly and are also called by
 * AccountSettingsFragmentFactory, so both creation paths set the fields identically.
 */
package ca.lorleria.feature.settings.account;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.feature.login.ui.BiometricLoginManager;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * This class is the injector for the AccountSettingsFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsFragmentMembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDataHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AccountSettingsContract.Presenter> presenterProvider;

  private final Provider<BiometricLoginManager> biometricsServiceProvider;

  /**
   * Distinct from userManagerProvider: this one targets AccountSettingsFragment.userManager, the
   * other the field reached through BaseFragment_MembersInjector.
   */
  private final Provider<UserSession> userManagerProvider2;

  public AccountSettingsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AccountSettingsContract.Presenter> presenterProvider,
      Provider<BiometricLoginManager> biometricsServiceProvider,
      Provider<UserSession> userManagerProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDataHelperProvider = localDataHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.biometricsServiceProvider = biometricsServiceProvider;
    this.userManagerProvider2 = userManagerProvider2;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are only stored and
   * none is queried here.
   */
  public static MembersInjector<AccountSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AccountSettingsContract.Presenter> presenterProvider,
      Provider<BiometricLoginManager> biometricsServiceProvider,
      Provider<UserSession> userManagerProvider2) {
    return new AccountSettingsFragmentMembersInjector(androidInjectorProvider, localDataHelperProvider, userManagerProvider, presenterProvider, biometricsServiceProvider, userManagerProvider2);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // Every call queries all providers again, so injecting the same instance twice can replace its
    // fields with new objects when a provider does not cache its result.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBiometricsService(instance, biometricsServiceProvider.get());
    injectUserManager(instance, userManagerProvider2.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.account.AccountSettingsFragment.biometricsService")
  public static void injectBiometricsService(AccountSettingsFragment instance,
      BiometricLoginManager biometricsService) {
    // Plain field write with no null check; whatever the provider returned is stored as given.
    instance.biometricsService = biometricsService;
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.account.AccountSettingsFragment.presenter")
  public static void injectPresenter(AccountSettingsFragment instance,
      AccountSettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.account.AccountSettingsFragment.userManager")
  public static void injectUserManager(AccountSettingsFragment instance, UserSession userManager) {
    instance.userManager = userManager;
  }
}
