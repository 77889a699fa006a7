/*
 * Injects an existing ChooseProfileFragment with the same four dependencies the factory uses: the
 * Android injector, the local database helper, the user session and the presenter. Superclass
 * fields are set through the members injectors of DaggerFragment and BaseFragment before the
 * fragment's own presenter field. injectPresenter is public and static, so
 * ChooseProfileFragment_Factory calls it instead of repeating the assignment.
 */
package ca.lorleria.feature.sharedprofiles.pick.ui;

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
public final class ChooseProfileFragment_MembersInjector implements MembersInjector<ChooseProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> databaseHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ChooseProfileContract.ChooseProfilePresenter> presenterProvider;

  public ChooseProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> databaseHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ChooseProfileContract.ChooseProfilePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<ChooseProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> databaseHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ChooseProfileContract.ChooseProfilePresenter> presenterProvider) {
    return new ChooseProfileFragment_MembersInjector(androidInjectorProvider, databaseHelperProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChooseProfileFragment instance) {
    // Same order as ChooseProfileFragment_Factory.get, so both ways of getting a fragment end with
    // the same fields set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, databaseHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which needs presenter to stay non-private in
   * ChooseProfileFragment; the annotation records which field this method sets.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.pick.ui.ChooseProfileFragment.presenter")
  public static void injectPresenter(ChooseProfileFragment instance,
      ChooseProfileContract.ChooseProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
