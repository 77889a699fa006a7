/*
 * Injects fields into an already constructed RefillByScanFragment, in the same order as the
 * fragment factory: Android injector, local database helper, user session, then presenter. The
 * constructor keeps all four providers, and injectMembers takes one value from each per call.
 * RefillByScanFragmentFactory also calls injectPresenter directly.
 */
package ca.lorleria.feature.refill.rx.scan;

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
public final class RefillByScanFragmentMembersInjector implements MembersInjector<RefillByScanFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RefillByScanContract.Presenter> presenterProvider;

  public RefillByScanFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<RefillByScanContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefillByScanFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<RefillByScanContract.Presenter> presenterProvider) {
    return new RefillByScanFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RefillByScanFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Each call fetches a presenter from the provider, so injecting the same fragment twice
    // replaces its presenter with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Accepts Object and casts it to the contract's Presenter. A non-null value of another type
   * therefore fails with ClassCastException at this assignment rather than at the call site.
   */
  @InjectedFieldSignature("ca.lorleria.feature.refill.rx.scan.RefillByScanFragment.presenter")
  public static void injectPresenter(RefillByScanFragment instance,
      Object presenter) {
    instance.presenter = (RefillByScanContract.Presenter) presenter;
  }
}
