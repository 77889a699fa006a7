/*
 * Creates RefillManualEntryCurrentFragment instances for Dagger and fills their injected fields.
 * get() calls the no-argument constructor, then injects the dispatching Android injector, then the
 * BaseFragment database helper and user session, and finally the presenter. It takes a fresh value
 * from each provider on every call. The presenter step reuses
 * RefillManualEntryCurrentFragmentMembersInjector.injectPresenter, so both injection paths set
 * that field the same way.
 */
package ca.lorleria.feature.refill.rx.manualentry;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RefillManualEntryCurrentFragmentFactory implements Factory<RefillManualEntryCurrentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjector;

  private final Provider<LocalDbHelper> localDbHelper;

  private final Provider<UserSession> userProvider;

  private final Provider<ManualEntryPresenterContract.ManualEntryPresenter> presenterProvider;

  public RefillManualEntryCurrentFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<LocalDbHelper> localDbHelper,
      Provider<UserSession> userProvider,
      Provider<ManualEntryPresenterContract.ManualEntryPresenter> presenterProvider) {
    this.dispatchingInjector = dispatchingInjector;
    this.localDbHelper = localDbHelper;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RefillManualEntryCurrentFragment get() {
    // newInstance runs the constructor, which builds the dialog listeners before any field is
    // injected.
    RefillManualEntryCurrentFragment instance = newInstance();
    // Superclass fields are filled before the fragment's own presenter, in the same order the
    // members injector uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelper.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // injectPresenter casts the provided object to ManualEntryPresenter, so a provider that yields
    // another type fails here with ClassCastException.
    RefillManualEntryCurrentFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RefillManualEntryCurrentFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<LocalDbHelper> localDbHelper,
      Provider<UserSession> userProvider,
      Provider<ManualEntryPresenterContract.ManualEntryPresenter> presenterProvider) {
    return new RefillManualEntryCurrentFragmentFactory(dispatchingInjector, localDbHelper, userProvider, presenterProvider);
  }

  public static RefillManualEntryCurrentFragment newInstance() {
    return new RefillManualEntryCurrentFragment();
  }
}
