/*
 * Dagger injector that fills RefillManualEntryActivity's fields after the framework has created
 * the activity. The base activity fields, the android injector and the user session, are set first
 * through BaseActivity's injector. The two fragment fields then receive Lazy wrappers. The
 * providers are only stored until injectMembers runs.
 */
package ca.lorleria.feature.refill.rx.manualentry;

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
public final class RefillManualEntryActivity_MembersInjector implements MembersInjector<RefillManualEntryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<RefillManualEntryCurrentFragment> currentFragmentProvider;

  private final Provider<RefillManualEntryAltFragment> newFragmentProvider;

  public RefillManualEntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<RefillManualEntryCurrentFragment> currentFragmentProvider,
      Provider<RefillManualEntryAltFragment> newFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.currentFragmentProvider = currentFragmentProvider;
    this.newFragmentProvider = newFragmentProvider;
  }

  /**
   * Called by the Dagger component; building the injector resolves no dependencies.
   */
  public static MembersInjector<RefillManualEntryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<RefillManualEntryCurrentFragment> currentFragmentProvider,
      Provider<RefillManualEntryAltFragment> newFragmentProvider) {
    return new RefillManualEntryActivity_MembersInjector(androidInjectorProvider, userManagerProvider, currentFragmentProvider, newFragmentProvider);
  }

  @Override
  public void injectMembers(RefillManualEntryActivity instance) {
    // Base class fields go first, following Dagger's superclass-before-subclass order for field
    // injection.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserSession(instance, userManagerProvider.get());
    // DoubleCheck.lazy wraps each provider, so the fragment is built on the first get() and that
    // same instance is returned on later calls. No fragment is constructed during injection
    // itself.
    injectCurrentFragment(instance, DoubleCheck.lazy(currentFragmentProvider));
    injectNewFragment(instance, DoubleCheck.lazy(newFragmentProvider));
  }

  @InjectedFieldSignature("ca.lorleria.feature.refill.rx.manualentry.RefillManualEntryActivity.refillManualEntryCurrentFragment")
  public static void injectCurrentFragment(RefillManualEntryActivity instance,
      Lazy<RefillManualEntryCurrentFragment> currentFragment) {
    // Direct field writes work because the activity's @Inject fields are package-private and this
    // class sits in the same package.
    instance.currentFragment = currentFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.refill.rx.manualentry.RefillManualEntryActivity.refillManualEntryNewFragment")
  public static void injectNewFragment(RefillManualEntryActivity instance,
      Lazy<RefillManualEntryAltFragment> newFragment) {
    instance.newFragment = newFragment;
  }
}
