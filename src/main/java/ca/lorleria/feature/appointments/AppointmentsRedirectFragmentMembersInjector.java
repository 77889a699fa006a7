/*
 * Populates the injectable fields of an AppointmentsRedirectFragment that already exists, from
 * four providers stored at construction. injectMembers writes the android injector, the local
 * database helper, the user session and the presenter, in that order. The first three go through
 * the static helpers of the types that declare them. The last goes through this class's own
 * injectPresenter, which AppointmentsRedirectFragmentFactory also calls when it builds a fragment
 * itself.
 */
package ca.lorleria.feature.appointments;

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

@QualifierMetadata
@DaggerGenerated
public final class AppointmentsRedirectFragmentMembersInjector implements MembersInjector<AppointmentsRedirectFragment> {
  /**
   * The providers are kept rather than their values, so each injectMembers call fetches fresh
   * results.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AppointmentsContract.Presenter> presenterProvider;

  public AppointmentsRedirectFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<AppointmentsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppointmentsRedirectFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<AppointmentsContract.Presenter> presenterProvider) {
    return new AppointmentsRedirectFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppointmentsRedirectFragment instance) {
    // Calling injectMembers again on the same fragment overwrites all four fields with new
    // provider results.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.appointments.AppointmentsRedirectFragment.presenter")
  public static void injectPresenter(AppointmentsRedirectFragment instance,
      AppointmentsContract.Presenter presenter) {
    // A direct field write, so presenter must stay non-private and reachable from this package, as
    // named in the annotation above.
    instance.presenter = presenter;
  }
}
