/*
 * Dagger factory that creates RefillManualEntryAltFragment through its @Inject constructor and
 * fills its fields right away; this is how the activity's Lazy field obtains the fragment. Fields
 * are injected in class order: DaggerFragment's android injector first, then BaseFragment's
 * database helper and user session, and the fragment's own presenter last. Each value comes from a
 * separate provider call.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefillManualEntryAltFragment_Factory implements Factory<RefillManualEntryAltFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RefillManualEntryContract.Presenter> presenterProvider;

  public RefillManualEntryAltFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<RefillManualEntryContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RefillManualEntryAltFragment get() {
    // The constructor takes no arguments, so every dependency arrives by field injection below
    // rather than through newInstance.
    RefillManualEntryAltFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // The presenter comes from the activity-scoped binding in the activity module, so fragments
    // built within the same activity share one presenter.
    RefillManualEntryAltFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public static RefillManualEntryAltFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<RefillManualEntryContract.Presenter> presenterProvider) {
    return new RefillManualEntryAltFragment_Factory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  /**
   * Bare construction with no fields set, so callers must inject the fields before use.
   */
  public static RefillManualEntryAltFragment newInstance() {
    return new RefillManualEntryAltFragment();
  }
}
