/*
 * Builds a fully injected AccountSettingsFragment on each get() call. It constructs the fragment
 * with its no-argument constructor, then fills the fields declared by the fragment's superclasses
 * before those of the fragment itself. Six providers are held, one per injected field, and each is
 * queried once per get() call, so whether objects are shared across fragments depends only on the
 * providers passed in. The per-field setters for the fragment's own fields come from
 * AccountSettingsFragmentMembersInjector, which performs the same injection sequence on an
 * instance that already exists.
 */
package ca.lorleria.feature.settings.account;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.feature.login.ui.BiometricLoginManager;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class is the factory for the AccountSettingsFragment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsFragmentFactory implements Factory<AccountSettingsFragment> {
  /**
   * Feeds the android injector held by the DaggerFragment base class, which that base class uses
   * to dispatch injection further down.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDataHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AccountSettingsContract.Presenter> presenterProvider;

  private final Provider<BiometricLoginManager> biometricsServiceProvider;

  /**
   * Second UserSession provider; its value goes into AccountSettingsFragment's own userManager
   * field, while userManagerProvider feeds the base-class field set through
   * BaseFragment_MembersInjector.
   */
  private final Provider<UserSession> userManagerProvider2;

  public AccountSettingsFragmentFactory(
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

  @Override
  public AccountSettingsFragment get() {
    AccountSettingsFragment instance = newAccountSettingsFragment();
    // Superclass fields are injected before the fragment's own, the same order that
    // AccountSettingsFragmentMembersInjector.injectMembers uses, so both creation paths leave the
    // fragment in the same state.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    AccountSettingsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    AccountSettingsFragmentMembersInjector.injectBiometricsService(instance, biometricsServiceProvider.get());
    AccountSettingsFragmentMembersInjector.injectUserManager(instance, userManagerProvider2.get());
    return instance;
  }

  public static AccountSettingsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDataHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AccountSettingsContract.Presenter> presenterProvider,
      Provider<BiometricLoginManager> biometricsServiceProvider,
      Provider<UserSession> userManagerProvider2) {
    // Only stores the providers; none is called and no object is resolved until get() runs.
    return new AccountSettingsFragmentFactory(androidInjectorProvider, localDataHelperProvider, userManagerProvider, presenterProvider, biometricsServiceProvider, userManagerProvider2);
  }

  /**
   * Creates a bare fragment with no fields set; callers must inject members before the fragment
   * relies on presenter, biometricsService or userManager.
   */
  public static AccountSettingsFragment newAccountSettingsFragment() {
    return new AccountSettingsFragment();
  }
}
