/*
 * Builds a fully injected AddProfileFragment. get() constructs the fragment with its no-argument
 * constructor, then fills the Android injector, database helper, user session and presenter fields
 * in that order, pulling each dependency from its provider at that moment. Each get() call yields
 * a new fragment; whether its dependencies are shared depends on how their providers are scoped.
 * The presenter is written through AddProfileFragmentMembersInjector.injectPresenter, so this path
 * and member injection set that field the same way.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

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
public final class AddProfileFragmentFactory implements Factory<AddProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AddProfileContract.Presenter> presenterProvider;

  public AddProfileFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AddProfileContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddProfileFragment get() {
    // Construction is split from injection so that newInstance can build a bare fragment.
    AddProfileFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The presenter comes last, after the base-class fields from DaggerFragment and BaseFragment.
    AddProfileFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; the providers are stored, not called.
   */
  public static AddProfileFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userManagerProvider,
      Provider<AddProfileContract.Presenter> presenterProvider) {
    return new AddProfileFragmentFactory(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider);
  }

  /**
   * Returns an uninjected fragment; its presenter stays null until injection.
   */
  public static AddProfileFragment newInstance() {
    return new AddProfileFragment();
  }
}
