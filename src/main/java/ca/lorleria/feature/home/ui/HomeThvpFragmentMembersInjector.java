/*
 * Injects HomeFragment2's fields from four providers: the android injector through the dagger
 * fragment injector, the local database helper and user session through the project's base
 * fragment injector, then the fragment's own presenter. The constructor and create only store the
 * providers; each injectMembers call asks every provider for a new value with get(), so the
 * bindings' scopes decide whether instances are shared.
 */
package ca.lorleria.feature.home.ui;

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
public final class HomeThvpFragmentMembersInjector implements MembersInjector<HomeFragment2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  /**
   * Same presenter type that HomeActivity injects as listPresenter; whether both get one instance
   * depends on that binding's scope.
   */
  private final Provider<HomeContract2.Presenter> presenterProvider;

  public HomeThvpFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<HomeContract2.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<HomeContract2.Presenter> presenterProvider) {
    return new HomeThvpFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment2 instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Inherited fields are filled before the fragment's own presenter field.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.ui.HomeFragment2.presenter")
  public static void injectPresenter(HomeFragment2 instance, Object presenter) {
    instance.presenter = (HomeContract2.Presenter) presenter;
  }
}
