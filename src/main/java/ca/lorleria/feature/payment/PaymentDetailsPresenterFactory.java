package ca.lorleria.feature.payment;

import ca.lorleria.usecase.FetchPatientDataUseCase;
import ca.lorleria.usecase.StoreArUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a PrePayPresenter from a FetchPatientDataUseCase and a StoreArUseCase.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PaymentDetailsPresenterFactory implements Factory<PrePayPresenter> {
  private final Provider<FetchPatientDataUseCase> invoiceCaseProvider;

  private final Provider<StoreArUseCase> paymentCaseProvider;

  public PaymentDetailsPresenterFactory(Provider<FetchPatientDataUseCase> invoiceCaseProvider,
      Provider<StoreArUseCase> paymentCaseProvider) {
    this.invoiceCaseProvider = invoiceCaseProvider;
    this.paymentCaseProvider = paymentCaseProvider;
  }

  /**
   * Every call constructs a new presenter, and nothing is cached here.
   */
  @Override
  public PrePayPresenter get() {
    return newInstance(invoiceCaseProvider.get(), paymentCaseProvider.get());
  }

  public static PaymentDetailsPresenterFactory create(
      Provider<FetchPatientDataUseCase> invoiceCaseProvider,
      Provider<StoreArUseCase> paymentCaseProvider) {
    return new PaymentDetailsPresenterFactory(invoiceCaseProvider, paymentCaseProvider);
  }

  /**
   * Argument order follows the PrePayPresenter constructor: invoiceCase first, then paymentCase.
   */
  public static PrePayPresenter newInstance(FetchPatientDataUseCase invoiceCase,
      StoreArUseCase paymentCase) {
    return new PrePayPresenter(invoiceCase, paymentCase);
  }
}
