package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.DependentRepository;
import ca.lorleria.datasources.repository.OrderRepository;
import ca.lorleria.datasources.repository.PatientRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RefundUseCaseFactory implements Factory<DeliveryOrderUseCase> {
  private final Provider<DependentRepository> orderRepository;

  private final Provider<PatientRepository> paymentRepository;

  private final Provider<OrderRepository> policyRepository;

  /**
   * This is a use case, not a repository: FetchPatientDataUseCase is resolved through its own
   * binding and keeps its own scope.
   */
  private final Provider<FetchPatientDataUseCase> ledgerProvider;

  public RefundUseCaseFactory(Provider<DependentRepository> orderRepository,
      Provider<PatientRepository> paymentRepository, Provider<OrderRepository> policyRepository,
      Provider<FetchPatientDataUseCase> ledgerProvider) {
    this.orderRepository = orderRepository;
    this.paymentRepository = paymentRepository;
    this.policyRepository = policyRepository;
    this.ledgerProvider = ledgerProvider;
  }

  @Override
  public DeliveryOrderUseCase get() {
    // The four providers are asked on every call in constructor order. Their types all differ, so
    // a reordered argument fails to compile. An exception from any provider propagates, and no
    // DeliveryOrderUseCase is made.
    return newInstance(orderRepository.get(), paymentRepository.get(), policyRepository.get(), ledgerProvider.get());
  }

  public static RefundUseCaseFactory create(Provider<DependentRepository> orderRepository,
      Provider<PatientRepository> paymentRepository,
      Provider<OrderRepository> policyRepository,
      Provider<FetchPatientDataUseCase> ledgerProvider) {
    return new RefundUseCaseFactory(orderRepository, paymentRepository, policyRepository, ledgerProvider);
  }

  /**
   * Direct construction from four ready dependencies, skipping providers.
   */
  public static DeliveryOrderUseCase newInstance(DependentRepository orderRepository,
      PatientRepository paymentRepository, OrderRepository policyRepository,
      FetchPatientDataUseCase ledgerProvider) {
    return new DeliveryOrderUseCase(orderRepository, paymentRepository, policyRepository, ledgerProvider);
  }
}
