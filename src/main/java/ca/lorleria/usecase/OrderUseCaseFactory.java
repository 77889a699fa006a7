/*
 * Builds RemovePatientLink objects for Dagger from a PatientRepository and a StoreRepository. Each
 * is resolved from its own provider when get() runs and passed, in that order, to newInstance,
 * which calls the constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientRepository;
import ca.lorleria.datasources.repository.StoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OrderUseCaseFactory implements Factory<RemovePatientLink> {
  private final Provider<PatientRepository> sourceProvider;

  private final Provider<StoreRepository> secondProvider;

  public OrderUseCaseFactory(Provider<PatientRepository> sourceProvider,
      Provider<StoreRepository> secondProvider) {
    this.sourceProvider = sourceProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public RemovePatientLink get() {
    // The PatientRepository goes first and the StoreRepository second. The two types differ, so
    // swapping them fails to compile rather than wiring the wrong repository.
    return newInstance(sourceProvider.get(), secondProvider.get());
  }

  public static OrderUseCaseFactory create(Provider<PatientRepository> sourceProvider,
      Provider<StoreRepository> secondProvider) {
    return new OrderUseCaseFactory(sourceProvider, secondProvider);
  }

  public static RemovePatientLink newInstance(PatientRepository patientRepository,
      StoreRepository storeRepository) {
    return new RemovePatientLink(patientRepository, storeRepository);
  }
}
