/*
 * Produces HoldSlotAppointmentUseCase objects for Dagger from an AppointmentRepository and a
 * StoreRepository. The two providers are fixed at construction; get resolves them in declaration
 * order and hands the results to newInstance, which constructs the use case.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.AppointmentRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PairUseCaseFactoryTwo implements Factory<HoldSlotAppointmentUseCase> {
  private final Provider<AppointmentRepository> firstProvider;

  private final Provider<StoreRepository> secondProvider;

  public PairUseCaseFactoryTwo(Provider<AppointmentRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public HoldSlotAppointmentUseCase get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static PairUseCaseFactoryTwo create(Provider<AppointmentRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    return new PairUseCaseFactoryTwo(firstProvider, secondProvider);
  }

  /**
   * Unlike get, this method takes no providers and does no lookup, so it builds the use case from
   * repositories the caller already holds, passing them on in the same order.
   */
  public static HoldSlotAppointmentUseCase newInstance(AppointmentRepository firstInstance,
      StoreRepository secondInstance) {
    return new HoldSlotAppointmentUseCase(firstInstance, secondInstance);
  }
}
