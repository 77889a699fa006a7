/*
 * Dagger factory that builds a PaymentDetailsPresenter from a FindPaymentDetailsUseCase and a
 * GetPatientRxs. get pulls one value from each provider and passes both to newInstance, so every
 * call yields a new presenter.
 */
package ca.lorleria.feature.payment;

import ca.lorleria.usecase.GetPatientRxs;
import ca.lorleria.usecase.FindPaymentDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MakeInvoicePaymentPresenterFactory implements Factory<PaymentDetailsPresenter> {
  private final Provider<FindPaymentDetailsUseCase> useCaseProvider;

  private final Provider<GetPatientRxs> getWorkflowItemsProvider;

  public MakeInvoicePaymentPresenterFactory(Provider<FindPaymentDetailsUseCase> useCaseProvider,
      Provider<GetPatientRxs> getWorkflowItemsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.getWorkflowItemsProvider = getWorkflowItemsProvider;
  }

  @Override
  public PaymentDetailsPresenter get() {
    // The argument order must match the PaymentDetailsPresenter constructor: the payment details
    // use case first, then GetPatientRxs.
    return newInstance(useCaseProvider.get(), getWorkflowItemsProvider.get());
  }

  public static MakeInvoicePaymentPresenterFactory create(
      Provider<FindPaymentDetailsUseCase> useCaseProvider,
      Provider<GetPatientRxs> getWorkflowItemsProvider) {
    return new MakeInvoicePaymentPresenterFactory(useCaseProvider, getWorkflowItemsProvider);
  }

  /**
   * Builds the presenter directly from ready instances, without going through the providers.
   */
  public static PaymentDetailsPresenter newInstance(FindPaymentDetailsUseCase useCase,
      GetPatientRxs getWorkflowItems) {
    return new PaymentDetailsPresenter(useCase, getWorkflowItems);
  }
}
