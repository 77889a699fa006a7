/*
 * Builds PaymentMethodsPresenter from four use cases: creating a payment-capture session,
 * capturing a payment, deleting a card, and loading cards. get() takes one value from each stored
 * provider and passes them to newInstance in constructor order. The static path serves callers
 * that already hold the use cases. No instance is cached, so each get() yields a new presenter,
 * and any sharing comes from the scope of the binding that uses this factory.
 */
package ca.lorleria.feature.settings.payment;

import ca.lorleria.usecase.CapturePayment;
import ca.lorleria.usecase.CreatePaymentCaptureSessionUseCase;
import ca.lorleria.usecase.DeletePaymentCardUseCase;
import ca.lorleria.usecase.PaymentCardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodListFactory implements Factory<PaymentMethodsPresenter> {
  private final Provider<CreatePaymentCaptureSessionUseCase> createSessionUseCaseProvider;

  // Typed CapturePayment rather than a use-case class; newInstance passes it as
  // capturePaymentUseCase.
  private final Provider<CapturePayment> capturePaymentProvider;

  private final Provider<DeletePaymentCardUseCase> deletePaymentCardUseCaseProvider;

  // Supplies the card-loading use case, given to the presenter as getCardsUseCase.
  private final Provider<PaymentCardUseCase> getCardsUseCaseProvider;

  public PaymentMethodListFactory(
      Provider<CreatePaymentCaptureSessionUseCase> createSessionUseCaseProvider,
      Provider<CapturePayment> capturePaymentProvider,
      Provider<DeletePaymentCardUseCase> deletePaymentCardUseCaseProvider,
      Provider<PaymentCardUseCase> getCardsUseCaseProvider) {
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
    this.capturePaymentProvider = capturePaymentProvider;
    this.deletePaymentCardUseCaseProvider = deletePaymentCardUseCaseProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
  }

  @Override
  public PaymentMethodsPresenter get() {
    // All four providers are queried on every call; their types differ, so a wrong argument order
    // would fail to compile.
    return newInstance(createSessionUseCaseProvider.get(), capturePaymentProvider.get(), deletePaymentCardUseCaseProvider.get(), getCardsUseCaseProvider.get());
  }

  public static PaymentMethodListFactory create(
      Provider<CreatePaymentCaptureSessionUseCase> createSessionUseCaseProvider,
      Provider<CapturePayment> capturePaymentProvider,
      Provider<DeletePaymentCardUseCase> deletePaymentCardUseCaseProvider,
      Provider<PaymentCardUseCase> getCardsUseCaseProvider) {
    // Creating the factory stores the providers without calling them, so no use case is built
    // until get().
    return new PaymentMethodListFactory(createSessionUseCaseProvider, capturePaymentProvider, deletePaymentCardUseCaseProvider, getCardsUseCaseProvider);
  }

  public static PaymentMethodsPresenter newInstance(
      CreatePaymentCaptureSessionUseCase createSessionUseCase,
      CapturePayment capturePaymentUseCase, DeletePaymentCardUseCase deleteCardUseCase,
      PaymentCardUseCase getCardsUseCase) {
    // Arguments reach the PaymentMethodsPresenter constructor unchanged, with no null check at
    // this level.
    return new PaymentMethodsPresenter(createSessionUseCase, capturePaymentUseCase, deleteCardUseCase, getCardsUseCase);
  }
}
