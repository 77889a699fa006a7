/*
 * Fills the injectable fields of a ProfileUnlinkedActivity after the framework creates it.
 * injectMembers first sets the two fields inherited from BaseActivity, the Android injector and
 * the user session, through BaseActivity_MembersInjector. It then sets the activity's own fragment
 * field. That field receives a Lazy wrapping the fragment provider, so the fragment is built only
 * when the activity first calls get(), and that same instance is returned on later calls.
 */
package ca.lorleria.feature.sharedprofiles.unlink.ui;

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

@DaggerGenerated
@QualifierMetadata
public final class ProfileUnlinkedActivity_MembersInjector implements MembersInjector<ProfileUnlinkedActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  /**
   * This provider is read only through the DoubleCheck.lazy wrapper; it is never called directly
   * here.
   */
  private final Provider<ProfileUnlinkedFragment> profileUnlinkedFragmentLazyProvider;

  public ProfileUnlinkedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ProfileUnlinkedFragment> profileUnlinkedFragmentLazyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.profileUnlinkedFragmentLazyProvider = profileUnlinkedFragmentLazyProvider;
  }

  public static MembersInjector<ProfileUnlinkedActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<ProfileUnlinkedFragment> profileUnlinkedFragmentLazyProvider) {
    return new ProfileUnlinkedActivity_MembersInjector(androidInjectorProvider, userManagerProvider, profileUnlinkedFragmentLazyProvider);
  }

  @Override
  public void injectMembers(ProfileUnlinkedActivity instance) {
    // Base-class fields are set before the subclass field, following the class hierarchy from the
    // top down.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // DoubleCheck.lazy memoizes the first get(), so repeated get() calls in one activity yield one
    // fragment even if the provider creates a new one each time.
    injectProfileUnlinkedFragmentLazy(instance, DoubleCheck.lazy(profileUnlinkedFragmentLazyProvider));
  }

  /**
   * Writes the package-private field directly, so the field in ProfileUnlinkedActivity must stay
   * non-private and keep this name.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.unlink.ui.ProfileUnlinkedActivity.profileUnlinkedFragmentLazy")
  public static void injectProfileUnlinkedFragmentLazy(ProfileUnlinkedActivity instance,
      Lazy<ProfileUnlinkedFragment> profileUnlinkedFragmentLazy) {
    instance.profileUnlinkedFragmentLazy = profileUnlinkedFragmentLazy;
  }
}
