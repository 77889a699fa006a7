/*
 * Supplies fully injected IdentityValidationFragment objects to Dagger. get() builds a fragment
 * with its no-argument constructor and then writes four dependencies into it, each drawn from its
 * own Provider. The writes go through the static setters of the generated members injectors for
 * DaggerFragment, BaseFragment and IdentityValidationFragment. The providers are fixed at
 * construction and read again on every get(), so whether two fragments share a LocalDbHelper,
 * UserSession or presenter depends on how those bindings are scoped.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityValidationFragment_Factory implements Factory<IdentityValidationFragment> {
  // Providers are stored here, not resolved; nothing is fetched until get() runs.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<IdentityValidationContract.IdentityValidationPresenter> presenterProvider;

  public IdentityValidationFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<IdentityValidationContract.IdentityValidationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IdentityValidationFragment get() {
    IdentityValidationFragment instance = newInstance();
    // Inherited fields are set first: the framework injector, then BaseFragment's database helper
    // and user session. The fragment's own presenter comes last, in the same sequence that
    // IdentityValidationFragment_MembersInjector.injectMembers uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    IdentityValidationFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static IdentityValidationFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<IdentityValidationContract.IdentityValidationPresenter> presenterProvider) {
    return new IdentityValidationFragment_Factory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  // Returns a bare fragment with none of the four fields set, so a caller that uses it directly
  // must inject the members itself.
  public static IdentityValidationFragment newInstance() {
    return new IdentityValidationFragment();
  }
}
