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
 * Builds TransferSubmitPresenter, which TransferMedicationModule binds to
 * TransferMedicationContract.TransferMedicationBasePresenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HbmPresenterFactory implements Factory<TransferSubmitPresenter> {
  private final Provider<AddTransferRxUseCase> firstUseCaseProvider;

  /**
   * pharmacyUseCaseProvider supplies the CartOrdersUseCase and userUseCaseProvider the
   * CheckoutCartUseCase. Argument order in newInstance follows the presenter constructor.
   */
  private final Provider<CartOrdersUseCase> pharmacyUseCaseProvider;

  private final Provider<CheckoutCartUseCase> userUseCaseProvider;

  public HbmPresenterFactory(Provider<AddTransferRxUseCase> firstUseCaseProvider,
      Provider<CartOrdersUseCase> pharmacyUseCaseProvider,
      Provider<CheckoutCartUseCase> userUseCaseProvider) {
    this.firstUseCaseProvider = firstUseCaseProvider;
    this.pharmacyUseCaseProvider = pharmacyUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public TransferSubmitPresenter get() {
    // Builds a new presenter on every call; a single shared instance comes only from the
    // @ActivityScope binding.
    return newInstance(firstUseCaseProvider.get(), pharmacyUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static HbmPresenterFactory create(
      Provider<AddTransferRxUseCase> firstUseCaseProvider,
      Provider<CartOrdersUseCase> pharmacyUseCaseProvider,
      Provider<CheckoutCartUseCase> userUseCaseProvider) {
    return new HbmPresenterFactory(firstUseCaseProvider, pharmacyUseCaseProvider, userUseCaseProvider);
  }

  public static TransferSubmitPresenter newInstance(AddTransferRxUseCase firstUseCase,
      CartOrdersUseCase pharmacyUseCase, CheckoutCartUseCase userUseCase) {
    return new TransferSubmitPresenter(firstUseCase, pharmacyUseCase, userUseCase);
  }
}
