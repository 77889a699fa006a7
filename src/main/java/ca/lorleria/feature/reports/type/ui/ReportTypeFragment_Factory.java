/*
 * Builds ReportTypeFragment instances with all members set. get() calls the empty constructor and
 * then injects the DaggerFragment Android injector, the BaseFragment database helper and user
 * session, and last the presenter. Each get() produces a new fragment and pulls one value from
 * every provider.
 */
package ca.lorleria.feature.reports.type.ui;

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
public final class ReportTypeFragment_Factory implements Factory<ReportTypeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ReportTypeContract.ReportTypePresenter> presenterProvider;

  public ReportTypeFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ReportTypeContract.ReportTypePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReportTypeFragment get() {
    // The constructor injects nothing, so the fragment's fields stay null until the calls below
    // run; base-class fields go first, in the same order as the members injector.
    ReportTypeFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Routed through the members injector's helper, which casts the value to ReportTypePresenter.
    ReportTypeFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ReportTypeFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ReportTypeContract.ReportTypePresenter> presenterProvider) {
    return new ReportTypeFragment_Factory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  /**
   * Bare construction without injection, for callers that fill the members themselves.
   */
  public static ReportTypeFragment newInstance() {
    return new ReportTypeFragment();
  }
}
