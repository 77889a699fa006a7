/*
 * Fills the injected fields of a RefillByScanActivity. injectMembers first sets the two
 * base-activity fields, the Android injector and the user session, through
 * BaseActivity_MembersInjector. It then stores a Lazy wrapper around the fragment provider. The
 * static injectLazyRefillByScanFragment writes the package-visible field directly and can be
 * called on its own.
 */
package ca.lorleria.feature.refill.rx.scan;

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

@DaggerGenerated
@QualifierMetadata
public final class RefillByScanActivityMembersInjector implements MembersInjector<RefillByScanActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RefillByScanFragment> fragment1Provider;

  public RefillByScanActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<RefillByScanFragment> fragment1Provider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.fragment1Provider = fragment1Provider;
  }

  public static MembersInjector<RefillByScanActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<RefillByScanFragment> fragment1Provider) {
    return new RefillByScanActivityMembersInjector(androidInjectorProvider, userSessionProvider, fragment1Provider);
  }

  @Override
  public void injectMembers(RefillByScanActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy defers creating the fragment until the activity's first get() and returns
    // that same instance on later calls. Each injectMembers call makes a fresh Lazy, so a
    // reinjected activity builds a new fragment on its next get().
    injectLazyRefillByScanFragment(instance, DoubleCheck.lazy(fragment1Provider));
  }

  @InjectedFieldSignature("ca.lorleria.feature.refill.rx.scan.RefillByScanActivity.lazyRefillByScanFragment")
  public static void injectLazyRefillByScanFragment(RefillByScanActivity instance,
      Lazy<RefillByScanFragment> lazyRefillByScanFragment) {
    instance.lazyRefillByScanFragment = lazyRefillByScanFragment;
  }
}
