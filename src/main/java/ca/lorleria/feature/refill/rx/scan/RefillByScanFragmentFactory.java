/*
 * Creates a fully injected RefillByScanFragment. get() calls the no-argument constructor through
 * newInstance, then sets the Android injector, the local database helper, the user session and
 * finally the presenter. Because fields are injected only after construction, none of them is
 * available to the fragment's constructor. The presenter step reuses
 * RefillByScanFragmentMembersInjector.injectPresenter, so both paths write the field the same way.
 */
package ca.lorleria.feature.refill.rx.scan;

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
public final class RefillByScanFragmentFactory implements Factory<RefillByScanFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RefillByScanContract.Presenter> presenterProvider;

  public RefillByScanFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<RefillByScanContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RefillByScanFragment get() {
    // Every call returns a new fragment with fresh provider values. Whether the presenter is
    // shared depends on the scope of the presenter binding.
    RefillByScanFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Runs last, after the base fields, matching the order in
    // RefillByScanFragmentMembersInjector.injectMembers.
    RefillByScanFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RefillByScanFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<RefillByScanContract.Presenter> presenterProvider) {
    return new RefillByScanFragmentFactory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  public static RefillByScanFragment newInstance() {
    return new RefillByScanFragment();
  }
}
