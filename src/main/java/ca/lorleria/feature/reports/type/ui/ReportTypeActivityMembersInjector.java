/*
 * Injects a ReportTypeActivity. The base activity's Android injector and user session are set from
 * their providers. The fragment provider is then wrapped as a Lazy and stored in the activity's
 * fragmentProvider field. No ReportTypeFragment is built during injection: onCreate calls get() on
 * the Lazy only when the container has no fragment yet.
 */
package ca.lorleria.feature.reports.type.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReportTypeActivityMembersInjector implements MembersInjector<ReportTypeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ReportTypeFragment> fragmentProvider;

  public ReportTypeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<ReportTypeFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<ReportTypeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<ReportTypeFragment> fragmentProvider) {
    return new ReportTypeActivityMembersInjector(androidInjectorProvider, userSessionProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(ReportTypeActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy memoises: the first get() asks the provider for a fragment, and every later
    // get() on the same Lazy returns that instance.
    injectFragmentProvider(instance, DoubleCheck.lazy(fragmentProvider));
  }

  /**
   * Writes the package-private field directly, so this only compiles while this class stays in the
   * activity's package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.reports.type.ui.ReportTypeActivity.rxSubmitNewSwitchProfileFragment")
  public static void injectFragmentProvider(ReportTypeActivity instance,
      Lazy<ReportTypeFragment> fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }
}
