/*
 * Sets ChangeProfileFragment's injected fields on an instance that already exists. injectMembers
 * works from the top of the class chain: first the Android injector from DaggerFragment, then the
 * database helper and user session from BaseFragment, then the fragment's presenter field.
 * ChangeProfileFragment_Factory also uses the static injectPresenter, so both paths set the
 * presenter the same way.
 */
package ca.lorleria.feature.profile;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeProfileFragment_MembersInjector implements MembersInjector<ChangeProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ChangeProfileContract.Presenter> presenterProvider;

  // Each provider is kept unresolved; injectMembers calls get() on every one for each instance it
  // fills.
  public ChangeProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userSessionProvider,
      Provider<ChangeProfileContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userSessionProvider,
      Provider<ChangeProfileContract.Presenter> presenterProvider) {
    return new ChangeProfileFragment_MembersInjector(androidInjectorProvider, dbConnectionProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangeProfileFragment instance) {
    // Base-class fields are set before the subclass field; none of these steps reads the result of
    // another.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the package-private presenter field directly, so the field must stay non-private and
  // this class must stay in the fragment's package.
  @InjectedFieldSignature("ca.lorleria.feature.profile.ChangeProfileFragment.presenter")
  public static void injectPresenter(ChangeProfileFragment instance,
      ChangeProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
