/*
 * Fills the injectable fields of ConfirmPendingPatientLinkActivity for Dagger. It holds one
 * provider per dependency, and injectMembers first sets the two fields declared on BaseActivity
 * through BaseActivity_MembersInjector, then the activity's own two Lazy fields. Each fragment
 * provider is wrapped with DoubleCheck.lazy, so no fragment is built at injection time and each
 * Lazy hands out one instance for the activity's life.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;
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
public final class ConfirmPendingPatientLinkActivity_MembersInjector implements MembersInjector<ConfirmPendingPatientLinkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ConfirmPendingPatientLinkFragment> confirmPendingPatientLinkFragmentProvider;

  private final Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider;

  /**
   * Only stores the four providers; nothing is resolved until injectMembers runs.
   */
  public ConfirmPendingPatientLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ConfirmPendingPatientLinkFragment> confirmPendingPatientLinkFragmentProvider,
      Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.confirmPendingPatientLinkFragmentProvider = confirmPendingPatientLinkFragmentProvider;
    this.patientLinkSuccessFragmentProvider = patientLinkSuccessFragmentProvider;
  }

  /**
   * Static entry point that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<ConfirmPendingPatientLinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ConfirmPendingPatientLinkFragment> confirmPendingPatientLinkFragmentProvider,
      Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider) {
    return new ConfirmPendingPatientLinkActivity_MembersInjector(dispatchingAndroidInjectorProvider, userSessionProvider, confirmPendingPatientLinkFragmentProvider, patientLinkSuccessFragmentProvider);
  }

  @Override
  public void injectMembers(ConfirmPendingPatientLinkActivity instance) {
    // Both base-class dependencies are resolved right away with get(), unlike the fragment fields
    // below.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy defers the provider call to the first get() and caches the result, so
    // repeated get() calls in the activity return the same fragment.
    injectConfirmPendingPatientLinkFragmentLazy(instance, DoubleCheck.lazy(confirmPendingPatientLinkFragmentProvider));
    injectPatientLinkSuccessFragmentLazy(instance, DoubleCheck.lazy(patientLinkSuccessFragmentProvider));
  }

  /**
   * Writes the package-private field directly; the annotation records which field this setter
   * targets.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.self.ui.ConfirmPendingPatientLinkActivity.confirmPendingPatientLinkFragmentLazy")
  public static void injectConfirmPendingPatientLinkFragmentLazy(
      ConfirmPendingPatientLinkActivity instance,
      Lazy<ConfirmPendingPatientLinkFragment> confirmPendingPatientLinkFragmentLazy) {
    instance.confirmPendingPatientLinkFragmentLazy = confirmPendingPatientLinkFragmentLazy;
  }

  /**
   * Same direct field write, for the success fragment's Lazy.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.self.ui.ConfirmPendingPatientLinkActivity.patientLinkSuccessFragmentLazy")
  public static void injectPatientLinkSuccessFragmentLazy(
      ConfirmPendingPatientLinkActivity instance,
      Lazy<LinkSuccessFragment> patientLinkSuccessFragmentLazy) {
    instance.patientLinkSuccessFragmentLazy = patientLinkSuccessFragmentLazy;
  }
}
