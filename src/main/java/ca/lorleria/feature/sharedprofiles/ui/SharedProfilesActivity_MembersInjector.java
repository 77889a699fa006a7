/*
 * Fills the injectable fields of SharedProfilesActivity from providers given at construction.
 * injectMembers sets the two BaseActivity fields first, then the fragment and FlavorUtil fields of
 * this activity. It fetches one value from each provider on every call. The static inject methods
 * each write a single field and can also be called on their own.
 */
package ca.lorleria.feature.sharedprofiles.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SharedProfilesActivity_MembersInjector implements MembersInjector<SharedProfilesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Supplies the fragment that injectMembers writes to sharedProfilesFragment.
   */
  private final Provider<SharedProfilesFragment> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public SharedProfilesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider, Provider<SharedProfilesFragment> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same four providers.
   */
  public static MembersInjector<SharedProfilesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider, Provider<SharedProfilesFragment> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new SharedProfilesActivity_MembersInjector(androidInjectorProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Base-class fields are set before the subclass's own fields. Whether repeated calls get the
   * same objects depends on how each provider is bound.
   */
  @Override
  public void injectMembers(SharedProfilesActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    injectSharedProfilesFragment(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Writes the field directly from another class, so the field in SharedProfilesActivity cannot be
   * private.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity.flavorUtil")
  public static void injectFlavorUtil(SharedProfilesActivity instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }

  /**
   * The fragment written here is the one onCreate adds when the container is empty.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity.sharedProfilesFragment")
  public static void injectSharedProfilesFragment(SharedProfilesActivity instance,
      SharedProfilesFragment sharedProfilesFragment) {
    instance.sharedProfilesFragment = sharedProfilesFragment;
  }
}
