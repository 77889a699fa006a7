/*
 * Injects an existing TransferMedicationHbmFragment instead of creating one. injectMembers calls
 * the DaggerFragment setter, then the two BaseFragment setters, then sets the fragment's
 * presenter, in the same order TransferMedicationHbmFragmentFactory.get follows. The static
 * injectPresenter is shared with that factory, so both paths assign the presenter through one
 * method. Each injectMembers call asks every provider for a value once.
 */
package ca.lorleria.feature.transfer.medication;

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

@QualifierMetadata
@DaggerGenerated
public final class TransferMedicationHbmFragmentMembersInjector implements MembersInjector<TransferMedicationHbmFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Supplies the TransferMedicationBasePresenter, bound to TransferSubmitPresenter in
   * TransferMedicationModule; the activity's injector requests the same type.
   */
  private final Provider<TransferMedicationContract.TransferMedicationBasePresenter> presenterProvider;

  public TransferMedicationHbmFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<TransferMedicationContract.TransferMedicationBasePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the injector and exposes it only through the MembersInjector interface.
   */
  public static MembersInjector<TransferMedicationHbmFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<TransferMedicationContract.TransferMedicationBasePresenter> presenterProvider) {
    return new TransferMedicationHbmFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransferMedicationHbmFragment instance) {
    // Inherited fields are set first, the Android injector before the BaseFragment fields, and the
    // fragment's own field last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // The presenter is read only after the inherited fields are in place.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly from another class, so TransferMedicationHbmFragment.presenter must
   * be visible within this package; the factory also calls this method.
   */
  @InjectedFieldSignature("ca.lorleria.feature.transfer.medication.TransferMedicationHbmFragment.presenter")
  public static void injectPresenter(TransferMedicationHbmFragment instance,
      TransferMedicationContract.TransferMedicationBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
