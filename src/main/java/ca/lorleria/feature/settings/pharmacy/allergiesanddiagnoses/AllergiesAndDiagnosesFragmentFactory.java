/*
 * Builds a ready-to-use UpdatePharmacyProfileAllergiesAndDiagnosesFragment on each get() call.
 * newInstance creates the fragment with its no-argument constructor. Its five fields are then
 * filled with the same static setters the members injectors use: the Android injector, database
 * helper and user session for the base classes, then the presenter and FlavorUtil for the fragment
 * itself. The providers are stored at construction and queried again on every get().
 */
package ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllergiesAndDiagnosesFragmentFactory implements Factory<UpdatePharmacyProfileAllergiesAndDiagnosesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AllergiesAndDiagnosesContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public AllergiesAndDiagnosesFragmentFactory(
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

  @Override
  public UpdatePharmacyProfileAllergiesAndDiagnosesFragment get() {
    // Creation and injection happen in one call, so the fragment is returned only after all five
    // fields have been written.
    UpdatePharmacyProfileAllergiesAndDiagnosesFragment instance = newInstance();
    // Fields go base class first: the DaggerFragment field, then the two BaseFragment fields, then
    // the fragment's own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Reuses the members injector's static setters instead of building an injector, so both ways
    // of filling a fragment write the fields through the same code.
    AllergiesAndDiagnosesFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    AllergiesAndDiagnosesFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static AllergiesAndDiagnosesFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AllergiesAndDiagnosesContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new AllergiesAndDiagnosesFragmentFactory(androidInjectorProvider, dbHelperProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Plain construction with no injection; a caller using this directly must fill the fields
   * itself, for example through AllergiesAndDiagnosesFragmentMembersInjector.
   */
  public static UpdatePharmacyProfileAllergiesAndDiagnosesFragment newInstance() {
    return new UpdatePharmacyProfileAllergiesAndDiagnosesFragment();
  }
}
