/*
 * Wires the booking activity's graph. Each presenter contract is bound to a concrete presenter in
 * ActivityScope, and each fragment gets its own FragmentScope subcomponent through
 * @ContributesAndroidInjector. Those subcomponents are children of the activity-scoped component
 * that installs this module. A fragment and the activity that ask for the same contract therefore
 * receive the same presenter object.
 */
package ca.lorleria.feature.appointment.book;

import ca.lorleria.feature.appointment.communication.AppointmentBookingPresenter;
import ca.lorleria.feature.appointment.communication.AppointmentCommunicationContract;
import ca.lorleria.feature.appointment.communication.AppointmentCommunicationFragment;
import ca.lorleria.feature.common.successconfirmation.DefaultSuccessPresenter;
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract;
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class BookAppointmentModule {
  /**
   * Requests for CommunicationPresenter are served by AppointmentBookingPresenter, with one
   * instance per activity component.
   */
  @ActivityScope
  @Binds
  abstract AppointmentCommunicationContract.CommunicationPresenter bindAppointmentMethodPresenter(AppointmentBookingPresenter presenter);

  /**
   * Creates a FragmentScope subcomponent for AppointmentCommunicationFragment that can still reach
   * the activity-scoped presenters above.
   */
  @FragmentScope
  @ContributesAndroidInjector
  abstract AppointmentCommunicationFragment contributeAppointmentMethodInjector();

  /**
   * Requests for BookAppointmentContract.Presenter are served by AppointmentBookPresenter. That
   * presenter is built through BookAppointmentPresenterFactory and kept once per activity.
   */
  @ActivityScope
  @Binds
  abstract BookAppointmentContract.Presenter bindPresenter(AppointmentBookPresenter presenter);

  /**
   * The injector is registered for AppointmentBookFragment, so that class must be the fragment's
   * runtime class.
   */
  @FragmentScope
  @ContributesAndroidInjector
  abstract AppointmentBookFragment contributeBookAppointmentFragmentInjector();

  /**
   * Requests for SuccessConfirmationPresenter are served by a single DefaultSuccessPresenter per
   * activity component.
   */
  @ActivityScope
  @Binds
  abstract SuccessConfirmationContract.SuccessConfirmationPresenter bindSuccessConfirmationPresenter(DefaultSuccessPresenter presenter);

  @FragmentScope
  @ContributesAndroidInjector
  abstract SuccessConfirmationFragment contributeSuccessConfirmationInjector();

}
