/*
 * Injects ChooseProfileTypeActivity. The base-class Android injector and user manager are set
 * first through BaseActivity's injector, then this class's two fields. The fragment is wrapped
 * with DoubleCheck.lazy, so the activity receives a Lazy that builds the fragment on its first
 * get() and returns the same instance afterwards. The presenter, in contrast, is fetched
 * immediately.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChooseProfileTypeActivityMembersInjector implements MembersInjector<ChooseProfileTypeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ChooseProfileTypeFragment> fragmentProvider;

  private final Provider<ChooseProfileTypeContract.ChooseProfileTypePresenter> presenterProvider;

  public ChooseProfileTypeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ChooseProfileTypeFragment> fragmentProvider,
      Provider<ChooseProfileTypeContract.ChooseProfileTypePresenter> presenterProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChooseProfileTypeActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // A new Lazy is made on each injectMembers call, and DoubleCheck caches per Lazy, so each
    // activity instance keeps its own fragment.
    injectChooseProfileFragment(instance, DoubleCheck.lazy(fragmentProvider));
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ChooseProfileTypeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ChooseProfileTypeFragment> fragmentProvider,
      Provider<ChooseProfileTypeContract.ChooseProfileTypePresenter> presenterProvider) {
    return new ChooseProfileTypeActivityMembersInjector(
        dispatchingInjectorProvider, userSessionProvider, fragmentProvider, presenterProvider);
  }

  /**
   * Assigns the package-private field directly. The annotation names that field, so renaming it or
   * making it private breaks this assignment.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.common.ui.ChooseProfileTypeActivity.chooseProfileTypeFragment")
  public static void injectChooseProfileFragment(ChooseProfileTypeActivity instance,
      Lazy<ChooseProfileTypeFragment> chooseProfileTypeFragment) {
    instance.chooseProfileTypeFragment = chooseProfileTypeFragment;
  }

  /**
   * Assigns whatever presenterProvider returns; the presenter's lifetime follows its binding's
   * scope, not this injector.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.common.ui.ChooseProfileTypeActivity.presenter")
  public static void injectPresenter(ChooseProfileTypeActivity instance,
      ChooseProfileTypeContract.ChooseProfileTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
