/*
 * Injects an existing DocumentListFragment's five fields from providers held since construction.
 * injectMembers works down the class hierarchy: first DaggerFragment's Android injector, then
 * BaseFragment's database helper and user session. Last come the fragment's own presenter and
 * flavorUtil, set through the two public static setters, which DocumentListFragmentFactory also
 * calls after it constructs a fragment. Each injection pulls fresh values from every provider.
 */
package ca.lorleria.feature.reports.list.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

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
public final class DocumentListFragmentInjector implements MembersInjector<DocumentListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localHelperProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<ReportListContract.ReportListPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public DocumentListFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localHelperProvider, Provider<UserSession> sessionProvider,
      Provider<ReportListContract.ReportListPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localHelperProvider = localHelperProvider;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  // Adds no handling of its own. If a provider's get() throws, fields set before that call keep
  // their new values and the later ones stay as they were.
  @Override
  public void injectMembers(DocumentListFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ca.lorleria.feature.common.ui.BaseFragment_MembersInjector.injectDbConnection(instance, localHelperProvider.get());
    ca.lorleria.feature.common.ui.BaseFragment_MembersInjector.injectUserManager(instance, sessionProvider.get());
    // Same presenter contract the activity injector receives, so the fragment and the activity
    // share one instance only when that binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  public static MembersInjector<DocumentListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localHelperProvider, Provider<UserSession> sessionProvider,
      Provider<ReportListContract.ReportListPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new DocumentListFragmentInjector(androidInjectorProvider, localHelperProvider, sessionProvider, presenterProvider, flavorUtilProvider);
  }

  // Both setters write fields directly, so flavorUtil and presenter cannot be private in
  // DocumentListFragment. Null values are written without checks.
  @InjectedFieldSignature("ca.lorleria.feature.reports.list.ui.DocumentListFragment.flavorUtil")
  public static void injectFlavorUtil(DocumentListFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }

  @InjectedFieldSignature("ca.lorleria.feature.reports.list.ui.DocumentListFragment.presenter")
  public static void injectPresenter(DocumentListFragment instance,
      ReportListContract.ReportListPresenter presenter) {
    instance.presenter = presenter;
  }
}
