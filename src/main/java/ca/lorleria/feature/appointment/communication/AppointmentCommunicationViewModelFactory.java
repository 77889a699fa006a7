/*
 * Supplies an AppointmentBookingPresenter built around a BookAppointmentUseCase. get() takes the
 * use case from the single provider and passes it to newInstance, which calls the presenter's
 * constructor. No member injection follows, so the constructor argument is the presenter's only
 * injected dependency.
 */
package ca.lorleria.feature.appointment.communication;

import ca.lorleria.usecase.BookAppointmentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentCommunicationViewModelFactory implements Factory<AppointmentBookingPresenter> {
  private final Provider<BookAppointmentUseCase> bookAppointmentProvider;

  public AppointmentCommunicationViewModelFactory(
      Provider<BookAppointmentUseCase> bookAppointmentProvider) {
    this.bookAppointmentProvider = bookAppointmentProvider;
  }

  /**
   * The factory keeps no instance, so each call builds a new presenter.
   */
  @Override
  public AppointmentBookingPresenter get() {
    return newInstance(bookAppointmentProvider.get());
  }

  public static AppointmentCommunicationViewModelFactory create(
      Provider<BookAppointmentUseCase> bookAppointmentProvider) {
    return new AppointmentCommunicationViewModelFactory(bookAppointmentProvider);
  }

  public static AppointmentBookingPresenter newInstance(
      BookAppointmentUseCase bookAppointment) {
    return new AppointmentBookingPresenter(bookAppointment);
  }
}
