/*
 * Builds a fully injected PharmacyDemographicsFragment for Dagger from five providers. get()
 * constructs the fragment with newInstance and then sets its fields in the same sequence as
 * UpdatePharmacyProfileAddressFragmentMembersInjector.injectMembers. That sequence is the
 * DaggerFragment android injector, then the BaseFragment database helper and user session, then
 * the presenter and FlavorUtil through that injector's static methods.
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

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UpdatePharmacyProfileAddressFragmentFactory implements Factory<PharmacyDemographicsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<UpdatePharmacyProfileAddressContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public UpdatePharmacyProfileAddressFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileAddressContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public PharmacyDemographicsFragment get() {
    // Plain constructor call, so each get() yields a new fragment with no fields set until the
    // lines below run.
    PharmacyDemographicsFragment instance = newInstance();
    // Fields are filled from the top of the class hierarchy down: DaggerFragment first, then
    // BaseFragment, then the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Writes to the fragment's own fields go through the members injector's static setters, the
    // same ones its injectMembers uses.
    UpdatePharmacyProfileAddressFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    UpdatePharmacyProfileAddressFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static UpdatePharmacyProfileAddressFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileAddressContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new UpdatePharmacyProfileAddressFragmentFactory(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Returns the bare fragment with nothing injected; callers using it directly must set the fields
   * themselves.
   */
  public static PharmacyDemographicsFragment newInstance() {
    return new PharmacyDemographicsFragment();
  }
}
