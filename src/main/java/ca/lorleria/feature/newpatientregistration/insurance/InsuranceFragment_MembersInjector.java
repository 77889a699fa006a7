/*
 * Injects fields into an existing NewPatientInsuranceFragment. The constructor or create()
 * captures five providers, and injectMembers draws a value from each and passes it to a setter.
 * The first three setters belong to the DaggerFragment and BaseFragment members injectors; the
 * last two are defined here. Both static setters here are public, so
 * InsuranceFragment_Factory.get() performs the same assignments after building a fragment and both
 * paths write the same fields.
 */
package ca.lorleria.feature.newpatientregistration.insurance;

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

/**
 * Sets the injected fields on an NewPatientInsuranceFragment that was not built by
 * InsuranceFragment_Factory.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceFragment_MembersInjector implements MembersInjector<NewPatientInsuranceFragment> {
  // Provider types and order match InsuranceFragment_Factory's constructor, and create() takes
  // them in the same order.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<InsuranceContract.InsurancePresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public InsuranceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<InsuranceContract.InsurancePresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  // A static equivalent of the constructor that returns the injector through its MembersInjector
  // interface.
  public static MembersInjector<NewPatientInsuranceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<InsuranceContract.InsurancePresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    return new InsuranceFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(NewPatientInsuranceFragment instance) {
    // Each call resolves every provider again and overwrites the fields, so injecting a fragment
    // twice replaces the earlier values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  // The strings in these annotations must name the real fields. Renaming presenter or flavorUtil
  // in NewPatientInsuranceFragment means changing them too.
  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.insurance.NewPatientInsuranceFragment.presenter")
  public static void injectPresenter(NewPatientInsuranceFragment instance, InsuranceContract.InsurancePresenter presenter) {
    // A direct field assignment from another class in the same package, so presenter must not be
    // private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.insurance.NewPatientInsuranceFragment.featureFlags")
  public static void injectFlavorUtil(NewPatientInsuranceFragment instance, FlavorUtil flavorUtil) {
    // Writes to featureFlags, the field named in the annotation string above, so featureFlags must
    // also stay non-private for this assignment to compile.
    instance.featureFlags = flavorUtil;
  }
}
