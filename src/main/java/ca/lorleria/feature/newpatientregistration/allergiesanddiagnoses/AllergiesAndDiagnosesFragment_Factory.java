/*
 * Builds a fully injected AllergiesAndDiagnosesFragment for Dagger. The constructor stores five
 * providers. Each get() call creates a fresh fragment through newInstance() and then writes its
 * injected fields from those providers. The actual field writes are delegated to the static inject
 * methods of DaggerFragment_MembersInjector, BaseFragment_MembersInjector and
 * AllergiesAndDiagnosesFragment_MembersInjector, so this class only decides the order of the
 * calls.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses;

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
public final class AllergiesAndDiagnosesFragment_Factory implements Factory<AllergiesAndDiagnosesFragment> {
  // Supplies the DispatchingAndroidInjector that is placed on the fragment's DaggerFragment-level
  // field. The provider is read once on every get() call.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public AllergiesAndDiagnosesFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public AllergiesAndDiagnosesFragment get() {
    // newInstance() uses the no-argument constructor, so the fragment starts with no dependencies
    // and receives all of them through the field assignments that follow.
    AllergiesAndDiagnosesFragment instance = newInstance();
    // Inherited fields are set first: DaggerFragment's injector, then BaseFragment's two fields,
    // then the fragment's own presenter and flavorUtil. Each provider is asked once per get(), so
    // whether two fragments share a presenter depends on that provider's scope, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    AllergiesAndDiagnosesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AllergiesAndDiagnosesFragment_MembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  // Static way to build the factory; it does the same as calling the constructor with the same
  // five providers.
  public static AllergiesAndDiagnosesFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new AllergiesAndDiagnosesFragment_Factory(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  // Returns a bare fragment with nothing injected. A caller that uses it alone gets a fragment
  // whose presenter and flavorUtil are still unset.
  public static AllergiesAndDiagnosesFragment newInstance() {
    return new AllergiesAndDiagnosesFragment();
  }
}
