/*
 * Fills the injectable fields of a BookAppointmentActivity. The constructor stores one Provider
 * per dependency, and injectMembers takes a value from each one and writes it into the activity.
 * The two fields the activity inherits, the dispatching injector and the user session, are set
 * through BaseActivity_MembersInjector. The five fields of the activity itself are set by the
 * static inject methods below, which assign them directly. Those fields must therefore stay
 * non-private and visible from this package. create is a static shortcut for the constructor.
 */
package ca.lorleria.feature.appointment.book;

import ca.lorleria.feature.appointment.communication.AppointmentCommunicationContract;
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract;
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment;
import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BookAppointmentActivityInjector implements MembersInjector<BookAppointmentActivity> {
  /**
   * Supplies the class-keyed dispatching injector that is written into the activity's inherited
   * field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Both fragments come from providers, so the activity receives fragment objects that are already
   * built instead of creating them. BookAppointmentFragmentFactory shows how the booking fragment
   * is built and filled.
   */
  private final Provider<BookAppointmentFragment> bookAppointmentFragmentProvider;

  private final Provider<SuccessConfirmationFragment> successConfirmationFragmentProvider;

  /**
   * BookAppointmentModule binds these presenter contracts in ActivityScope. Repeated get calls
   * within one activity component therefore return the same presenter instance.
   */
  private final Provider<BookAppointmentContract.Presenter> presenterProvider;

  private final Provider<AppointmentCommunicationContract.CommunicationPresenter> appointmentMethodPresenterProvider;

  private final Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> successConfirmationPresenterProvider;

  public BookAppointmentActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BookAppointmentFragment> bookAppointmentFragmentProvider,
      Provider<SuccessConfirmationFragment> successConfirmationFragmentProvider,
      Provider<BookAppointmentContract.Presenter> presenterProvider,
      Provider<AppointmentCommunicationContract.CommunicationPresenter> appointmentMethodPresenterProvider,
      Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> successConfirmationPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.bookAppointmentFragmentProvider = bookAppointmentFragmentProvider;
    this.successConfirmationFragmentProvider = successConfirmationFragmentProvider;
    this.presenterProvider = presenterProvider;
    this.appointmentMethodPresenterProvider = appointmentMethodPresenterProvider;
    this.successConfirmationPresenterProvider = successConfirmationPresenterProvider;
  }

  @Override
  public void injectMembers(BookAppointmentActivity instance) {
    // The inherited fields are written before the activity's own fields. Every get call happens
    // here, so the fragments and presenters are obtained when injection runs, not when this
    // injector is created.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Each static setter receives the value fetched a moment earlier. None of them checks for
    // null, so whatever a provider returns is stored as is.
    BookAppointmentActivityInjector.injectBookAppointmentFragment(instance, bookAppointmentFragmentProvider.get());
    BookAppointmentActivityInjector.injectSuccessConfirmationFragment(instance, successConfirmationFragmentProvider.get());
    BookAppointmentActivityInjector.injectPresenter(instance, presenterProvider.get());
    BookAppointmentActivityInjector.injectAppointmentMethodPresenter(instance, appointmentMethodPresenterProvider.get());
    BookAppointmentActivityInjector.injectSuccessConfirmationPresenter(instance, successConfirmationPresenterProvider.get());
  }

  /**
   * Only wraps the seven providers in a new injector. No provider is called until injectMembers
   * runs.
   */
  public static MembersInjector<BookAppointmentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BookAppointmentFragment> bookAppointmentFragmentProvider,
      Provider<SuccessConfirmationFragment> successConfirmationFragmentProvider,
      Provider<BookAppointmentContract.Presenter> presenterProvider,
      Provider<AppointmentCommunicationContract.CommunicationPresenter> appointmentMethodPresenterProvider,
      Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> successConfirmationPresenterProvider) {
    return new BookAppointmentActivityInjector(androidInjectorProvider, userSessionProvider, bookAppointmentFragmentProvider, successConfirmationFragmentProvider, presenterProvider, appointmentMethodPresenterProvider, successConfirmationPresenterProvider);
  }

  /**
   * Assigns the field directly, and the annotation names the field this method writes. Renaming
   * the field or making it private means this method must change too.
   */
  @InjectedFieldSignature("ca.lorleria.feature.appointment.book.BookAppointmentActivity.appointmentMethodPresenter")
  public static void injectAppointmentMethodPresenter(BookAppointmentActivity instance,
      AppointmentCommunicationContract.CommunicationPresenter appointmentMethodPresenter) {
    instance.appointmentMethodPresenter = appointmentMethodPresenter;
  }

  /**
   * Stores the fragment object, which BookAppointmentFragmentFactory has already filled.
   */
  @InjectedFieldSignature("ca.lorleria.feature.appointment.book.BookAppointmentActivity.bookAppointmentFragment")
  public static void injectBookAppointmentFragment(BookAppointmentActivity instance,
      BookAppointmentFragment bookAppointmentFragment) {
    instance.bookAppointmentFragment = bookAppointmentFragment;
  }

  /**
   * Stores the activity-scoped booking presenter.
   */
  @InjectedFieldSignature("ca.lorleria.feature.appointment.book.BookAppointmentActivity.presenter")
  public static void injectPresenter(BookAppointmentActivity instance,
      BookAppointmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the confirmation fragment supplied by its provider.
   */
  @InjectedFieldSignature("ca.lorleria.feature.appointment.book.BookAppointmentActivity.successConfirmationFragment")
  public static void injectSuccessConfirmationFragment(BookAppointmentActivity instance,
      SuccessConfirmationFragment successConfirmationFragment) {
    instance.successConfirmationFragment = successConfirmationFragment;
  }

  /**
   * Stores the DefaultSuccessPresenter instance bound in BookAppointmentModule.
   */
  @InjectedFieldSignature("ca.lorleria.feature.appointment.book.BookAppointmentActivity.successConfirmationPresenter")
  public static void injectSuccessConfirmationPresenter(BookAppointmentActivity instance,
      SuccessConfirmationContract.SuccessConfirmationPresenter successConfirmationPresenter) {
    instance.successConfirmationPresenter = successConfirmationPresenter;
  }
}
