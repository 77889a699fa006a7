/*
 * Builds a new UpdatePharmacyProfileInsuranceFragment on each get call and injects it in one step.
 * get calls newInstance for a fragment made with no arguments. It then applies the same five
 * assignments, in the same order, as the fragment's members injector, using that injector's static
 * helpers and the base-class ones rather than holding an injector object.
 */
package ca.lorleria.feature.settings.pharmacy;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdatePharmacyProfileInsuranceFragment_Factory implements Factory<UpdatePharmacyProfileInsuranceFragment> {
  /**
   * These providers match the members injector's constructor arguments one for one; the factory
   * keeps its own copies so that get can run without building an injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<UpdatePharmacyProfileInsuranceContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public UpdatePharmacyProfileInsuranceFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileInsuranceContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public UpdatePharmacyProfileInsuranceFragment get() {
    // The instance comes from the no-argument constructor, so no dependency is available inside
    // the constructor; every field below is set only after construction returns.
    UpdatePharmacyProfileInsuranceFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // These two helpers belong to the fragment's members injector and assign presenter and
    // flavorUtil directly, which keeps the factory path and the injector path identical.
    UpdatePharmacyProfileInsuranceFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    UpdatePharmacyProfileInsuranceFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static UpdatePharmacyProfileInsuranceFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileInsuranceContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new UpdatePharmacyProfileInsuranceFragment_Factory(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Lets callers create a bare fragment without any injection; all injected fields of the result
   * stay unset until something injects it.
   */
  public static UpdatePharmacyProfileInsuranceFragment newInstance() {
    return new UpdatePharmacyProfileInsuranceFragment();
  }
}
