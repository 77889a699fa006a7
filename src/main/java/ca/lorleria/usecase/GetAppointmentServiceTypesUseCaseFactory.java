/*
 * Produces GetAppointmentServiceTypesUseCase objects from a single AppointmentRepository provider.
 * The provider is stored at construction and only resolved inside get(), which hands the
 * repository to newInstance and so to the use case constructor. create builds the factory the same
 * way the public constructor does.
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
public final class GetAppointmentServiceTypesUseCaseFactory implements Factory<GetAppointmentServiceTypesUseCase> {
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public GetAppointmentServiceTypesUseCaseFactory(Provider<AppointmentRepository> appointmentRepositoryProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public GetAppointmentServiceTypesUseCase get() {
    // Every call returns a distinct use case, because newInstance always invokes new.
    return newInstance(appointmentRepositoryProvider.get());
  }

  public static GetAppointmentServiceTypesUseCaseFactory create(
      Provider<AppointmentRepository> appointmentRepositoryProvider) {
    return new GetAppointmentServiceTypesUseCaseFactory(appointmentRepositoryProvider);
  }

  public static GetAppointmentServiceTypesUseCase newInstance(AppointmentRepository appointmentRepository) {
    return new GetAppointmentServiceTypesUseCase(appointmentRepository);
  }
}
