/*
 * Builds a fully injected ReportGenerateFragment on each get() call. It creates the fragment with
 * its no-argument constructor, then fills in its Android injector, local database helper, user
 * session and add-report presenter from four providers. The setters come from
 * DaggerFragment_MembersInjector, BaseFragment_MembersInjector and
 * GenerateDocumentFragmentMembersInjector, so this factory repeats the last one's injectMembers
 * sequence without an instance of it. get() caches nothing, so every call returns a new fragment.
 */
package ca.lorleria.feature.reports.add.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenerateDocumentFragmentFactory implements Factory<ReportGenerateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AddReportContract.AddReportPresenter> presenterProvider;

  public GenerateDocumentFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddReportContract.AddReportPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReportGenerateFragment get() {
    // The fragment is constructed first, because every value below is written into a field of this
    // instance.
    ReportGenerateFragment instance = newInstance();
    // Fields are set from the outermost base class inward: Dagger fragment injector, then base
    // fragment database helper and session, then the fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Reuses the members injector's static setter, so the presenter assignment is kept in one
    // place.
    GenerateDocumentFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static GenerateDocumentFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddReportContract.AddReportPresenter> presenterProvider) {
    return new GenerateDocumentFragmentFactory(androidInjectorProvider, dbHelperProvider, userSessionProvider, presenterProvider);
  }

  // Constructor call only. A fragment obtained here has no injected fields until a members
  // injector runs on it.
  public static ReportGenerateFragment newInstance() {
    return new ReportGenerateFragment();
  }
}
