/*
 * Fills the injected fields of an existing ProfilesDifferentActivity. It sets the two fields
 * inherited from BaseActivity first, then the two Lazy fragment fields. The injector holds its
 * providers and reads them on each injectMembers call, so every injection asks the graph anew for
 * the Android injector and the user session. The static inject methods assign the activity's
 * fields directly, so those fields must stay non-private and in this package.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.different;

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
public final class ProfilesDifferentActivityMembersInjector implements MembersInjector<ProfilesDifferentActivity> {
  /**
   * No provider is read when the injector is constructed; values are fetched only inside
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ProfilesDifferentFragment> differentProfilesFragmentProvider;

  private final Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider;

  public ProfilesDifferentActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ProfilesDifferentFragment> differentProfilesFragmentProvider,
      Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.differentProfilesFragmentProvider = differentProfilesFragmentProvider;
    this.patientLinkSuccessFragmentProvider = patientLinkSuccessFragmentProvider;
  }

  @Override
  public void injectMembers(ProfilesDifferentActivity instance) {
    // The base class's fields are set before this class's own two fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    // DoubleCheck.lazy wraps the provider, so no fragment is created here; the first get on the
    // Lazy builds one, and later calls return that instance.
    injectDifferentProfilesFragmentLazy(instance, DoubleCheck.lazy(differentProfilesFragmentProvider));
    injectPatientLinkSuccessFragmentLazy(instance, DoubleCheck.lazy(patientLinkSuccessFragmentProvider));
  }

  /**
   * Static counterpart to the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<ProfilesDifferentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ProfilesDifferentFragment> differentProfilesFragmentProvider,
      Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider) {
    return new ProfilesDifferentActivityMembersInjector(androidInjectorProvider, userProvider, differentProfilesFragmentProvider, patientLinkSuccessFragmentProvider);
  }

  /**
   * The annotation names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.mismatched.different.ProfilesDifferentActivity.differentProfilesFragmentLazy")
  public static void injectDifferentProfilesFragmentLazy(ProfilesDifferentActivity instance,
      Lazy<ProfilesDifferentFragment> differentProfilesFragmentLazy) {
    instance.differentProfilesFragmentLazy = differentProfilesFragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.mismatched.different.ProfilesDifferentActivity.patientLinkSuccessFragmentLazy")
  public static void injectPatientLinkSuccessFragmentLazy(ProfilesDifferentActivity instance,
      Lazy<LinkSuccessFragment> patientLinkSuccessFragmentLazy) {
    instance.patientLinkSuccessFragmentLazy = patientLinkSuccessFragmentLazy;
  }
}
