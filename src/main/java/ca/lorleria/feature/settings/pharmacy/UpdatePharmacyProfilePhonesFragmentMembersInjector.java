/*
 * Fills the injectable fields of an UpdatePharmacyProfilePhonesFragment that was created
 * elsewhere. injectMembers first sets the base-class fields through DaggerFragment_MembersInjector
 * and BaseFragment_MembersInjector, then sets presenter and flavorUtil. The static injectPresenter
 * and injectFlavorUtil methods write those two fields directly. This works because both fields are
 * package-private and this class is in the same package. The factory reuses these setters, so both
 * paths fill the fields in the same way.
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

@DaggerGenerated
@QualifierMetadata
public final class UpdatePharmacyProfilePhonesFragmentMembersInjector implements MembersInjector<UpdatePharmacyProfilePhonesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  /**
   * Stores the providers without calling them. Values are requested only when injectMembers runs.
   */
  public UpdatePharmacyProfilePhonesFragmentMembersInjector(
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

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<UpdatePharmacyProfilePhonesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new UpdatePharmacyProfilePhonesFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Each call asks every provider for a new value. Injecting the same fragment twice replaces
   * every field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(UpdatePharmacyProfilePhonesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * The annotation records which field this setter writes. The assignment replaces any presenter
   * already set on the instance.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfilePhonesFragment.presenter")
  public static void injectPresenter(UpdatePharmacyProfilePhonesFragment instance,
      UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the flavor helper that updateLayoutWidth checks when choosing the spacer layout and
   * width.
   */
  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfilePhonesFragment.flavorUtil")
  public static void injectFlavorUtil(UpdatePharmacyProfilePhonesFragment instance,
      FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
