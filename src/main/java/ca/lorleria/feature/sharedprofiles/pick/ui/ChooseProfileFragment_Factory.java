/*
 * Builds a fully injected ChooseProfileFragment on each get call. It constructs the fragment
 * through its no-argument constructor, then sets the Android injector, the local database helper,
 * the user session and the presenter, in that order. These fields are declared at three levels of
 * the class hierarchy, so each one is set through the members injector of the class that declares
 * it. The presenter setter is shared with ChooseProfileFragment_MembersInjector, which repeats the
 * same steps on an instance that already exists.
 */
package ca.lorleria.feature.sharedprofiles.pick.ui;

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
public final class ChooseProfileFragment_Factory implements Factory<ChooseProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> databaseHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ChooseProfileContract.ChooseProfilePresenter> presenterProvider;

  public ChooseProfileFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> databaseHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ChooseProfileContract.ChooseProfilePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChooseProfileFragment get() {
    // get never caches: each call returns a new fragment and pulls a fresh value from every
    // provider.
    ChooseProfileFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, databaseHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // The fragment's own field is set last, after every superclass field.
    ChooseProfileFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ChooseProfileFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> databaseHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ChooseProfileContract.ChooseProfilePresenter> presenterProvider) {
    return new ChooseProfileFragment_Factory(androidInjectorProvider, databaseHelperProvider, userSessionProvider, presenterProvider);
  }

  /**
   * Lets callers create the fragment without injecting it; this method sets none of the four
   * fields.
   */
  public static ChooseProfileFragment newInstance() {
    return new ChooseProfileFragment();
  }
}
