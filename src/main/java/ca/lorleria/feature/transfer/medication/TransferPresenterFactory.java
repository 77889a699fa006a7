package ca.lorleria.feature.transfer.medication;

import ca.lorleria.usecase.AddTransferRxUseCase;
import ca.lorleria.usecase.CartOrdersUseCase;
import ca.lorleria.usecase.CheckoutCartUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds TransferMedicationPresenter from the same three use cases as HbmPresenterFactory.
 * TransferMedicationModule binds it to MedicationContract.MedicationViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferPresenterFactory implements Factory<TransferMedicationPresenter> {
  private final Provider<AddTransferRxUseCase> firstUseCaseProvider;

  /**
   * pharmacyUseCaseProvider supplies the CartOrdersUseCase and userUseCaseProvider the
   * CheckoutCartUseCase. Argument order in newInstance follows the constructor.
   */
  private final Provider<CartOrdersUseCase> pharmacyUseCaseProvider;

  private final Provider<CheckoutCartUseCase> userUseCaseProvider;

  public TransferPresenterFactory(Provider<AddTransferRxUseCase> firstUseCaseProvider,
      Provider<CartOrdersUseCase> pharmacyUseCaseProvider,
      Provider<CheckoutCartUseCase> userUseCaseProvider) {
    this.firstUseCaseProvider = firstUseCaseProvider;
    this.pharmacyUseCaseProvider = pharmacyUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public TransferMedicationPresenter get() {
    // Builds a new presenter on every call. Only the @ActivityScope binding makes one instance
    // shared.
    return newInstance(firstUseCaseProvider.get(), pharmacyUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static TransferPresenterFactory create(
      Provider<AddTransferRxUseCase> firstUseCaseProvider,
      Provider<CartOrdersUseCase> pharmacyUseCaseProvider,
      Provider<CheckoutCartUseCase> userUseCaseProvider) {
    return new TransferPresenterFactory(firstUseCaseProvider, pharmacyUseCaseProvider, userUseCaseProvider);
  }

  public static TransferMedicationPresenter newInstance(AddTransferRxUseCase firstUseCase,
      CartOrdersUseCase pharmacyUseCase, CheckoutCartUseCase userUseCase) {
    return new TransferMedicationPresenter(firstUseCase, pharmacyUseCase, userUseCase);
  }
}
