/*
 * Fills the injectable fields of a ReportAddActivity from three providers. injectMembers sets the
 * inherited Android injector and user session through BaseActivity_MembersInjector, then stores a
 * memoizing Lazy for the report-generation fragment. No fragment is built during injection; the
 * first get() on the stored Lazy creates it, and later calls reuse it.
 */
package ca.lorleria.feature.reports.add.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportAddActivityMembersInjector implements MembersInjector<ReportAddActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ReportGenerateFragment> generateDocumentFragmentProvider;

  public ReportAddActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ReportGenerateFragment> generateDocumentFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.generateDocumentFragmentProvider = generateDocumentFragmentProvider;
  }

  // Only stores the providers. The fragment provider is not called here or in injectMembers.
  public static MembersInjector<ReportAddActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ReportGenerateFragment> generateDocumentFragmentProvider) {
    return new ReportAddActivityMembersInjector(androidInjectorProvider, userSessionProvider, generateDocumentFragmentProvider);
  }

  @Override
  public void injectMembers(ReportAddActivity instance) {
    // Base-class fields are set before the activity's own field, from superclass down to subclass.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy calls the provider at most once and caches the result. For example, two
    // get() calls return the same fragment instance.
    injectGenerateDocumentFragment(instance, DoubleCheck.lazy(generateDocumentFragmentProvider));
  }

  @InjectedFieldSignature("ca.lorleria.feature.reports.add.ui.ReportAddActivity.generateDocumentFragment")
  public static void injectGenerateDocumentFragment(ReportAddActivity instance,
      Lazy<ReportGenerateFragment> generateDocumentFragment) {
    // Stores the Lazy itself, not a fragment. The activity gets the fragment by calling get() on
    // documentFragmentProvider.
    instance.documentFragmentProvider = generateDocumentFragment;
  }
}
