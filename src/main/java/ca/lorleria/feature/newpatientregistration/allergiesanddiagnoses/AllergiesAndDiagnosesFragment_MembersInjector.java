/*
 * Fills the injectable fields of an AllergiesAndDiagnosesFragment that this class did not
 * construct. injectMembers pulls one value from each of five stored providers and writes them with
 * inherited fields first. It uses the static inject methods of DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector for the inherited fields, and its own injectPresenter and
 * injectFlavorUtil for the fragment's fields. AllergiesAndDiagnosesFragment_Factory.get() calls
 * the same static methods in the same order, so both paths leave a fragment in the same state.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllergiesAndDiagnosesFragment_MembersInjector implements MembersInjector<AllergiesAndDiagnosesFragment> {
  // Same five providers as the factory, kept so that injectMembers can run on many instances.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public AllergiesAndDiagnosesFragment_MembersInjector(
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

  // Returns the injector typed as MembersInjector, so callers depend only on the interface.
  public static MembersInjector<AllergiesAndDiagnosesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new AllergiesAndDiagnosesFragment_MembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(AllergiesAndDiagnosesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  // Writes the fragment's non-private presenter field directly, with no null check, so a null
  // argument leaves the field null. The annotation records the field's fully qualified name.
  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesFragment.presenter")
  public static void injectPresenter(AllergiesAndDiagnosesFragment instance,
      AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter presenter) {
    instance.presenter = presenter;
  }

  // Same direct assignment for flavorUtil. Being static, it can be reused by
  // AllergiesAndDiagnosesFragment_Factory without a MembersInjector instance.
  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesFragment.flavorUtil")
  public static void injectFlavorUtil(AllergiesAndDiagnosesFragment instance,
      FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
