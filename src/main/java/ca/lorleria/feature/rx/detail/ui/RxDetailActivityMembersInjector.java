/*
 * Dagger members injector for RxDetailActivity: it holds one provider per injected field and fills
 * the fields when injectMembers runs. Each provider is read at injection time, not at
 * construction. Fields inherited from the base activity are set first through its own injector,
 * then this activity's fragment and flavor helper.
 */
package ca.lorleria.feature.rx.detail.ui;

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
public final class RxDetailActivityMembersInjector implements MembersInjector<RxDetailActivity> {
  /**
   * Held as providers, not values, so each dependency is resolved only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<RxDetailFragment> rxDetailFragmentProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public RxDetailActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<RxDetailFragment> rxDetailFragmentProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userProvider = userProvider;
    this.rxDetailFragmentProvider = rxDetailFragmentProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<RxDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<RxDetailFragment> rxDetailFragmentProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new RxDetailActivityMembersInjector(dispatchingInjectorProvider, userProvider, rxDetailFragmentProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(RxDetailActivity instance) {
    // Base activity fields go first, in the same order as the base class's own injection.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    injectRxDetailFragment(instance, rxDetailFragmentProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * The signature names the exact field written, and the direct assignment is why that field
   * cannot be private.
   */
  @InjectedFieldSignature("ca.lorleria.feature.rx.detail.ui.RxDetailActivity.rxDetailFragment")
  public static void injectRxDetailFragment(RxDetailActivity instance,
      RxDetailFragment rxDetailFragment) {
    instance.rxDetailFragment = rxDetailFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.rx.detail.ui.RxDetailActivity.flavorUtil")
  public static void injectFlavorUtil(RxDetailActivity instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
