/*
 * Supplies CreateValidateCardSessionUseCase instances. get() asks the PaymentRepository provider
 * for a repository and passes it to newInstance, which calls the constructor. create is a static
 * shortcut for the constructor, and newInstance can be called directly when a repository is
 * already at hand.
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
public final class CreateValidateCardSessionUseCaseFactory implements Factory<CreateValidateCardSessionUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CreateValidateCardSessionUseCaseFactory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CreateValidateCardSessionUseCase get() {
    // A new use case object is built on each call, while sharing of the repository depends on the
    // provider.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static CreateValidateCardSessionUseCaseFactory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CreateValidateCardSessionUseCaseFactory(paymentRepositoryProvider);
  }

  public static CreateValidateCardSessionUseCase newInstance(PaymentRepository paymentRepository) {
    return new CreateValidateCardSessionUseCase(paymentRepository);
  }
}
