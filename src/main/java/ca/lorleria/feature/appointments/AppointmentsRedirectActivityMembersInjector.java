/*
 * Fills the injectable fields of an AppointmentsRedirectActivity from three providers stored at
 * construction. injectMembers first sets the two fields declared on the base activity through that
 * base type's static helpers. It then sets this activity's own presenter field. Each provider's
 * get runs at injection time, so whether instances are shared is decided by how they are bound,
 * not by this class.
 */
package ca.lorleria.feature.appointments;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppointmentsRedirectActivityMembersInjector implements MembersInjector<AppointmentsRedirectActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  /**
   * Typed to the contract interface, so the concrete presenter comes from the graph's binding.
   */
  private final Provider<AppointmentsContract.Presenter> presenterProvider;

  public AppointmentsRedirectActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AppointmentsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppointmentsRedirectActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AppointmentsContract.Presenter> presenterProvider) {
    return new AppointmentsRedirectActivityMembersInjector(androidInjectorProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppointmentsRedirectActivity instance) {
    // The base activity's fields go through its own injector helper, so this class does not write
    // them directly.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.appointments.AppointmentsRedirectActivity.presenter")
  public static void injectPresenter(AppointmentsRedirectActivity instance,
      AppointmentsContract.Presenter presenter) {
    // A direct field write, so presenter must stay non-private and visible from this package; the
    // annotation above names that field.
    instance.presenter = presenter;
  }
}
