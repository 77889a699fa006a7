/*
 * Fills the injectable fields of ProfileDetailsFragment2 from five providers. injectMembers first
 * sets the Android injector through the DaggerFragment injector, then sets the database helper and
 * user session through the BaseFragment injector. Only after that does it set the fragment's own
 * presenter and flavorUtil fields. The static inject methods assign those two fields directly, so
 * the fields must stay visible to this package.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileDetailsThvpFragmentMembersInjector implements MembersInjector<ProfileDetailsFragment2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dataProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Provides the ProfileDetailsViewModel that the fragment stores as its presenter. Each
   * injectMembers call draws a new value from it.
   */
  private final Provider<ProfileDetailsContract.ProfileDetailsViewModel> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public ProfileDetailsThvpFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dataProvider, Provider<UserSession> userProvider,
      Provider<ProfileDetailsContract.ProfileDetailsViewModel> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dataProvider = dataProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * Static counterpart of the constructor, returning a new injector on each call, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ProfileDetailsFragment2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dataProvider, Provider<UserSession> userProvider,
      Provider<ProfileDetailsContract.ProfileDetailsViewModel> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new ProfileDetailsThvpFragmentMembersInjector(androidInjectorProvider, dataProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsFragment2 instance) {
    // Superclass fields are filled before the fragment's own fields, and each provider is read
    // exactly once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dataProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Takes Object rather than the view model type and casts on assignment. A value of any other
   * type therefore throws ClassCastException here at run time instead of failing at compile time.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsFragment2.presenter")
  public static void injectPresenter(ProfileDetailsFragment2 instance,
      Object presenter) {
    instance.presenter = (ProfileDetailsContract.ProfileDetailsViewModel) presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsFragment2.flavorUtil")
  public static void injectFlavorUtil(ProfileDetailsFragment2 instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
