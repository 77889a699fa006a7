/*
 * Injects the members of an existing ReportTypeFragment, for instance one recreated by the
 * fragment manager. injectMembers sets the inherited DaggerFragment and BaseFragment fields and
 * then the presenter, reading each provider once per call. The static injectPresenter is shared
 * with ReportTypeFragment_Factory, so both paths assign the presenter the same way.
 */
package ca.lorleria.feature.reports.type.ui;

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
public final class ReportTypeFragment_MembersInjector implements MembersInjector<ReportTypeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ReportTypeContract.ReportTypePresenter> presenterProvider;

  public ReportTypeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ReportTypeContract.ReportTypePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportTypeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ReportTypeContract.ReportTypePresenter> presenterProvider) {
    return new ReportTypeFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReportTypeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // The presenter goes last, after the base-class fields, in the same order as the factory.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes an Object and casts it, so a value that is not a ReportTypePresenter fails with
   * ClassCastException when injection runs, not when the code compiles. The direct field write
   * relies on presenter being package-private in this package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.reports.type.ui.ReportTypeFragment.presenter")
  public static void injectPresenter(ReportTypeFragment instance, Object presenter) {
    instance.presenter = (ReportTypeContract.ReportTypePresenter) presenter;
  }
}
