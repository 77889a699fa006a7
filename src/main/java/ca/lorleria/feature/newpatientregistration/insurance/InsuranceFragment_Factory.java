/*
 * Creates NewPatientInsuranceFragment objects for Dagger with a no-argument constructor followed
 * by field injection. Five providers are captured once, and get() reads each of them on every
 * call. The results are written through the static setters of DaggerFragment_MembersInjector,
 * BaseFragment_MembersInjector and InsuranceFragment_MembersInjector. The field assignments
 * therefore live in one place for both the factory path and the members-injector path.
 */
package ca.lorleria.feature.newpatientregistration.insurance;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds an NewPatientInsuranceFragment and sets its five injected fields, in the same order as
 * InsuranceFragment_MembersInjector.injectMembers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceFragment_Factory implements Factory<NewPatientInsuranceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  // Must supply an InsuranceContract.InsurancePresenter, the type that
  // InsuranceFragment_MembersInjector.injectPresenter accepts.
  private final Provider<InsuranceContract.InsurancePresenter> presenterProvider;

  // Any new injected field on NewPatientInsuranceFragment needs a provider here and in
  // InsuranceFragment_MembersInjector, or one path leaves it null.
  private final Provider<FlavorUtil> flavorUtilProvider;

  public InsuranceFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<InsuranceContract.InsurancePresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public NewPatientInsuranceFragment get() {
    // All injection happens after construction, so NewPatientInsuranceFragment's constructor sees these
    // fields unset.
    NewPatientInsuranceFragment instance = newInstance();
    // Inherited fields are set before the fragment's own, the same sequence that injectMembers
    // uses. If a provider throws partway through, the partly injected fragment is not returned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    InsuranceFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The FlavorUtil lands in the fragment's featureFlags field, as the setter in
    // InsuranceFragment_MembersInjector writes it.
    InsuranceFragment_MembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  // Captures the providers only; nothing is resolved until get().
  public static InsuranceFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<InsuranceContract.InsurancePresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    return new InsuranceFragment_Factory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  // Returns a fragment with all five injected fields unset.
  public static NewPatientInsuranceFragment newInstance() {
    return new NewPatientInsuranceFragment();
  }
}
