/*
 * Fills the injectable fields of VerifyPatientLinkInfoActivity for Dagger. injectMembers sets the
 * two BaseActivity fields through BaseActivity_MembersInjector, resolving their providers at once,
 * and then the activity's two fragment fields. Those are wrapped with DoubleCheck.lazy, so each
 * fragment is built on the first get() and the same instance is returned after that, which the
 * activity's onVerifyRequested relies on.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsFragment;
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
public final class VerifyPatientLinkInfoActivity_MembersInjector implements MembersInjector<VerifyPatientLinkInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<VerifyPrescriptionFragment> enterRxNumberFragmentProvider;

  private final Provider<SecurityQuestionsFragment> enterSecurityQuestionsFragmentProvider;

  /**
   * Only stores the four providers; nothing is resolved until injectMembers runs.
   */
  public VerifyPatientLinkInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<VerifyPrescriptionFragment> enterRxNumberFragmentProvider,
      Provider<SecurityQuestionsFragment> enterSecurityQuestionsFragmentProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.enterRxNumberFragmentProvider = enterRxNumberFragmentProvider;
    this.enterSecurityQuestionsFragmentProvider = enterSecurityQuestionsFragmentProvider;
  }

  /**
   * Static entry point that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<VerifyPatientLinkInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<VerifyPrescriptionFragment> enterRxNumberFragmentProvider,
      Provider<SecurityQuestionsFragment> enterSecurityQuestionsFragmentProvider) {
    return new VerifyPatientLinkInfoActivity_MembersInjector(dispatchingAndroidInjectorProvider, userSessionProvider, enterRxNumberFragmentProvider, enterSecurityQuestionsFragmentProvider);
  }

  @Override
  public void injectMembers(VerifyPatientLinkInfoActivity instance) {
    // Base-class dependencies are resolved immediately, unlike the fragment fields below.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy calls the provider only on the first get() and caches the fragment.
    injectEnterRxNumberFragmentLazy(instance, DoubleCheck.lazy(enterRxNumberFragmentProvider));
    injectEnterSecurityQuestionsFragmentLazy(instance, DoubleCheck.lazy(enterSecurityQuestionsFragmentProvider));
  }

  /**
   * Writes the package-private field directly; the annotation records the target field.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.self.ui.VerifyPatientLinkInfoActivity.enterRxNumberFragmentLazy")
  public static void injectEnterRxNumberFragmentLazy(VerifyPatientLinkInfoActivity instance,
      Lazy<VerifyPrescriptionFragment> enterRxNumberFragmentLazy) {
    instance.enterRxNumberFragmentLazy = enterRxNumberFragmentLazy;
  }

  /**
   * Same direct field write, for the security questions fragment's Lazy.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.self.ui.VerifyPatientLinkInfoActivity.enterSecurityQuestionsFragmentLazy")
  public static void injectEnterSecurityQuestionsFragmentLazy(
      VerifyPatientLinkInfoActivity instance,
      Lazy<SecurityQuestionsFragment> enterSecurityQuestionsFragmentLazy) {
    instance.enterSecurityQuestionsFragmentLazy = enterSecurityQuestionsFragmentLazy;
  }
}
