/*
 * Builds a wired ChooseProfileTypeFragment for Dagger. Each get() creates a new fragment with the
 * no-argument constructor, then sets its injected members from four providers. Members are filled
 * from the dagger-android fragment base first, then the BaseFragment database and user session
 * members, then the fragment's own presenter field. Each provider is queried anew on every call,
 * so whether results are shared depends on how those providers are scoped, not on this class.
 */
package ca.lorleria.feature.linkpatient.common.ui;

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
public final class ChooseProfileTypeFragmentFactory implements Factory<ChooseProfileTypeFragment> {
  /**
   * The four providers are kept as given and resolved only when get() runs, not at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ChooseProfileTypeContract.ChooseProfileTypePresenter> presenterProvider;

  public ChooseProfileTypeFragmentFactory(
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
   * Every call returns a distinct fragment, and each provider's get is called exactly once for it.
   */
  @Override
  public ChooseProfileTypeFragment get() {
    ChooseProfileTypeFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Uses the members injector's static setter, so the presenter field is written the same way
    // here as in injectMembers.
    ChooseProfileTypeFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor; it adds no caching.
   */
  public static ChooseProfileTypeFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ChooseProfileTypeContract.ChooseProfileTypePresenter> presenterProvider) {
    return new ChooseProfileTypeFragmentFactory(
        androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  /**
   * Construction alone, with no injection; a fragment obtained this way has a null presenter until
   * something injects it.
   */
  public static ChooseProfileTypeFragment newInstance() {
    return new ChooseProfileTypeFragment();
  }
}
