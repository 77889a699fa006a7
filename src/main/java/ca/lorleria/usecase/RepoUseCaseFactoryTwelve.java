/*
 * Creates CreatePaymentCaptureSessionUseCase objects for Dagger from a PaymentRepository provider,
 * the only factory here that takes one. get resolves it and delegates to newInstance, which
 * constructs the use case.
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
public final class RepoUseCaseFactoryTwelve implements Factory<CreatePaymentCaptureSessionUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  public RepoUseCaseFactoryTwelve(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePaymentCaptureSessionUseCase get() {
    // Resolution happens on each call, so a change to how PaymentRepository is bound takes effect
    // without editing this class.
    return newInstance(repositoryProvider.get());
  }

  public static RepoUseCaseFactoryTwelve create(Provider<PaymentRepository> repositoryProvider) {
    return new RepoUseCaseFactoryTwelve(repositoryProvider);
  }

  public static CreatePaymentCaptureSessionUseCase newInstance(PaymentRepository repository) {
    return new CreatePaymentCaptureSessionUseCase(repository);
  }
}
