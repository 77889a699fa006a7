/*
 * Sets the injectable fields of an existing UpdatePharmacyProfileInsuranceFragment from five
 * providers held since construction. injectMembers fills the inherited fields first (the Android
 * injector, then the base fragment's database helper and user session) and the fragment's own
 * presenter and flavor helper last. The two static inject helpers write those fields directly, so
 * the fragment factory in this package reuses them to inject the instances it creates.
 */
package ca.lorleria.feature.settings.pharmacy;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UpdatePharmacyProfileInsuranceFragmentMembersInjector implements MembersInjector<UpdatePharmacyProfileInsuranceFragment> {
  /**
   * Each provider is asked again on every injectMembers call; whether repeated calls return the
   * same object depends on how the binding is scoped, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<UpdatePharmacyProfileInsuranceContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public UpdatePharmacyProfileInsuranceFragmentMembersInjector(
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

  /**
   * Static entry point taking the same providers as the constructor, in the same order; it only
   * wraps them in a new injector.
   */
  public static MembersInjector<UpdatePharmacyProfileInsuranceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileInsuranceContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new UpdatePharmacyProfileInsuranceFragmentMembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(UpdatePharmacyProfileInsuranceFragment instance) {
    // Base-class fields are set before the subclass's own, so the inherited dependencies are
    // already in place by the time presenter and flavorUtil are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * The annotation records which field this helper assigns; the assignment is a plain write to the
   * package-visible field, with no null check.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileInsuranceFragment.presenter")
  public static void injectPresenter(UpdatePharmacyProfileInsuranceFragment instance,
      UpdatePharmacyProfileInsuranceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileInsuranceFragment.flavorUtil")
  public static void injectFlavorUtil(UpdatePharmacyProfileInsuranceFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
