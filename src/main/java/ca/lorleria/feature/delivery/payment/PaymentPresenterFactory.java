package ca.lorleria.feature.delivery.payment;

import ca.lorleria.datasources.repository.CartRepository;
import ca.lorleria.feature.delivery.ResolvePaymentSelection;
import ca.lorleria.usecase.CapturePayment;
import ca.lorleria.usecase.CartOverviewLoader;
import ca.lorleria.usecase.CreatePaymentCaptureSessionUseCase;
import ca.lorleria.usecase.CreateValidateCardSessionUseCase;
import ca.lorleria.usecase.PaymentCardPatchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a fresh PaymentCardPresenter on every get(). Any per-activity sharing comes from the
 * scope on the binding, not from this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentPresenterFactory implements Factory<PaymentCardPresenter> {
  private final Provider<CreatePaymentCaptureSessionUseCase> cardPaymentUseCaseProvider;

  private final Provider<CapturePayment> orderUseCaseProvider;

  private final Provider<ResolvePaymentSelection> deliveryRouterProvider;

  private final Provider<CartRepository> paymentRepositoryProvider;

  private final Provider<PaymentCardPatchUseCase> couponUseCaseProvider;

  private final Provider<CartOverviewLoader> addressUseCaseProvider;

  private final Provider<CreateValidateCardSessionUseCase> paymentProcessUseCaseProvider;

  /**
   * Keeps providers rather than instances, so each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  public PaymentPresenterFactory(
      Provider<CreatePaymentCaptureSessionUseCase> cardPaymentUseCaseProvider,
      Provider<CapturePayment> orderUseCaseProvider, Provider<ResolvePaymentSelection> deliveryRouterProvider,
      Provider<CartRepository> paymentRepositoryProvider,
      Provider<PaymentCardPatchUseCase> couponUseCaseProvider, Provider<CartOverviewLoader> addressUseCaseProvider,
      Provider<CreateValidateCardSessionUseCase> paymentProcessUseCaseProvider) {
    this.cardPaymentUseCaseProvider = cardPaymentUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.deliveryRouterProvider = deliveryRouterProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.paymentProcessUseCaseProvider = paymentProcessUseCaseProvider;
  }

  @Override
  public PaymentCardPresenter get() {
    // Argument order must match the PaymentCardPresenter constructor. All seven parameters have
    // distinct types, so swapping two fails to compile rather than binding the wrong object.
    return newInstance(cardPaymentUseCaseProvider.get(), orderUseCaseProvider.get(), deliveryRouterProvider.get(), paymentRepositoryProvider.get(), couponUseCaseProvider.get(), addressUseCaseProvider.get(), paymentProcessUseCaseProvider.get());
  }

  public static PaymentPresenterFactory create(
      Provider<CreatePaymentCaptureSessionUseCase> cardPaymentUseCaseProvider,
      Provider<CapturePayment> orderUseCaseProvider, Provider<ResolvePaymentSelection> deliveryRouterProvider,
      Provider<CartRepository> paymentRepositoryProvider,
      Provider<PaymentCardPatchUseCase> couponUseCaseProvider, Provider<CartOverviewLoader> addressUseCaseProvider,
      Provider<CreateValidateCardSessionUseCase> paymentProcessUseCaseProvider) {
    return new PaymentPresenterFactory(cardPaymentUseCaseProvider, orderUseCaseProvider, deliveryRouterProvider, paymentRepositoryProvider, couponUseCaseProvider, addressUseCaseProvider, paymentProcessUseCaseProvider);
  }

  /**
   * Constructs directly without providers, for callers that already hold the seven dependencies.
   */
  public static PaymentCardPresenter newInstance(CreatePaymentCaptureSessionUseCase cardPaymentUseCase,
      CapturePayment orderUseCase, ResolvePaymentSelection deliveryRouter,
      CartRepository paymentRepository, PaymentCardPatchUseCase couponUseCase,
      CartOverviewLoader addressUseCase, CreateValidateCardSessionUseCase paymentProcessUseCase) {
    return new PaymentCardPresenter(cardPaymentUseCase, orderUseCase, deliveryRouter, paymentRepository, couponUseCase, addressUseCase, paymentProcessUseCase);
  }
}
