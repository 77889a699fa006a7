/*
 * Fills RefillListActivity's injected fields from four providers. injectMembers first sets the
 * base-class fields, the dispatching Android injector and the user session, through
 * BaseActivity_MembersInjector. It then sets the activity's own fragment and FlavorUtil fields.
 * Every call asks each provider again. The static inject methods write straight to the fields,
 * which is why those fields are package-visible rather than private.
 */
package ca.lorleria.feature.refill.history.list.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RefillListActivity_MembersInjector implements MembersInjector<RefillListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RefillListFragment> refillListFragmentProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public RefillListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<RefillListFragment> refillListFragmentProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.refillListFragmentProvider = refillListFragmentProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * create only stores the providers; no provider is called until injectMembers runs.
   */
  public static MembersInjector<RefillListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<RefillListFragment> refillListFragmentProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new RefillListActivity_MembersInjector(dispatchingInjectorProvider, userSessionProvider, refillListFragmentProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(RefillListActivity instance) {
    // The base-class fields are set before the activity's own, so the superclass state is already
    // in place when the subclass fields arrive.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectRefillListFragment(instance, refillListFragmentProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * The signature string names the exact field written and has to stay in step with the field name
   * in RefillListActivity.
   */
  @InjectedFieldSignature("ca.lorleria.feature.refill.history.list.ui.RefillListActivity.refillListFragment")
  public static void injectRefillListFragment(RefillListActivity instance,
      RefillListFragment refillListFragment) {
    instance.refillListFragment = refillListFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.refill.history.list.ui.RefillListActivity.flavorUtil")
  public static void injectFlavorUtil(RefillListActivity instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
