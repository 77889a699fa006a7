/*
 * Injects the members of an AppointmentDetailsActivity that already exists, doing the same steps
 * as AppointmentDetailsActivityFactory.get() after construction. injectMembers takes values from
 * the injector, session and view-model factory providers and passes them to the base-class
 * injectors. It then stores the fragment as a Lazy through the static
 * injectAppointmentDetailsFragment, which the factory also calls.
 */
package ca.lorleria.feature.appointment.details;

import androidx.lifecycle.ViewModelProvider;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.mvi.ReactiveActivityMembersInjector;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AppointmentDetailsActivityMembersInjector implements MembersInjector<AppointmentDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppointmentDetailsFragment> appointmentDetailsFragmentProvider;

  public AppointmentDetailsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppointmentDetailsFragment> appointmentDetailsFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appointmentDetailsFragmentProvider = appointmentDetailsFragmentProvider;
  }

  public static MembersInjector<AppointmentDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppointmentDetailsFragment> appointmentDetailsFragmentProvider) {
    return new AppointmentDetailsActivityMembersInjector(androidInjectorProvider, userManagerProvider, viewModelFactoryProvider, appointmentDetailsFragmentProvider);
  }

  @Override
  public void injectMembers(AppointmentDetailsActivity instance) {
    // Superclass fields go first (BaseActivity, then ReactiveActivity) and the subclass field goes
    // last; the factory repeats the same sequence, so a change here belongs there too.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManagerProvider(instance, userManagerProvider.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Only the Lazy is created here and appointmentDetailsFragmentProvider is not called during
    // injection, so no fragment is built at this point. Calling injectMembers again replaces the
    // Lazy and drops any fragment the old one had cached.
    injectAppointmentDetailsFragment(instance, DoubleCheck.lazy(appointmentDetailsFragmentProvider));
  }

  /**
   * The field is typed Lazy<AppointmentDetailsFragment>, so the activity calls get() on it to
   * obtain the fragment, and the assignment requires the field to be non-private within this
   * package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.appointment.details.AppointmentDetailsActivity.appointmentDetailsFragment")
  public static void injectAppointmentDetailsFragment(AppointmentDetailsActivity instance,
      Lazy<AppointmentDetailsFragment> appointmentDetailsFragment) {
    instance.appointmentDetailsFragment = appointmentDetailsFragment;
  }
}
