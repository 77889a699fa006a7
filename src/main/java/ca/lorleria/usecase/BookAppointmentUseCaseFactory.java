/*
 * Creates BookAppointmentUseCase objects from an AppointmentRepository and a
 * ClearLocalDataUseCase, which is an injected use case rather than a repository. Each get()
 * resolves both providers and passes the results to newInstance, whose argument order matches the
 * use case constructor.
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
public final class BookAppointmentUseCaseFactory implements Factory<BookAppointmentUseCase> {
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  /**
   * Yields another use case type from this package, so whatever that provider does to build it
   * runs inside this factory's get().
   */
  private final Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;

  public BookAppointmentUseCaseFactory(Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
  }

  @Override
  public BookAppointmentUseCase get() {
    // Arguments are evaluated left to right: the repository first, then the clear-data use case.
    return newInstance(appointmentRepositoryProvider.get(), clearLocalDataUseCaseProvider.get());
  }

  public static BookAppointmentUseCaseFactory create(
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    return new BookAppointmentUseCaseFactory(appointmentRepositoryProvider, clearLocalDataUseCaseProvider);
  }

  public static BookAppointmentUseCase newInstance(AppointmentRepository appointmentRepository,
      ClearLocalDataUseCase clearLocalDataUseCase) {
    return new BookAppointmentUseCase(appointmentRepository, clearLocalDataUseCase);
  }
}
