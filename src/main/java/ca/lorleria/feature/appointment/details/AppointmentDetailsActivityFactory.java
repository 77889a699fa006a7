/*
 * Creates an AppointmentDetailsActivity and injects its members from four providers. get() builds
 * the activity with newInstance and sets the Android injector and user session through
 * BaseActivity_MembersInjector. It then sets the ViewModelProvider.Factory through
 * ReactiveActivityMembersInjector and sets the details fragment last. The fragment is not built
 * here; it goes in as a Lazy, so the fragment provider is only called when the activity first asks
 * for it.
 */
package ca.lorleria.feature.appointment.details;

import androidx.lifecycle.ViewModelProvider;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.mvi.ReactiveActivityMembersInjector;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentDetailsActivityFactory implements Factory<AppointmentDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppointmentDetailsFragment> appointmentDetailsFragmentProvider;

  public AppointmentDetailsActivityFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppointmentDetailsFragment> appointmentDetailsFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appointmentDetailsFragmentProvider = appointmentDetailsFragmentProvider;
  }

  @Override
  public AppointmentDetailsActivity get() {
    AppointmentDetailsActivity instance = newInstance();
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManagerProvider(instance, userManagerProvider.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first get() on the Lazy calls the provider
    // and later calls return the same fragment; each activity gets its own Lazy and so its own
    // cache.
    AppointmentDetailsActivityMembersInjector.injectAppointmentDetailsFragment(instance, DoubleCheck.lazy(appointmentDetailsFragmentProvider));
    return instance;
  }

  public static AppointmentDetailsActivityFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppointmentDetailsFragment> appointmentDetailsFragmentProvider) {
    return new AppointmentDetailsActivityFactory(androidInjectorProvider, userManagerProvider, viewModelFactoryProvider, appointmentDetailsFragmentProvider);
  }

  /**
   * Only the no-argument constructor runs here, and the four injected fields stay unset until
   * get() or the members injector fills them.
   */
  public static AppointmentDetailsActivity newInstance() {
    return new AppointmentDetailsActivity();
  }
}
