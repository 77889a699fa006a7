/*
 * Creates fully injected TransferMedicationFragment objects for Dagger. get builds a bare fragment
 * with newInstance, then applies the field setters in a fixed order: the DaggerFragment Android
 * injector, the BaseFragment database helper and user session, and finally the presenter. The
 * presenter is set through TransferMedicationFragmentMembersInjector.injectPresenter, so this
 * factory and that injector write the field the same way. Each get returns a new fragment and
 * draws a fresh value from every provider.
 */
package ca.lorleria.feature.transfer.medication;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferMedicationFragmentFactory implements Factory<TransferMedicationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Supplies the MedicationContract.MedicationViewModel that TransferMedicationModule binds to
   * TransferMedicationPresenter.
   */
  private final Provider<MedicationContract.MedicationViewModel> presenterProvider;

  public TransferMedicationFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<MedicationContract.MedicationViewModel> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TransferMedicationFragment get() {
    // The fragment must exist before the setters run. It is returned only after all four setters
    // finish, and if any provider throws, nothing is returned.
    TransferMedicationFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // Reuses the members injector's static setter instead of assigning the field here, keeping one
    // place that writes the presenter.
    TransferMedicationFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it stores the four providers and does nothing else.
   */
  public static TransferMedicationFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<MedicationContract.MedicationViewModel> presenterProvider) {
    return new TransferMedicationFragmentFactory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  /**
   * A plain constructor call with no injection; anyone using it directly must set the fields
   * themselves.
   */
  public static TransferMedicationFragment newInstance() {
    return new TransferMedicationFragment();
  }
}
