/*
 * Fills the injected members of an AppointmentCommunicationMethodFragment that already exists,
 * where the matching factory also creates one. injectMembers pulls a value from each of the four
 * providers and hands them, superclass members first, to DaggerFragment_MembersInjector, then
 * BaseFragment_MembersInjector, and finally injectPresenter.
 * AppointmentCommunicationMethodFragmentFactory also calls the static injectPresenter, so both
 * paths set the presenter the same way.
 */
package ca.lorleria.feature.appointment.communication;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AppointmentCommunicationMethodFragmentMembersInjector implements MembersInjector<AppointmentCommunicationMethodFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AppointmentCommunicationContract.CommunicationPresenter> presenterProvider;

  public AppointmentCommunicationMethodFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<AppointmentCommunicationContract.CommunicationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector; each call wraps the
   * given providers in a new injector.
   */
  public static MembersInjector<AppointmentCommunicationMethodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<AppointmentCommunicationContract.CommunicationPresenter> presenterProvider) {
    return new AppointmentCommunicationMethodFragmentMembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppointmentCommunicationMethodFragment instance) {
    // Each call reads every provider once, so running injectMembers twice on the same fragment
    // overwrites all four fields with whatever the providers then return.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnectionProvider(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManagerProvider(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the fragment field this method writes. The direct assignment needs
   * presenter to be visible from this package, so making that field private would stop this class
   * from compiling.
   */
  @InjectedFieldSignature("ca.lorleria.feature.appointment.communication.AppointmentCommunicationMethodFragment.presenter")
  public static void injectPresenter(AppointmentCommunicationMethodFragment instance,
      AppointmentCommunicationContract.CommunicationPresenter presenter) {
    instance.presenter = presenter;
  }
}
