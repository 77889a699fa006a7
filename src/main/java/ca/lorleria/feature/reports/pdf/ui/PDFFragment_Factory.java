/*
 * Builds fully injected PDFFragment instances. get() calls the empty constructor and then fills
 * the members in a fixed order: the DaggerFragment Android injector, the BaseFragment database
 * helper and user session, and finally the presenter. Each get() makes a new fragment and pulls
 * one value from every provider. Whether those values are shared between fragments depends on how
 * the providers are scoped.
 */
package ca.lorleria.feature.reports.pdf.ui;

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
public final class PDFFragment_Factory implements Factory<PDFFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PDFContract.PDFPresenter> presenterProvider;

  public PDFFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<PDFContract.PDFPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PDFFragment get() {
    // Construction comes first and member injection after: the constructor is empty, so every
    // injected field stays null until the calls below run.
    PDFFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // The presenter is written through the members injector's static helper, the same path used
    // when an existing fragment is injected.
    PDFFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static PDFFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<PDFContract.PDFPresenter> presenterProvider) {
    return new PDFFragment_Factory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  /**
   * Plain construction with no injection, for callers that set the fields themselves.
   */
  public static PDFFragment newInstance() {
    return new PDFFragment();
  }
}
