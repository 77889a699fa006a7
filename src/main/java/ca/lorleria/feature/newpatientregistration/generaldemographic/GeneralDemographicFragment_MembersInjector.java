/*
 * Injects the fields of a GeneralDemographicFragment that already exists. injectMembers takes one
 * value from each of five providers held since construction. It writes the DaggerFragment injector
 * first, then the two BaseFragment fields, then the fragment's presenter and flavorUtil. Inherited
 * fields go through the static methods of the supertypes' injectors, and the fragment's own fields
 * through injectPresenter and injectFlavorUtil here. GeneralDemographicFragment_Factory.get()
 * reuses these same static methods, so a factory-built fragment and a member-injected one end up
 * with the same fields set.
 */
package ca.lorleria.feature.newpatientregistration.generaldemographic;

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
public final class GeneralDemographicFragment_MembersInjector implements MembersInjector<GeneralDemographicFragment> {
  // The five providers match the factory's, letting one injector serve any number of fragments.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<GeneralDemographicContract.GeneralDemographicPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public GeneralDemographicFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<GeneralDemographicContract.GeneralDemographicPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  // Exposes the injector only through the MembersInjector interface.
  public static MembersInjector<GeneralDemographicFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<GeneralDemographicContract.GeneralDemographicPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new GeneralDemographicFragment_MembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(GeneralDemographicFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  // Assigns the fragment's non-private presenter field directly, without a null check. The
  // annotation names the target field.
  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicFragment.presenter")
  public static void injectPresenter(GeneralDemographicFragment instance,
      GeneralDemographicContract.GeneralDemographicPresenter presenter) {
    instance.presenter = presenter;
  }

  // Direct assignment of flavorUtil. It is static so the factory can call it without an injector
  // instance.
  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicFragment.flavorUtil")
  public static void injectFlavorUtil(GeneralDemographicFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
