/*
 * Injects an existing TransferMedicationFragment instead of creating one. injectMembers calls the
 * DaggerFragment setter, then the two BaseFragment setters, then sets the fragment's own presenter
 * field, the same order TransferMedicationFragmentFactory.get uses. The static injectPresenter is
 * shared with that factory, so both paths assign the presenter through the same method. Every
 * injectMembers call takes a new value from each provider.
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
public final class TransferMedicationFragmentMembersInjector implements MembersInjector<TransferMedicationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Supplies the MedicationContract.MedicationViewModel, bound to TransferMedicationPresenter in
   * TransferMedicationModule.
   */
  private final Provider<MedicationContract.MedicationViewModel> presenterProvider;

  public TransferMedicationFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<MedicationContract.MedicationViewModel> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the injector and returns it typed only as MembersInjector.
   */
  public static MembersInjector<TransferMedicationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<MedicationContract.MedicationViewModel> presenterProvider) {
    return new TransferMedicationFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransferMedicationFragment instance) {
    // The inherited fields are set before the fragment's own field, and the Android injector comes
    // first of all.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // The presenter is read last, once the inherited fields are already set on the instance.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly from another class, so TransferMedicationFragment.presenter must be
   * visible within this package; the factory also calls this method.
   */
  @InjectedFieldSignature("ca.lorleria.feature.transfer.medication.TransferMedicationFragment.presenter")
  public static void injectPresenter(TransferMedicationFragment instance,
      MedicationContract.MedicationViewModel presenter) {
    instance.presenter = presenter;
  }
}
