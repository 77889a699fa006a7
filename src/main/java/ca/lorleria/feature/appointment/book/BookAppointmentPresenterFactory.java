/*
 * Creates a new AppointmentBookPresenter on every get call. It takes one instance from each of
 * four use-case providers and passes them to the presenter's constructor. It does no caching
 * itself; the single presenter per activity comes from the ActivityScope on the binding in
 * BookAppointmentModule. newInstance is the bare constructor call and needs no providers.
 */
package ca.lorleria.feature.appointment.book;

import ca.lorleria.usecase.GetAppointmentServiceTypesUseCase;
import ca.lorleria.usecase.GetAppointmentSlotsUseCase;
import ca.lorleria.usecase.HoldSlotAppointmentUseCase;
import ca.lorleria.usecase.ProfileLinksUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class BookAppointmentPresenterFactory implements Factory<AppointmentBookPresenter> {
  /**
   * Supplies the ProfileLinksUseCase, which newInstance passes as the first constructor argument.
   */
  private final Provider<ProfileLinksUseCase> appointmentUseCaseProvider;

  /**
   * Supplies the GetAppointmentSlotsUseCase, passed second.
   */
  private final Provider<GetAppointmentSlotsUseCase> pharmacyUseCaseProvider;

  /**
   * Supplies the GetAppointmentServiceTypesUseCase, passed third.
   */
  private final Provider<GetAppointmentServiceTypesUseCase> notificationUseCaseProvider;

  /**
   * Supplies the HoldSlotAppointmentUseCase, passed last.
   */
  private final Provider<HoldSlotAppointmentUseCase> bookingUseCaseProvider;

  public BookAppointmentPresenterFactory(
      Provider<ProfileLinksUseCase> appointmentUseCaseProvider,
      Provider<GetAppointmentSlotsUseCase> pharmacyUseCaseProvider,
      Provider<GetAppointmentServiceTypesUseCase> notificationUseCaseProvider,
      Provider<HoldSlotAppointmentUseCase> bookingUseCaseProvider) {
    this.appointmentUseCaseProvider = appointmentUseCaseProvider;
    this.pharmacyUseCaseProvider = pharmacyUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.bookingUseCaseProvider = bookingUseCaseProvider;
  }

  @Override
  public AppointmentBookPresenter get() {
    // The argument order must match AppointmentBookPresenter's constructor. Every call asks all
    // four providers again, so a use case that is not scoped is created fresh for each presenter.
    return newInstance(appointmentUseCaseProvider.get(), pharmacyUseCaseProvider.get(), notificationUseCaseProvider.get(), bookingUseCaseProvider.get());
  }

  /**
   * Only stores the four providers. No use case is requested until get is called.
   */
  public static BookAppointmentPresenterFactory create(
      Provider<ProfileLinksUseCase> appointmentUseCaseProvider,
      Provider<GetAppointmentSlotsUseCase> pharmacyUseCaseProvider,
      Provider<GetAppointmentServiceTypesUseCase> notificationUseCaseProvider,
      Provider<HoldSlotAppointmentUseCase> bookingUseCaseProvider) {
    return new BookAppointmentPresenterFactory(appointmentUseCaseProvider, pharmacyUseCaseProvider, notificationUseCaseProvider, bookingUseCaseProvider);
  }

  /**
   * Passes the four use cases straight to the constructor in the same order as get.
   */
  public static AppointmentBookPresenter newInstance(ProfileLinksUseCase appointmentUseCase,
      GetAppointmentSlotsUseCase pharmacyUseCase,
      GetAppointmentServiceTypesUseCase notificationUseCase,
      HoldSlotAppointmentUseCase bookingUseCase) {
    return new AppointmentBookPresenter(appointmentUseCase, pharmacyUseCase, notificationUseCase, bookingUseCase);
  }
}
