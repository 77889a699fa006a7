/*
 * Sets the injectable fields of an already constructed PharmacyDemographicsFragment for Dagger.
 * injectMembers resolves each of the five providers once and writes the values in hierarchy order.
 * That order is the DaggerFragment android injector, then the BaseFragment database helper and
 * user session, then the presenter and FlavorUtil through this class's static methods.
 * UpdatePharmacyProfileAddressFragmentFactory calls those same static methods, so both ways of
 * building the fragment assign its own fields identically.
 */
package ca.lorleria.feature.settings.pharmacy;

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

@QualifierMetadata
@DaggerGenerated
public final class UpdatePharmacyProfileAddressFragmentMembersInjector implements MembersInjector<PharmacyDemographicsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<UpdatePharmacyProfileAddressContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public UpdatePharmacyProfileAddressFragmentMembersInjector(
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

  public static MembersInjector<PharmacyDemographicsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileAddressContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new UpdatePharmacyProfileAddressFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Works on a fragment that already exists; it never constructs one.
   */
  @Override
  public void injectMembers(PharmacyDemographicsFragment instance) {
    // Each provider is resolved once per call. Injecting the same fragment twice replaces every
    // field with whatever the providers return at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileAddressFragment.presenter")
  public static void injectPresenter(PharmacyDemographicsFragment instance,
      UpdatePharmacyProfileAddressContract.Presenter presenter) {
    // Direct field write from another class, so the fragment's presenter field cannot be private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileAddressFragment.flavorUtil")
  public static void injectFlavorUtil(PharmacyDemographicsFragment instance,
      FlavorUtil flavorUtil) {
    // The FlavorUtil value lands in the fragment's sessionManager field, so fragment code that
    // needs it must read that field.
    instance.sessionManager = flavorUtil;
  }
}
