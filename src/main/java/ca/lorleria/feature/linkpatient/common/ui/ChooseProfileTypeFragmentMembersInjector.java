/*
 * Injects dependencies into a ChooseProfileTypeFragment that already exists, unlike the factory,
 * which also constructs one. injectMembers fills the dagger-android and BaseFragment members
 * through their own injectors, then assigns the presenter. The static injectPresenter lets other
 * code set only that field; ChooseProfileTypeFragmentFactory.get relies on it. Providers are held
 * unresolved until injection time.
 */
package ca.lorleria.feature.linkpatient.common.ui;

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
public final class ChooseProfileTypeFragmentMembersInjector implements MembersInjector<ChooseProfileTypeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ChooseProfileTypeContract.ChooseProfileTypePresenter> presenterProvider;

  public ChooseProfileTypeFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ChooseProfileTypeContract.ChooseProfileTypePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call overwrites all four members with fresh provider results, so injecting the same
   * fragment twice replaces its presenter with whatever the provider returns next.
   */
  @Override
  public void injectMembers(ChooseProfileTypeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // A direct field write works because presenter is package-private and this class shares its
    // package.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Returns the injector behind its MembersInjector interface; it is equivalent to calling the
   * constructor.
   */
  public static MembersInjector<ChooseProfileTypeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ChooseProfileTypeContract.ChooseProfileTypePresenter> presenterProvider) {
    return new ChooseProfileTypeFragmentMembersInjector(
        androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  /**
   * Setter for just the presenter field, called by ChooseProfileTypeFragmentFactory.get; the
   * annotation records which field it targets.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.common.ui.ChooseProfileTypeFragment.presenter")
  public static void injectPresenter(ChooseProfileTypeFragment instance,
      ChooseProfileTypeContract.ChooseProfileTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
