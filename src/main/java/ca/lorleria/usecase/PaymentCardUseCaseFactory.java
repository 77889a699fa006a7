/*
 * Supplies PaymentCardUseCase instances from a PaymentRepository provider. get() resolves the
 * provider at call time and passes the repository to newInstance, which calls the constructor.
 * create builds the factory the same way as the public constructor.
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
public final class PaymentCardUseCaseFactory implements Factory<PaymentCardUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentCardUseCaseFactory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentCardUseCase get() {
    // No instance is cached, so every call constructs a separate use case.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static PaymentCardUseCaseFactory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentCardUseCaseFactory(paymentRepositoryProvider);
  }

  public static PaymentCardUseCase newInstance(PaymentRepository paymentRepository) {
    return new PaymentCardUseCase(paymentRepository);
  }
}
