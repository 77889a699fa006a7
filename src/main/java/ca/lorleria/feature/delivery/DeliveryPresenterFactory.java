/*
 * Supplies ResolvePaymentSelection objects, each built by passing the payment-methods use case
 * from its provider to the constructor. Whatever the class name suggests, the type it produces is
 * ResolvePaymentSelection.
 */
package ca.lorleria.feature.delivery;

import ca.lorleria.usecase.GetPaymentMethodsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DeliveryPresenterFactory implements Factory<ResolvePaymentSelection> {
  private final Provider<GetPaymentMethodsUseCase> useCaseProvider;

  public DeliveryPresenterFactory(Provider<GetPaymentMethodsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Returns a new ResolvePaymentSelection on every call; the use case is read from the provider
   * each time, so whether objects share it depends on that binding's scope.
   */
  @Override
  public ResolvePaymentSelection get() {
    return newInstance(useCaseProvider.get());
  }

  public static DeliveryPresenterFactory create(
      Provider<GetPaymentMethodsUseCase> useCaseProvider) {
    return new DeliveryPresenterFactory(useCaseProvider);
  }

  public static ResolvePaymentSelection newInstance(GetPaymentMethodsUseCase useCase) {
    return new ResolvePaymentSelection(useCase);
  }
}
