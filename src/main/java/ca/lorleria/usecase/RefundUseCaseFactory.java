/*
 * Assembles a DeliveryOrderUseCase from three repositories (DependentRepository, PatientRepository
 * and OrderRepository) and one use case, FetchPatientDataUseCase. The constructor and create()
 * only store the four providers, so nothing is built until get() runs. get() then resolves all
 * four, and newInstance passes them by position to the DeliveryOrderUseCase constructor.
 */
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
  private final Provider<DependentRepository> dependentRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<FetchPatientDataUseCase> fetchPatientDataUseCaseProvider;

  /**
   * The parameter order must match create() and newInstance(). Every type differs, so a swapped
   * argument is caught at compile time.
   */
  public RefundUseCaseFactory(Provider<DependentRepository> dependentRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider,
      Provider<FetchPatientDataUseCase> fetchPatientDataUseCaseProvider) {
    this.dependentRepositoryProvider = dependentRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.fetchPatientDataUseCaseProvider = fetchPatientDataUseCaseProvider;
  }

  @Override
  public DeliveryOrderUseCase get() {
    // Providers are queried left to right: the DependentRepository provider first and the
    // FetchPatientDataUseCase provider last. An exception from any of them stops get() before the
    // later providers are called. Each successful call yields a new DeliveryOrderUseCase.
    return newInstance(dependentRepositoryProvider.get(), patientRepositoryProvider.get(), orderRepositoryProvider.get(), fetchPatientDataUseCaseProvider.get());
  }

  public static RefundUseCaseFactory create(Provider<DependentRepository> dependentRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<FetchPatientDataUseCase> fetchPatientDataUseCaseProvider) {
    return new RefundUseCaseFactory(dependentRepositoryProvider, patientRepositoryProvider, orderRepositoryProvider, fetchPatientDataUseCaseProvider);
  }

  public static DeliveryOrderUseCase newInstance(DependentRepository dependentRepository,
      PatientRepository patientRepository, OrderRepository orderRepository,
      FetchPatientDataUseCase fetchPatientDataUseCase) {
    return new DeliveryOrderUseCase(dependentRepository, patientRepository, orderRepository, fetchPatientDataUseCase);
  }
}
