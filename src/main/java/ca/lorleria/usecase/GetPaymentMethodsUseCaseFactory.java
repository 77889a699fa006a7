/*
 * Builds GetPaymentMethodsUseCase instances from a PaymentRepository provider. get() resolves the
 * provider and passes the repository to newInstance, which invokes the constructor, and create
 * offers the same construction as a static call.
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
public final class GetPaymentMethodsUseCaseFactory implements Factory<GetPaymentMethodsUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetPaymentMethodsUseCaseFactory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    // The repository is fetched on every call, so a provider that returns fresh objects gives each
    // use case its own repository.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetPaymentMethodsUseCaseFactory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetPaymentMethodsUseCaseFactory(paymentRepositoryProvider);
  }

  public static GetPaymentMethodsUseCase newInstance(PaymentRepository paymentRepository) {
    return new GetPaymentMethodsUseCase(paymentRepository);
  }
}
