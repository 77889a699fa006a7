/*
 * Fills the injected fields of an existing ConfirmPendingPatientLinkFragment. injectMembers sets
 * the Android injector through DaggerFragment_MembersInjector, and the database helper and user
 * session through BaseFragment_MembersInjector. It then sets the presenter through
 * injectPresenter, taking each value from its Provider at call time. The static create() wraps a
 * set of providers in a new injector.
 */
package ca.lorleria.feature.linkpatient.self.ui;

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
public final class ConfirmPendingPatientLinkFragment_MembersInjector implements MembersInjector<ConfirmPendingPatientLinkFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<PatientLinkSelfContract.Presenter> presenterProvider;

  public ConfirmPendingPatientLinkFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<PatientLinkSelfContract.Presenter> presenterProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmPendingPatientLinkFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<PatientLinkSelfContract.Presenter> presenterProvider) {
    return new ConfirmPendingPatientLinkFragment_MembersInjector(dispatchingInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  /**
   * This must run before onCreateView, which calls takeView on the presenter field.
   */
  @Override
  public void injectMembers(ConfirmPendingPatientLinkFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, and the annotation names the field it
   * fills. The factory calls this method too, so both paths set the presenter the same way.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.self.ui.ConfirmPendingPatientLinkFragment.presenter")
  public static void injectPresenter(ConfirmPendingPatientLinkFragment instance,
      PatientLinkSelfContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
