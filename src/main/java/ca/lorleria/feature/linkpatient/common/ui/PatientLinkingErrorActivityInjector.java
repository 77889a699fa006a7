/*
 * Injects a PatientLinkingErrorActivity with the base activity's Android injector and user
 * session, plus a PatientLinkingErrorFragment behind a Lazy. Wrapping the fragment provider in
 * DoubleCheck.lazy means the fragment is built on the first get call on that Lazy, and the same
 * instance is returned afterwards. Unlike the fragment injectors here, this one sets no presenter
 * on the activity.
 */
package ca.lorleria.feature.linkpatient.common.ui;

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
public final class PatientLinkingErrorActivityInjector implements MembersInjector<PatientLinkingErrorActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PatientLinkingErrorFragment> errorFragmentProvider;

  public PatientLinkingErrorActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PatientLinkingErrorFragment> errorFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.errorFragmentProvider = errorFragmentProvider;
  }

  @Override
  public void injectMembers(PatientLinkingErrorActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // A new Lazy is made on each injectMembers call, so re-injecting discards any fragment the
    // earlier Lazy had built.
    instance.errorFragment = DoubleCheck.lazy(errorFragmentProvider);
  }

  public static MembersInjector<PatientLinkingErrorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PatientLinkingErrorFragment> errorFragmentProvider) {
    return new PatientLinkingErrorActivityInjector(
        androidInjectorProvider, userSessionProvider, errorFragmentProvider);
  }

  /**
   * Stores the supplied Lazy as is, without adding DoubleCheck caching.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.common.ui.PatientLinkingErrorActivity.errorFragmentLazy")
  public static void injectErrorFragmentLazy(
      PatientLinkingErrorActivity instance, Lazy<PatientLinkingErrorFragment> errorFragment) {
    instance.errorFragment = errorFragment;
  }
}
