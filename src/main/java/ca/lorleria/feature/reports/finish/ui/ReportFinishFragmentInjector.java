/*
 * Injects a ReportFinishFragment that has already been constructed, whereas
 * ReportFinishFragmentFactory also constructs one. injectMembers sets fields from the top of the
 * class hierarchy down: first the DaggerFragment Android injector, then the BaseFragment database
 * helper and user session, then the fragment's presenter. The static injectPresenter is also
 * called by the factory, so the presenter assignment is defined in one place for both paths.
 */
package ca.lorleria.feature.reports.finish.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportFinishFragmentInjector implements MembersInjector<ReportFinishFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localHelperProvider;

  private final Provider<UserSession> sessionProvider;

  // Same presenter contract the activity injector receives; whether both get one instance depends
  // on how that binding is scoped.
  private final Provider<ReportFinishContract.ReportFinishPresenterBase> presenterProvider;

  public ReportFinishFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localHelperProvider, Provider<UserSession> sessionProvider,
      Provider<ReportFinishContract.ReportFinishPresenterBase> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localHelperProvider = localHelperProvider;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
  }

  // Calls every provider's get() on each run, so injecting the same fragment twice replaces all
  // four fields with whatever the providers return then.
  @Override
  public void injectMembers(ReportFinishFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ca.lorleria.feature.common.ui.BaseFragment_MembersInjector.injectDbConnection(instance, localHelperProvider.get());
    ca.lorleria.feature.common.ui.BaseFragment_MembersInjector.injectUserManager(instance, sessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ReportFinishFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localHelperProvider, Provider<UserSession> sessionProvider,
      Provider<ReportFinishContract.ReportFinishPresenterBase> presenterProvider) {
    return new ReportFinishFragmentInjector(androidInjectorProvider, localHelperProvider, sessionProvider, presenterProvider);
  }

  // Writes the field directly, so presenter must be visible within this package. A null presenter
  // is stored without any check.
  @InjectedFieldSignature("ca.lorleria.feature.reports.finish.ui.ReportFinishFragment.presenter")
  public static void injectPresenter(ReportFinishFragment instance,
      ReportFinishContract.ReportFinishPresenterBase presenter) {
    instance.presenter = presenter;
  }
}
