/*
 * Builds a ReportFinishFragment and fills its fields in one call to get(). It constructs the
 * fragment with its no-argument constructor, then sets the DaggerFragment injector, then the
 * BaseFragment database helper and user session. Last, it sets the fragment's own presenter
 * through ReportFinishFragmentInjector. It holds the same four providers as that injector and
 * makes the same assignments in the same order, so the two must change together when a field is
 * added or removed.
 */
package ca.lorleria.feature.reports.finish.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportFinishFragmentFactory implements Factory<ReportFinishFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localHelperProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<ReportFinishContract.ReportFinishPresenterBase> presenterProvider;

  public ReportFinishFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localHelperProvider, Provider<UserSession> sessionProvider,
      Provider<ReportFinishContract.ReportFinishPresenterBase> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localHelperProvider = localHelperProvider;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReportFinishFragment get() {
    // Only the constructor has run at this point, so code in it sees every injected field still
    // null.
    ReportFinishFragment instance = newInstance();
    // Each provider is asked once per get(), so two fragments built here share a dependency only
    // if that provider is scoped.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ca.lorleria.feature.common.ui.BaseFragment_MembersInjector.injectDbConnection(instance, localHelperProvider.get());
    ca.lorleria.feature.common.ui.BaseFragment_MembersInjector.injectUserManager(instance, sessionProvider.get());
    ReportFinishFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ReportFinishFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localHelperProvider, Provider<UserSession> sessionProvider,
      Provider<ReportFinishContract.ReportFinishPresenterBase> presenterProvider) {
    return new ReportFinishFragmentFactory(androidInjectorProvider, localHelperProvider, sessionProvider, presenterProvider);
  }

  // Bare construction with nothing injected; a caller using it directly must inject the fragment
  // itself.
  public static ReportFinishFragment newInstance() {
    return new ReportFinishFragment();
  }
}
