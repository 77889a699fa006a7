/*
 * Fills the four injectable fields of an existing UpdatePharmacyProfileSuccessFragment.
 * injectMembers sets the Android injector through DaggerFragment_MembersInjector, the database
 * helper and user session through BaseFragment_MembersInjector, and finally the presenter through
 * this class's static setter. UpdatePharmacyProfileSuccessFragmentFactory calls that setter as
 * well, so the factory path and this path write the presenter field the same way.
 */
package ca.lorleria.feature.settings.pharmacy.updateprofilesuccess;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UpdatePharmacyProfileSuccessFragmentMembersInjector implements MembersInjector<UpdatePharmacyProfileSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<UpdatePharmacyProfileSuccessContract.Presenter> presenterProvider;

  /**
   * Stores the providers only; each one is queried again on every injectMembers call.
   */
  public UpdatePharmacyProfileSuccessFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileSuccessContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePharmacyProfileSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<UpdatePharmacyProfileSuccessContract.Presenter> presenterProvider) {
    return new UpdatePharmacyProfileSuccessFragmentMembersInjector(androidInjectorProvider, dbHelperProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePharmacyProfileSuccessFragment instance) {
    // Base-class fields are written first, matching the order used in the factory's get(); keep
    // both lists in step when fields change.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The presenter is resolved eagerly from its provider each time this runs.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdatePharmacyProfileSuccessFragment.presenter")
  public static void injectPresenter(UpdatePharmacyProfileSuccessFragment instance,
      UpdatePharmacyProfileSuccessContract.Presenter presenter) {
    // Direct write into the fragment's presenter field, which therefore must not be private; the
    // annotation names that field by its full path.
    instance.presenter = presenter;
  }
}
