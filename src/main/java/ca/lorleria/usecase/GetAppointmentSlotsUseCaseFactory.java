/*
 * Provides GetAppointmentSlotsUseCase instances backed by an AppointmentRepository. get() resolves
 * the repository provider lazily and passes the result to newInstance, the only place the use case
 * constructor is called. create and the constructor both just store the provider.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.AppointmentRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetAppointmentSlotsUseCaseFactory implements Factory<GetAppointmentSlotsUseCase> {
  /**
   * Kept as a provider rather than a repository, so the lookup is deferred until get() runs.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public GetAppointmentSlotsUseCaseFactory(Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public GetAppointmentSlotsUseCase get() {
    return newInstance(appointmentRepositoryProvider.get());
  }

  public static GetAppointmentSlotsUseCaseFactory create(
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new GetAppointmentSlotsUseCaseFactory(appointmentRepositoryProvider);
  }

  public static GetAppointmentSlotsUseCase newInstance(AppointmentRepository appointmentRepository) {
    return new GetAppointmentSlotsUseCase(appointmentRepository);
  }
}
