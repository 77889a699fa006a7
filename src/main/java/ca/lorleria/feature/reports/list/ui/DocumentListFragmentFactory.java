/*
 * Creates a DocumentListFragment and injects it in one call to get(). It constructs the fragment
 * through newInstance, then sets the DaggerFragment Android injector and the BaseFragment database
 * helper and user session. Last, it sets the presenter and flavorUtil through
 * DocumentListFragmentInjector's static setters. It mirrors that injector's five providers and
 * assignment order; the difference is that the injector works on a fragment that is already
 * constructed.
 */
package ca.lorleria.feature.reports.list.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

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
public final class DocumentListFragmentFactory implements Factory<DocumentListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localHelperProvider;

  private final Provider<UserSession> sessionProvider;

  private final Provider<ReportListContract.ReportListPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public DocumentListFragmentFactory(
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

  @Override
  public DocumentListFragment get() {
    // The constructor runs before any field is set, so code in it sees every injected field still
    // null.
    DocumentListFragment instance = newInstance();
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ca.lorleria.feature.common.ui.BaseFragment_MembersInjector.injectDbConnection(instance, localHelperProvider.get());
    ca.lorleria.feature.common.ui.BaseFragment_MembersInjector.injectUserManager(instance, sessionProvider.get());
    // Reuses the injector's static setters, so each field assignment is defined once for both the
    // construction path and the injection path.
    DocumentListFragmentInjector.injectPresenter(instance, presenterProvider.get());
    DocumentListFragmentInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static DocumentListFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localHelperProvider, Provider<UserSession> sessionProvider,
      Provider<ReportListContract.ReportListPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new DocumentListFragmentFactory(androidInjectorProvider, localHelperProvider, sessionProvider, presenterProvider, flavorUtilProvider);
  }

  // Bare construction with no fields injected; a caller using it directly must inject the fragment
  // itself.
  public static DocumentListFragment newInstance() {
    return new DocumentListFragment();
  }
}
