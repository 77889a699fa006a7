/*
 * Fills the injectable fields of TransferMedicationActivity from eight providers. injectMembers
 * first calls the BaseActivity setters for the Android injector and the user session, then sets
 * the activity's own fields. The two transfer fragments are wrapped in lazy holders, so they are
 * built only when first read. The confirmation fragment and the three presenters are fetched
 * during injection. Each static inject method assigns one field from this separate class, so those
 * fields cannot be private, and the methods can be called on their own without an injector
 * instance.
 */
package ca.lorleria.feature.transfer.medication;

import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract;
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment;
import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferMedicationActivityMembersInjector implements MembersInjector<TransferMedicationActivity> {
  /**
   * Passed to BaseActivity_MembersInjector.injectAndroidInjector for the inherited Android
   * injector field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  /**
   * This provider and the next are only wrapped in DoubleCheck.lazy, never called during
   * injection, so neither fragment is created until the activity asks for it.
   */
  private final Provider<TransferMedicationFragment> transferMedicationFragmentProvider;

  private final Provider<TransferMedicationHbmFragment> transferMedicationHbmFragmentProvider;

  private final Provider<SuccessConfirmationFragment> successConfirmationFragmentProvider;

  /**
   * Bound in TransferMedicationModule to TransferMedicationPresenter with ActivityScope.
   */
  private final Provider<MedicationContract.MedicationViewModel> presenterProvider;

  /**
   * Bound to TransferSubmitPresenter; TransferMedicationHbmFragment's injectors request the same
   * interface type.
   */
  private final Provider<TransferMedicationContract.TransferMedicationBasePresenter> hbmPresenterProvider;

  /**
   * Bound to DefaultSuccessPresenter in TransferMedicationModule.
   */
  private final Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> successConfirmationPresenterProvider;

  public TransferMedicationActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<TransferMedicationFragment> transferMedicationFragmentProvider,
      Provider<TransferMedicationHbmFragment> transferMedicationHbmFragmentProvider,
      Provider<SuccessConfirmationFragment> successConfirmationFragmentProvider,
      Provider<MedicationContract.MedicationViewModel> presenterProvider,
      Provider<TransferMedicationContract.TransferMedicationBasePresenter> hbmPresenterProvider,
      Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> successConfirmationPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.transferMedicationFragmentProvider = transferMedicationFragmentProvider;
    this.transferMedicationHbmFragmentProvider = transferMedicationHbmFragmentProvider;
    this.successConfirmationFragmentProvider = successConfirmationFragmentProvider;
    this.presenterProvider = presenterProvider;
    this.hbmPresenterProvider = hbmPresenterProvider;
    this.successConfirmationPresenterProvider = successConfirmationPresenterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<TransferMedicationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<TransferMedicationFragment> transferMedicationFragmentProvider,
      Provider<TransferMedicationHbmFragment> transferMedicationHbmFragmentProvider,
      Provider<SuccessConfirmationFragment> successConfirmationFragmentProvider,
      Provider<MedicationContract.MedicationViewModel> presenterProvider,
      Provider<TransferMedicationContract.TransferMedicationBasePresenter> hbmPresenterProvider,
      Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> successConfirmationPresenterProvider) {
    return new TransferMedicationActivityMembersInjector(androidInjectorProvider, userProvider, transferMedicationFragmentProvider, transferMedicationHbmFragmentProvider, successConfirmationFragmentProvider, presenterProvider, hbmPresenterProvider, successConfirmationPresenterProvider);
  }

  @Override
  public void injectMembers(TransferMedicationActivity instance) {
    // Inherited fields are set first, then the activity's own fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    // DoubleCheck.lazy builds the fragment on the first get and returns that same instance on
    // every later get of this holder.
    injectTransferMedicationFragment(instance, DoubleCheck.lazy(transferMedicationFragmentProvider));
    injectTransferMedicationHbmFragment(instance, DoubleCheck.lazy(transferMedicationHbmFragmentProvider));
    // Unlike the two fragments above, this fragment is requested from its provider right away,
    // during injection.
    injectSuccessConfirmationFragment(instance, successConfirmationFragmentProvider.get());
    // Each presenter provider runs once per injectMembers call; whether it returns a shared
    // instance depends on the scope the provider applies.
    injectPresenter(instance, presenterProvider.get());
    injectHbmPresenter(instance, hbmPresenterProvider.get());
    injectSuccessConfirmationPresenter(instance, successConfirmationPresenterProvider.get());
  }

  /**
   * Stores the lazy holder itself; no fragment is created here.
   */
  @InjectedFieldSignature("ca.lorleria.feature.transfer.medication.TransferMedicationActivity.transferMedicationFragment")
  public static void injectTransferMedicationFragment(TransferMedicationActivity instance,
      Lazy<TransferMedicationFragment> transferMedicationFragment) {
    instance.transferMedicationFragment = transferMedicationFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.transfer.medication.TransferMedicationActivity.transferMedicationHbmFragment")
  public static void injectTransferMedicationHbmFragment(TransferMedicationActivity instance,
      Lazy<TransferMedicationHbmFragment> transferMedicationHbmFragment) {
    instance.transferMedicationHbmFragment = transferMedicationHbmFragment;
  }

  /**
   * Stores a fragment that already exists, fetched when injectMembers ran.
   */
  @InjectedFieldSignature("ca.lorleria.feature.transfer.medication.TransferMedicationActivity.successConfirmationFragment")
  public static void injectSuccessConfirmationFragment(TransferMedicationActivity instance,
      SuccessConfirmationFragment successConfirmationFragment) {
    instance.successConfirmationFragment = successConfirmationFragment;
  }

  /**
   * The field's type is the contract interface, not the concrete presenter class.
   */
  @InjectedFieldSignature("ca.lorleria.feature.transfer.medication.TransferMedicationActivity.presenter")
  public static void injectPresenter(TransferMedicationActivity instance,
      MedicationContract.MedicationViewModel presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.transfer.medication.TransferMedicationActivity.hbmPresenter")
  public static void injectHbmPresenter(TransferMedicationActivity instance,
      TransferMedicationContract.TransferMedicationBasePresenter hbmPresenter) {
    instance.hbmPresenter = hbmPresenter;
  }

  /**
   * The last setter that injectMembers calls, after the other two presenters.
   */
  @InjectedFieldSignature("ca.lorleria.feature.transfer.medication.TransferMedicationActivity.successConfirmationPresenter")
  public static void injectSuccessConfirmationPresenter(TransferMedicationActivity instance,
      SuccessConfirmationContract.SuccessConfirmationPresenter successConfirmationPresenter) {
    instance.successConfirmationPresenter = successConfirmationPresenter;
  }
}
