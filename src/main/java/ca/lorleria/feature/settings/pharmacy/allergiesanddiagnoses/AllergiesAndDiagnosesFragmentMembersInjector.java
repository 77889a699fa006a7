/*
 * Fills the five injectable fields of an UpdatePharmacyProfileAllergiesAndDiagnosesFragment
 * instance that already exists. injectMembers sets the Android injector through
 * DaggerFragment_MembersInjector, then the database helper and user session through
 * BaseFragment_MembersInjector. It ends with the presenter and FlavorUtil, set through this
 * class's own static setters. AllergiesAndDiagnosesFragmentFactory calls those same setters, so a
 * fragment filled by either path ends up with the same fields set.
 */
package ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses;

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
public final class AllergiesAndDiagnosesFragmentMembersInjector implements MembersInjector<UpdatePharmacyProfileAllergiesAndDiagnosesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AllergiesAndDiagnosesContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  /**
   * Stores the providers only; each one is asked for a value again on every injectMembers call,
   * never cached here.
   */
  public AllergiesAndDiagnosesFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AllergiesAndDiagnosesContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<UpdatePharmacyProfileAllergiesAndDiagnosesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AllergiesAndDiagnosesContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new AllergiesAndDiagnosesFragmentMembersInjector(androidInjectorProvider, dbHelperProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(UpdatePharmacyProfileAllergiesAndDiagnosesFragment instance) {
    // Base-class fields are set before the fragment's own, the same order the factory's get()
    // uses; keep the two in step when adding a field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The presenter and FlavorUtil are resolved eagerly; neither is wrapped in a Lazy here.
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.UpdatePharmacyProfileAllergiesAndDiagnosesFragment.presenter")
  public static void injectPresenter(UpdatePharmacyProfileAllergiesAndDiagnosesFragment instance,
      AllergiesAndDiagnosesContract.Presenter presenter) {
    // Direct write into the fragment's presenter field, so that field cannot be private; the
    // annotation names it by its fully qualified class and field path.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.UpdatePharmacyProfileAllergiesAndDiagnosesFragment.flavorUtil")
  public static void injectFlavorUtil(UpdatePharmacyProfileAllergiesAndDiagnosesFragment instance,
      FlavorUtil flavorUtil) {
    // Same rule as injectPresenter: the fragment's flavorUtil field must stay reachable from this
    // package.
    instance.flavorUtil = flavorUtil;
  }
}
