/*
 * Builds PaymentCardPatchUseCase objects for Dagger. get() pulls a PaymentRepository from the
 * stored provider and hands it to newInstance, which calls the constructor; create() only wraps
 * the provider.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CartUseCaseFactory implements Factory<PaymentCardPatchUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CartUseCaseFactory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentCardPatchUseCase get() {
    // Each call resolves the repository again and returns a new use case. Nothing is cached here.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static CartUseCaseFactory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CartUseCaseFactory(paymentRepositoryProvider);
  }

  public static PaymentCardPatchUseCase newInstance(PaymentRepository paymentRepository) {
    return new PaymentCardPatchUseCase(paymentRepository);
  }
}
