/*
 * Builds DeletePaymentCardUseCase objects around one PaymentRepository. get() resolves the stored
 * provider and forwards the repository to newInstance, which calls the constructor.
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
public final class SingleFormularyUseCaseFactory implements Factory<DeletePaymentCardUseCase> {
  private final Provider<PaymentRepository> firstProvider;

  public SingleFormularyUseCaseFactory(Provider<PaymentRepository> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public DeletePaymentCardUseCase get() {
    // Each call constructs a new DeletePaymentCardUseCase. The provider is read once per call and
    // not cached.
    return newInstance(firstProvider.get());
  }

  public static SingleFormularyUseCaseFactory create(Provider<PaymentRepository> firstProvider) {
    return new SingleFormularyUseCaseFactory(firstProvider);
  }

  public static DeletePaymentCardUseCase newInstance(PaymentRepository paymentRepository) {
    return new DeletePaymentCardUseCase(paymentRepository);
  }
}
