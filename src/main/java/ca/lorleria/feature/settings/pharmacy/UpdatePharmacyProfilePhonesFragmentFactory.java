/*
 * Builds a fully injected UpdatePharmacyProfilePhonesFragment for Dagger. get first creates the
 * fragment with its empty constructor. It then sets the Android injector, database helper and user
 * session required by the base classes, and last sets the presenter and flavorUtil through the
 * members injector's static setters. Each get call asks every provider for a value again, so
 * whether the instances are shared depends on how those providers were bound.
 */
package ca.lorleria.feature.settings.pharmacy;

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
public final class UpdatePharmacyProfilePhonesFragmentFactory implements Factory<UpdatePharmacyProfilePhonesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public UpdatePharmacyProfilePhonesFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public UpdatePharmacyProfilePhonesFragment get() {
    UpdatePharmacyProfilePhonesFragment instance = newInstance();
    // Base-class fields are filled before this fragment's own fields, in the same order the
    // members injector uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    UpdatePharmacyProfilePhonesFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    UpdatePharmacyProfilePhonesFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point that Dagger uses in place of calling the constructor directly.
   */
  public static UpdatePharmacyProfilePhonesFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new UpdatePharmacyProfilePhonesFragmentFactory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Returns a fragment whose injected fields are all unset. They are filled only by get or by a
   * members injector.
   */
  public static UpdatePharmacyProfilePhonesFragment newInstance() {
    return new UpdatePharmacyProfilePhonesFragment();
  }
}
