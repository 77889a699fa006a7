/*
 * Builds a fully injected ProfileDetailsFragment. get() creates the fragment with its no-argument
 * constructor and then fills its fields. The dagger-android injector comes first, then the
 * database helper and user session used by BaseFragment, and the presenter last, which is the same
 * order used by ProfileDetailsFragmentMembersInjector.injectMembers. Each call to get() asks every
 * provider again, so scoping is decided by the providers, not here. create is the static entry
 * point that wires the four providers.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDetailsFragmentFactory implements Factory<ProfileDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<ProfileDetailsContract2.ProfileDetailsPresenter> presenterProvider;

  public ProfileDetailsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<ProfileDetailsContract2.ProfileDetailsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileDetailsFragment get() {
    // The fragment is built first, and its fields are assigned only after construction.
    ProfileDetailsFragment instance = newProfileDetailsFragment();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The presenter is set through the members injector's static setter, so the field assignment
    // lives in one place.
    ProfileDetailsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ProfileDetailsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<ProfileDetailsContract2.ProfileDetailsPresenter> presenterProvider) {
    return new ProfileDetailsFragmentFactory(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider);
  }

  /**
   * Gives the graph a way to build the fragment without going through its providers.
   */
  public static ProfileDetailsFragment newProfileDetailsFragment() {
    return new ProfileDetailsFragment();
  }
}
