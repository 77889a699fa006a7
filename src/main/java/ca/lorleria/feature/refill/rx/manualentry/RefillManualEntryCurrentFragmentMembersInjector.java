/*
 * Injects the fields of a RefillManualEntryCurrentFragment that is already constructed.
 * injectMembers takes one value from each provider per call and sets them superclass first: the
 * dispatching Android injector, then the BaseFragment database helper and user session, then the
 * presenter. injectPresenter is static so the fragment factory can set the presenter field without
 * an injector instance.
 */
package ca.lorleria.feature.refill.rx.manualentry;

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
public final class RefillManualEntryCurrentFragmentMembersInjector implements MembersInjector<RefillManualEntryCurrentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjector;

  private final Provider<LocalDbHelper> localDbHelper;

  private final Provider<UserSession> userProvider;

  private final Provider<ManualEntryPresenterContract.ManualEntryPresenter> presenterProvider;

  public RefillManualEntryCurrentFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<LocalDbHelper> localDbHelper,
      Provider<UserSession> userProvider,
      Provider<ManualEntryPresenterContract.ManualEntryPresenter> presenterProvider) {
    this.dispatchingInjector = dispatchingInjector;
    this.localDbHelper = localDbHelper;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefillManualEntryCurrentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<LocalDbHelper> localDbHelper, Provider<UserSession> userProvider,
      Provider<ManualEntryPresenterContract.ManualEntryPresenter> presenterProvider) {
    return new RefillManualEntryCurrentFragmentMembersInjector(dispatchingInjector, localDbHelper, userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RefillManualEntryCurrentFragment instance) {
    // Each call takes a value from every provider; whether those values are shared across
    // fragments depends on the providers' scopes.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelper.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the field this method writes, RefillManualEntryCurrentFragment.presenter,
   * which is package-private and typed EntryPresenter.
   */
  @InjectedFieldSignature("ca.lorleria.feature.refill.rx.manualentry.RefillManualEntryCurrentFragment.presenter")
  public static void injectPresenter(RefillManualEntryCurrentFragment instance,
      Object presenter) {
    // The parameter is Object and is cast to ManualEntryPresenter: an object of another type
    // throws ClassCastException, and null is stored as it is.
    instance.presenter = (ManualEntryPresenterContract.ManualEntryPresenter) presenter;
  }
}
