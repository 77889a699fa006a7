/*
 * Fills the injectable fields of ChangeRecordActivity from four providers. The Android injector
 * and the user session go through BaseActivity's injector helpers. The two fragment providers are
 * wrapped as Lazy before they are stored. DoubleCheck.lazy calls its provider at most once and
 * then returns the same fragment, so repeated get calls in the activity see one instance. The
 * static inject methods assign package-visible fields directly, which is why the activity's
 * fragment fields cannot be private.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeRecordActivityMembersInjector implements MembersInjector<ChangeRecordActivity> {
  // There are four provider fields, matched one to one with the constructor parameters and with
  // the fields set in injectMembers.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ChangeRecordFragment> changeRecordFragmentProvider;

  private final Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider;

  public ChangeRecordActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ChangeRecordFragment> changeRecordFragmentProvider,
      Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.changeRecordFragmentProvider = changeRecordFragmentProvider;
    this.patientLinkSuccessFragmentProvider = patientLinkSuccessFragmentProvider;
  }

  public static MembersInjector<ChangeRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ChangeRecordFragment> changeRecordFragmentProvider,
      Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider) {
    return new ChangeRecordActivityMembersInjector(androidInjectorProvider, userProvider, changeRecordFragmentProvider, patientLinkSuccessFragmentProvider);
  }

  // Base-class fields are filled first, then the activity's own fields. The fragment providers are
  // only wrapped here, not called, so no fragment is built until the activity calls get on its
  // Lazy.
  @Override
  public void injectMembers(ChangeRecordActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    injectChangeRecordFragmentLazy(instance, DoubleCheck.lazy(changeRecordFragmentProvider));
    injectPatientLinkSuccessFragmentLazy(instance, DoubleCheck.lazy(patientLinkSuccessFragmentProvider));
  }

  // The annotation records the exact field this method assigns, so renaming that field in the
  // activity has to be matched here.
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.mismatched.change.ChangeRecordActivity.changeRecordFragmentLazy")
  public static void injectChangeRecordFragmentLazy(ChangeRecordActivity instance,
      Lazy<ChangeRecordFragment> changeRecordFragmentLazy) {
    instance.changeRecordFragmentLazy = changeRecordFragmentLazy;
  }

  // Same direct field assignment as above, for the success-fragment Lazy.
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.mismatched.change.ChangeRecordActivity.patientLinkSuccessFragmentLazy")
  public static void injectPatientLinkSuccessFragmentLazy(ChangeRecordActivity instance,
      Lazy<LinkSuccessFragment> patientLinkSuccessFragmentLazy) {
    instance.patientLinkSuccessFragmentLazy = patientLinkSuccessFragmentLazy;
  }
}
