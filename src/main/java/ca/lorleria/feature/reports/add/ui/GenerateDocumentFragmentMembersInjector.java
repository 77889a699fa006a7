/*
 * Sets the injectable fields of a ReportGenerateFragment that already exists, reading each of four
 * providers once per injectMembers call. The Android injector is set through
 * DaggerFragment_MembersInjector, the database helper and user session through
 * BaseFragment_MembersInjector, and the AddReportPresenter through this class's static
 * injectPresenter. GenerateDocumentFragmentFactory calls that same setter after constructing a
 * fragment.
 */
package ca.lorleria.feature.reports.add.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenerateDocumentFragmentMembersInjector implements MembersInjector<ReportGenerateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AddReportContract.AddReportPresenter> presenterProvider;

  public GenerateDocumentFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddReportContract.AddReportPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  // Only stores the providers. Nothing is fetched until injectMembers is called.
  public static MembersInjector<ReportGenerateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddReportContract.AddReportPresenter> presenterProvider) {
    return new GenerateDocumentFragmentMembersInjector(androidInjectorProvider, dbHelperProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReportGenerateFragment instance) {
    // Inherited fields come before the subclass field, the same order
    // GenerateDocumentFragmentFactory.get uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // The presenter is fetched eagerly. Whether one instance is shared depends on the binding's
    // scope, which ReportAddUiModule sets to ActivityScope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.reports.add.ui.GenerateDocumentFragment.presenter")
  public static void injectPresenter(ReportGenerateFragment instance,
      AddReportContract.AddReportPresenter presenter) {
    // Direct field write. The presenter field must be visible from this package.
    instance.presenter = presenter;
  }
}
