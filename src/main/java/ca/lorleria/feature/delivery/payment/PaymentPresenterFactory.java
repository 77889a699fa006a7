/*
 * Creates a PaymentCardPresenter from seven dependencies. get() pulls one value from each provider
 * and passes them, in constructor order, to newInstance, which calls the constructor directly. The
 * factory holds only providers and no presenter, so every get() builds a new presenter. Any
 * sharing, such as the activity scope bound in PaymentBindingModule, must come from whatever wraps
 * this factory. create and the constructor only store the providers and do not call them.
 */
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentPresenterFactory implements Factory<PaymentCardPresenter> {
  /**
   * Although named cardPaymentUseCase, this supplies a CreatePaymentCaptureSessionUseCase, which
   * becomes the first constructor argument.
   */
  private final Provider<CreatePaymentCaptureSessionUseCase> cardPaymentUseCaseProvider;

  private final Provider<CapturePayment> capturePaymentProvider;

  /**
   * Named paymentManager, but it supplies a ResolvePaymentSelection, passed as the third
   * constructor argument.
   */
  private final Provider<ResolvePaymentSelection> paymentManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Supplies a PaymentCardPatchUseCase under the name editPaymentCard, fifth in the constructor.
   */
  private final Provider<PaymentCardPatchUseCase> editPaymentCardProvider;

  /**
   * Supplies a CartOverviewLoader under the name getShoppingCartViewBundle, sixth in the
   * constructor.
   */
  private final Provider<CartOverviewLoader> getShoppingCartViewBundleProvider;

  private final Provider<CreateValidateCardSessionUseCase> createValidateCardSessionProvider;

  public PaymentPresenterFactory(
      Provider<CreatePaymentCaptureSessionUseCase> cardPaymentUseCaseProvider,
      Provider<CapturePayment> capturePaymentProvider, Provider<ResolvePaymentSelection> paymentManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PaymentCardPatchUseCase> editPaymentCardProvider, Provider<CartOverviewLoader> getShoppingCartViewBundleProvider,
      Provider<CreateValidateCardSessionUseCase> createValidateCardSessionProvider) {
    this.cardPaymentUseCaseProvider = cardPaymentUseCaseProvider;
    this.capturePaymentProvider = capturePaymentProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.editPaymentCardProvider = editPaymentCardProvider;
    this.getShoppingCartViewBundleProvider = getShoppingCartViewBundleProvider;
    this.createValidateCardSessionProvider = createValidateCardSessionProvider;
  }

  @Override
  public PaymentCardPresenter get() {
    // Providers are read left to right, so any dependency they build is created in that order. All
    // seven parameter types differ, so arguments passed in the wrong order fail to compile instead
    // of wiring the presenter wrongly.
    return newInstance(cardPaymentUseCaseProvider.get(), capturePaymentProvider.get(), paymentManagerProvider.get(), cartRepositoryProvider.get(), editPaymentCardProvider.get(), getShoppingCartViewBundleProvider.get(), createValidateCardSessionProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static PaymentPresenterFactory create(
      Provider<CreatePaymentCaptureSessionUseCase> cardPaymentUseCaseProvider,
      Provider<CapturePayment> capturePaymentProvider, Provider<ResolvePaymentSelection> paymentManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PaymentCardPatchUseCase> editPaymentCardProvider, Provider<CartOverviewLoader> getShoppingCartViewBundleProvider,
      Provider<CreateValidateCardSessionUseCase> createValidateCardSessionProvider) {
    return new PaymentPresenterFactory(cardPaymentUseCaseProvider, capturePaymentProvider, paymentManagerProvider, cartRepositoryProvider, editPaymentCardProvider, getShoppingCartViewBundleProvider, createValidateCardSessionProvider);
  }

  /**
   * Lets a caller build a presenter from explicit values without any providers; the arguments go
   * to the constructor unchanged.
   */
  public static PaymentCardPresenter newInstance(CreatePaymentCaptureSessionUseCase cardPaymentUseCase,
      CapturePayment capturePayment, ResolvePaymentSelection paymentManager,
      CartRepository cartRepository, PaymentCardPatchUseCase editPaymentCard,
      CartOverviewLoader getShoppingCartViewBundle, CreateValidateCardSessionUseCase createValidateCardSession) {
    return new PaymentCardPresenter(cardPaymentUseCase, capturePayment, paymentManager, cartRepository, editPaymentCard, getShoppingCartViewBundle, createValidateCardSession);
  }
}
