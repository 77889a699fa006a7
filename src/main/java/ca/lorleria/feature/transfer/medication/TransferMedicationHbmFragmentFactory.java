/*
 * Creates fully injected TransferMedicationHbmFragment objects for Dagger. get builds the fragment
 * with newInstance, then sets the DaggerFragment Android injector, the BaseFragment database
 * helper and user session, and finally a TransferMedicationBasePresenter. The presenter goes
 * through TransferMedicationHbmFragmentMembersInjector.injectPresenter, so this factory and that
 * injector share one setter. Each get returns a new fragment and calls every provider once.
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
public final class TransferMedicationHbmFragmentFactory implements Factory<TransferMedicationHbmFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Supplies the TransferMedicationBasePresenter, which TransferMedicationModule binds to
   * TransferSubmitPresenter with ActivityScope.
   */
  private final Provider<TransferMedicationContract.TransferMedicationBasePresenter> presenterProvider;

  public TransferMedicationHbmFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<TransferMedicationContract.TransferMedicationBasePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TransferMedicationHbmFragment get() {
    // The instance must exist before the setters can run. It is returned only after all four have
    // run, and an exception from any provider leaves it unreturned.
    TransferMedicationHbmFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // Delegates to the members injector's static setter, so the presenter field is assigned in one
    // place for both the factory and the injector.
    TransferMedicationHbmFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it only stores the four providers.
   */
  public static TransferMedicationHbmFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<TransferMedicationContract.TransferMedicationBasePresenter> presenterProvider) {
    return new TransferMedicationHbmFragmentFactory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  public static TransferMedicationHbmFragment newInstance() {
    // A bare constructor call; no field is injected here.
    return new TransferMedicationHbmFragment();
  }
}
