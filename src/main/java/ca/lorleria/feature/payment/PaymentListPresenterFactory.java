/*
 * Dagger factory that builds a PaymentPresenter from six dependencies:
 * CreatePaymentCaptureSessionUseCase, CapturePayment, GetInvoiceDetails, GetPaymentMethodsUseCase,
 * MakePaymentUseCase and GetPatientRxs. get resolves all six providers and passes the values by
 * position to newInstance, which forwards them to the PaymentPresenter constructor. Each get call
 * returns a new presenter.
 */
package ca.lorleria.feature.payment;

import ca.lorleria.usecase.CreatePaymentCaptureSessionUseCase;
import ca.lorleria.usecase.CapturePayment;
import ca.lorleria.usecase.GetPatientRxs;
import ca.lorleria.usecase.GetPaymentMethodsUseCase;
import ca.lorleria.usecase.GetInvoiceDetails;
import ca.lorleria.usecase.MakePaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PaymentListPresenterFactory implements Factory<PaymentPresenter> {
  private final Provider<CreatePaymentCaptureSessionUseCase> createSessionUseCaseProvider;

  /**
   * Holds the CapturePayment provider, whose value becomes the second constructor argument.
   */
  private final Provider<CapturePayment> cancelSessionUseCaseProvider;

  private final Provider<GetInvoiceDetails> detailsCaseProvider;

  private final Provider<GetPaymentMethodsUseCase> paymentMethodsUseCaseProvider;

  private final Provider<MakePaymentUseCase> submitPaymentUseCaseProvider;

  /**
   * GetPatientRxs is also injected into PaymentDetailsPresenter by
   * MakeInvoicePaymentPresenterFactory.
   */
  private final Provider<GetPatientRxs> workflowUseCaseProvider;

  public PaymentListPresenterFactory(Provider<CreatePaymentCaptureSessionUseCase> createSessionUseCaseProvider,
      Provider<CapturePayment> cancelSessionUseCaseProvider,
      Provider<GetInvoiceDetails> detailsCaseProvider,
      Provider<GetPaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<MakePaymentUseCase> submitPaymentUseCaseProvider,
      Provider<GetPatientRxs> workflowUseCaseProvider) {
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
    this.cancelSessionUseCaseProvider = cancelSessionUseCaseProvider;
    this.detailsCaseProvider = detailsCaseProvider;
    this.paymentMethodsUseCaseProvider = paymentMethodsUseCaseProvider;
    this.submitPaymentUseCaseProvider = submitPaymentUseCaseProvider;
    this.workflowUseCaseProvider = workflowUseCaseProvider;
  }

  @Override
  public PaymentPresenter get() {
    // All six providers are called on each get, in field declaration order. Each presenter
    // therefore receives whatever instances the providers yield at that moment.
    return newInstance(createSessionUseCaseProvider.get(), cancelSessionUseCaseProvider.get(), detailsCaseProvider.get(), paymentMethodsUseCaseProvider.get(), submitPaymentUseCaseProvider.get(), workflowUseCaseProvider.get());
  }

  /**
   * Returns the concrete factory type, unlike the injectors' create methods, which return the
   * MembersInjector interface.
   */
  public static PaymentListPresenterFactory create(
      Provider<CreatePaymentCaptureSessionUseCase> createSessionUseCaseProvider,
      Provider<CapturePayment> cancelSessionUseCaseProvider,
      Provider<GetInvoiceDetails> detailsCaseProvider,
      Provider<GetPaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<MakePaymentUseCase> submitPaymentUseCaseProvider,
      Provider<GetPatientRxs> workflowUseCaseProvider) {
    return new PaymentListPresenterFactory(createSessionUseCaseProvider, cancelSessionUseCaseProvider, detailsCaseProvider, paymentMethodsUseCaseProvider, submitPaymentUseCaseProvider, workflowUseCaseProvider);
  }

  /**
   * Direct construction path. The parameter order is the PaymentPresenter constructor's order.
   */
  public static PaymentPresenter newInstance(CreatePaymentCaptureSessionUseCase createSessionUseCase,
      CapturePayment cancelSessionUseCase, GetInvoiceDetails detailsCase,
      GetPaymentMethodsUseCase paymentMethodsUseCase, MakePaymentUseCase submitPaymentUseCase,
      GetPatientRxs workflowUseCase) {
    return new PaymentPresenter(createSessionUseCase, cancelSessionUseCase, detailsCase, paymentMethodsUseCase, submitPaymentUseCase, workflowUseCase);
  }
}
