/*
 * Produces a fully injected GeneralDemographicFragment for Dagger. Five providers are kept from
 * construction. Each get() makes a new fragment with newInstance() and then writes its fields
 * through the static inject methods of the DaggerFragment, BaseFragment and
 * GeneralDemographicFragment member injectors. Calling these shared methods in the same order as
 * GeneralDemographicFragment_MembersInjector keeps both injection paths identical.
 */
package ca.lorleria.feature.newpatientregistration.generaldemographic;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralDemographicFragment_Factory implements Factory<GeneralDemographicFragment> {
  // Read on every get() to set the DaggerFragment-level injector field.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  // Typed to the abstract GeneralDemographicPresenter, so the binding behind it decides which
  // concrete presenter the fragment receives.
  private final Provider<GeneralDemographicContract.GeneralDemographicPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public GeneralDemographicFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<GeneralDemographicContract.GeneralDemographicPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public GeneralDemographicFragment get() {
    // The fragment is built empty. Every dependency arrives only through the assignments below.
    GeneralDemographicFragment instance = newInstance();
    // Inherited fields go first, then presenter and flavorUtil. Each provider is queried once per
    // fragment, so instance sharing follows the provider's scope.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    GeneralDemographicFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    GeneralDemographicFragment_MembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  // Static equivalent of the constructor, taking the same five providers.
  public static GeneralDemographicFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<GeneralDemographicContract.GeneralDemographicPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new GeneralDemographicFragment_Factory(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  // Returns an uninjected fragment whose presenter and flavorUtil stay unset until something
  // injects them.
  public static GeneralDemographicFragment newInstance() {
    return new GeneralDemographicFragment();
  }
}
