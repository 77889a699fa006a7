/*
 * Builds GetAppointmentUseCase objects around a single AppointmentRepository. get() resolves the
 * stored provider and passes the result to newInstance, which calls the constructor. The provider
 * is the only state.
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
public final class SingleAuthUseCaseFactory implements Factory<GetAppointmentUseCase> {
  private final Provider<AppointmentRepository> firstProvider;

  public SingleAuthUseCaseFactory(Provider<AppointmentRepository> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public GetAppointmentUseCase get() {
    // Every call constructs a new GetAppointmentUseCase. The provider is consulted once per call.
    return newInstance(firstProvider.get());
  }

  public static SingleAuthUseCaseFactory create(Provider<AppointmentRepository> firstProvider) {
    return new SingleAuthUseCaseFactory(firstProvider);
  }

  public static GetAppointmentUseCase newInstance(AppointmentRepository appointmentRepository) {
    return new GetAppointmentUseCase(appointmentRepository);
  }
}
