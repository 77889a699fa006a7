/*
 * Builds AppointmentUseCase objects from two providers, one for AppointmentRepository and one for
 * StoreRepository. get() resolves both at call time and forwards them to newInstance, which passes
 * them to the constructor in the same order. create mirrors the public constructor.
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
public final class AppointmentUseCaseFactory implements Factory<AppointmentUseCase> {
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * The providers are stored without null checks, so a null one only fails once get() dereferences
   * it.
   */
  public AppointmentUseCaseFactory(Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public AppointmentUseCase get() {
    // Java evaluates arguments left to right, so the appointment repository is requested before
    // the store repository.
    return newInstance(appointmentRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static AppointmentUseCaseFactory create(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new AppointmentUseCaseFactory(appointmentRepositoryProvider, storeRepositoryProvider);
  }

  public static AppointmentUseCase newInstance(AppointmentRepository appointmentRepository,
      StoreRepository storeRepository) {
    return new AppointmentUseCase(appointmentRepository, storeRepository);
  }
}
