/*
 * Builds a ConfirmPendingPatientLinkFragment for Dagger and fills its injected members. Each get()
 * creates a new fragment with the no-argument constructor. It then sets the Android injector, the
 * base fragment's database helper and user session, and the presenter, taking each value from its
 * Provider at call time. The static create() wraps a set of providers in a new factory, and
 * newInstance() gives a bare fragment with no injection.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmPendingPatientLinkFragment_Factory implements Factory<ConfirmPendingPatientLinkFragment> {
  /**
   * One Provider for each injected dependency, held so that each get() can request a value at call
   * time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<PatientLinkSelfContract.Presenter> presenterProvider;

  public ConfirmPendingPatientLinkFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<PatientLinkSelfContract.Presenter> presenterProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConfirmPendingPatientLinkFragment get() {
    // newInstance only constructs the fragment. The members are set next, in the same order the
    // members injector uses, and the presenter comes last.
    ConfirmPendingPatientLinkFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    ConfirmPendingPatientLinkFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ConfirmPendingPatientLinkFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<PatientLinkSelfContract.Presenter> presenterProvider) {
    return new ConfirmPendingPatientLinkFragment_Factory(dispatchingInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  public static ConfirmPendingPatientLinkFragment newInstance() {
    return new ConfirmPendingPatientLinkFragment();
  }
}
