/*
 * Dagger injector that sets RefillManualEntryAltFragment's fields on an instance that already
 * exists, covering the same four dependencies as the fragment's factory. injectMembers runs the
 * superclass injectors first and then sets the presenter. Its static injectPresenter is also what
 * the factory calls, so both paths write that field in the same way.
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

@QualifierMetadata
@DaggerGenerated
public final class RefillManualEntryAltFragment_MembersInjector implements MembersInjector<RefillManualEntryAltFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RefillManualEntryContract.Presenter> presenterProvider;

  public RefillManualEntryAltFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<RefillManualEntryContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Stores the providers only; nothing is resolved until injectMembers is called.
   */
  public static MembersInjector<RefillManualEntryAltFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<RefillManualEntryContract.Presenter> presenterProvider) {
    return new RefillManualEntryAltFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RefillManualEntryAltFragment instance) {
    // Same order as the factory's get(), so both paths leave the fragment with the same fields
    // set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.refill.rx.manualentry.RefillManualEntryNewFragment.presenter")
  public static void injectPresenter(RefillManualEntryAltFragment instance, Object presenter) {
    instance.presenter = (RefillManualEntryContract.Presenter) presenter;
  }
}
