/*
 * Builds a ChangeProfilesFragment and fills its injected fields from four providers. get pulls one
 * value from each provider on every call and returns a new fragment each time. create only wraps
 * the providers, and newInstance only calls the constructor, with no injection. Fields are set
 * base classes first: the Android injector, then the database helper and user session, then the
 * presenter through ChangeProfilesFragmentMembersInjector.
 */
package ca.lorleria.feature.profile;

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
public final class ChangeProfilesFragmentFactory implements Factory<ChangeProfilesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ChangeProfilesContract.Presenter> presenterProvider;

  public ChangeProfilesFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userProvider,
      Provider<ChangeProfilesContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangeProfilesFragment get() {
    // newInstance does no injection, so every field below must be set before the instance is
    // returned.
    ChangeProfilesFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // Reuses the members injector's static helper, so both injection paths write the presenter
    // field through the same method.
    ChangeProfilesFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ChangeProfilesFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userProvider,
      Provider<ChangeProfilesContract.Presenter> presenterProvider) {
    return new ChangeProfilesFragmentFactory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  public static ChangeProfilesFragment newInstance() {
    return new ChangeProfilesFragment();
  }
}
