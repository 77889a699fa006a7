/*
 * Injects the fields of a ProfileDetailsFragment instance that already exists. Use it when the
 * fragment was created elsewhere, as opposed to ProfileDetailsFragmentFactory, which also creates
 * it. injectMembers pulls one value from each of four providers and assigns them in a fixed order:
 * first the dagger-android injector, then BaseFragment's database helper and user session, then
 * the presenter field. The static injectPresenter is also called by the factory, so both routes
 * set the presenter the same way.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProfileDetailsFragmentMembersInjector implements MembersInjector<ProfileDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<ProfileDetailsContract2.ProfileDetailsPresenter> presenterProvider;

  public ProfileDetailsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<ProfileDetailsContract2.ProfileDetailsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<ProfileDetailsContract2.ProfileDetailsPresenter> presenterProvider) {
    return new ProfileDetailsFragmentMembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsFragment instance) {
    // Superclass members are filled before the fragment's own presenter field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is typed Object and cast on assignment. Passing anything other than a
   * ProfileDetailsPresenter throws ClassCastException.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsFragment.presenter")
  public static void injectPresenter(ProfileDetailsFragment instance, Object presenter) {
    instance.presenter = (ProfileDetailsContract2.ProfileDetailsPresenter) presenter;
  }
}
