/*
 * Fills the injectable fields of a ReportFinishActivity from four providers, in a fixed order. The
 * two fields declared on BaseActivity, the Android injector and the user session, are set first
 * through BaseActivity_MembersInjector. The activity's own fragment and presenter fields are set
 * after that, through this class's public static setters. The fragment is not built here: it is
 * handed over as a Lazy, so it is created only when the activity first asks for it.
 */
package ca.lorleria.feature.reports.finish.ui;

import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportFinishActivityInjector implements MembersInjector<ReportFinishActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> sessionManagerProvider;

  // Never called directly in this class; each injection wraps it in DoubleCheck.lazy instead.
  private final Provider<ReportFinishFragment> rxReportsFragmentProvider;

  private final Provider<ReportFinishContract.ReportFinishPresenterBase> presenterProvider;

  public ReportFinishActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> sessionManagerProvider,
      Provider<ReportFinishFragment> rxReportsFragmentProvider,
      Provider<ReportFinishContract.ReportFinishPresenterBase> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.rxReportsFragmentProvider = rxReportsFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReportFinishActivity instance) {
    // Base-class fields go in before the subclass's own fields, following Dagger's
    // superclass-first order.
    ca.lorleria.feature.common.ui.BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ca.lorleria.feature.common.ui.BaseActivity_MembersInjector.injectUserManager(instance, sessionManagerProvider.get());
    // DoubleCheck.lazy delays rxReportsFragmentProvider.get() until the first Lazy.get() and
    // caches that result, so repeated get() calls return the same fragment. Each injectMembers
    // call makes a fresh Lazy, so injecting the activity again drops the cached fragment.
    injectRxReportsFragment(instance, DoubleCheck.lazy(rxReportsFragmentProvider));
    // Resolved eagerly during injection, unlike the fragment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ReportFinishActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> sessionManagerProvider,
      Provider<ReportFinishFragment> rxReportsFragmentProvider,
      Provider<ReportFinishContract.ReportFinishPresenterBase> presenterProvider) {
    return new ReportFinishActivityInjector(androidInjectorProvider, sessionManagerProvider, rxReportsFragmentProvider, presenterProvider);
  }

  @InjectedFieldSignature("ca.lorleria.feature.reports.finish.ui.ReportFinishActivity.presenter")
  public static void injectPresenter(ReportFinishActivity instance,
      ReportFinishContract.ReportFinishPresenterBase presenter) {
    instance.presenter = presenter;
  }

  // Stores the Lazy wrapper itself, not a fragment, so the activity must call get() on
  // rxReportsFragment to obtain one.
  @InjectedFieldSignature("ca.lorleria.feature.reports.finish.ui.ReportFinishActivity.rxReportsFragment")
  public static void injectRxReportsFragment(ReportFinishActivity instance,
      Lazy<ReportFinishFragment> reportFragmentProvider) {
    instance.rxReportsFragment = reportFragmentProvider;
  }
}
