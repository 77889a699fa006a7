/*
 * Fills the injectable members of a PDFActivity. The base activity's Android injector and user
 * session are set first, then the activity receives a lazily resolved PDFFragment. The three
 * providers are kept from construction and read on each injectMembers call. Only the fragment is
 * wrapped, so no fragment is built while injection runs.
 */
package ca.lorleria.feature.reports.pdf.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PDFActivityMembersInjector implements MembersInjector<PDFActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PDFFragment> fragmentProvider;

  public PDFActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<PDFFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<PDFActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<PDFFragment> fragmentProvider) {
    return new PDFActivityMembersInjector(androidInjectorProvider, userSessionProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(PDFActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy defers the fragment provider: no PDFFragment exists until the activity
    // first calls get() on the Lazy, and later get() calls return that same instance.
    injectFragment(instance, DoubleCheck.lazy(fragmentProvider));
  }

  /**
   * Static so a component can pass the fragment hook without holding an injector instance; it only
   * forwards the Lazy to the activity's own injectFragment method.
   */
  public static void injectFragment(PDFActivity instance, Lazy<PDFFragment> fragment) {
    instance.injectFragment(fragment);
  }
}
