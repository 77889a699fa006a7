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

/**
 * Builds a PaymentPresenter from six use cases.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PaymentListPresenterFactory implements Factory<PaymentPresenter> {
  /**
   * Each field holds the type named in its Provider parameter, whatever the field name suggests.
   * The types, not the names, decide what is passed.
   */
  private final Provider<CreatePaymentCaptureSessionUseCase> invoiceRepoProvider;

  private final Provider<CapturePayment> paymentRepoProvider;

  private final Provider<GetInvoiceDetails> detailsCaseProvider;

  private final Provider<GetPaymentMethodsUseCase> historyCaseProvider;

  private final Provider<MakePaymentUseCase> methodCaseProvider;

  private final Provider<GetPatientRxs> profileCaseProvider;

  public PaymentListPresenterFactory(Provider<CreatePaymentCaptureSessionUseCase> invoiceRepoProvider,
      Provider<CapturePayment> paymentRepoProvider,
      Provider<GetInvoiceDetails> detailsCaseProvider,
      Provider<GetPaymentMethodsUseCase> historyCaseProvider,
      Provider<MakePaymentUseCase> methodCaseProvider,
      Provider<GetPatientRxs> profileCaseProvider) {
    this.invoiceRepoProvider = invoiceRepoProvider;
    this.paymentRepoProvider = paymentRepoProvider;
    this.detailsCaseProvider = detailsCaseProvider;
    this.historyCaseProvider = historyCaseProvider;
    this.methodCaseProvider = methodCaseProvider;
    this.profileCaseProvider = profileCaseProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Every call builds a new presenter from fresh provider results, passed in the order the
    // PaymentPresenter constructor declares.
    return newInstance(invoiceRepoProvider.get(), paymentRepoProvider.get(), detailsCaseProvider.get(), historyCaseProvider.get(), methodCaseProvider.get(), profileCaseProvider.get());
  }

  public static PaymentListPresenterFactory create(
      Provider<CreatePaymentCaptureSessionUseCase> invoiceRepoProvider,
      Provider<CapturePayment> paymentRepoProvider,
      Provider<GetInvoiceDetails> detailsCaseProvider,
      Provider<GetPaymentMethodsUseCase> historyCaseProvider,
      Provider<MakePaymentUseCase> methodCaseProvider,
      Provider<GetPatientRxs> profileCaseProvider) {
    return new PaymentListPresenterFactory(invoiceRepoProvider, paymentRepoProvider, detailsCaseProvider, historyCaseProvider, methodCaseProvider, profileCaseProvider);
  }

  /**
   * Static so that code which already holds the use cases can build the presenter without
   * providers.
   */
  public static PaymentPresenter newInstance(CreatePaymentCaptureSessionUseCase invoiceRepo,
      CapturePayment paymentRepo, GetInvoiceDetails detailsCase,
      GetPaymentMethodsUseCase historyCase, MakePaymentUseCase methodCase,
      GetPatientRxs profileCase) {
    return new PaymentPresenter(invoiceRepo, paymentRepo, detailsCase, historyCase, methodCase, profileCase);
  }
}
