/*
 * Sets the five injectable fields of a DocumentListActivity. injectMembers first fills
 * BaseActivity's Android injector and user session through BaseActivity_MembersInjector. It then
 * sets the activity's own documentListFragment, presenter and flavorUtil through the static
 * setters here. The fragment field receives a Lazy over rxReportsFragmentProvider, so no
 * ReportsListFragment exists until the activity first calls get(). The other four dependencies are
 * obtained during injection.
 */
package ca.lorleria.feature.reports.list.ui;

import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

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
public final class DocumentListActivityInjector implements MembersInjector<DocumentListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> sessionManagerProvider;

  // Feeds the documentListFragment field and is never called directly in this class.
  private final Provider<ReportsListFragment> rxReportsFragmentProvider;

  private final Provider<ReportListContract.ReportListPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public DocumentListActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> sessionManagerProvider,
      Provider<ReportsListFragment> rxReportsFragmentProvider,
      Provider<ReportListContract.ReportListPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.rxReportsFragmentProvider = rxReportsFragmentProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public void injectMembers(DocumentListActivity instance) {
    ca.lorleria.feature.common.ui.BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ca.lorleria.feature.common.ui.BaseActivity_MembersInjector.injectUserManager(instance, sessionManagerProvider.get());
    // Makes a new DoubleCheck Lazy for each injection. Its first get() calls the provider, and
    // every later get() returns that same fragment. The check runs under a lock, so two threads
    // cannot build two fragments.
    injectDocumentListFragment(instance, DoubleCheck.lazy(rxReportsFragmentProvider));
    injectPresenter(instance, presenterProvider.get());
    // The three setters for the activity's own fields are plain assignments that read no other
    // field, so their order relative to each other has no effect.
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  public static MembersInjector<DocumentListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> sessionManagerProvider,
      Provider<ReportsListFragment> rxReportsFragmentProvider,
      Provider<ReportListContract.ReportListPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new DocumentListActivityInjector(androidInjectorProvider, sessionManagerProvider, rxReportsFragmentProvider, presenterProvider, flavorUtilProvider);
  }

  // Stores the Lazy wrapper; callers call get() on documentListFragment to obtain the fragment.
  @InjectedFieldSignature("ca.lorleria.feature.reports.list.ui.DocumentListActivity.documentListFragment")
  public static void injectDocumentListFragment(DocumentListActivity instance,
      Lazy<ReportsListFragment> documentListFragmentProvider) {
    instance.documentListFragment = documentListFragmentProvider;
  }

  @InjectedFieldSignature("ca.lorleria.feature.reports.list.ui.DocumentListActivity.flavorUtil")
  public static void injectFlavorUtil(DocumentListActivity instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }

  @InjectedFieldSignature("ca.lorleria.feature.reports.list.ui.DocumentListActivity.presenter")
  public static void injectPresenter(DocumentListActivity instance,
      ReportListContract.ReportListPresenter presenter) {
    instance.presenter = presenter;
  }
}
