/*
 * Sets RxInfoPageFragment.flavorUtil from a Provider: create wraps the provider, and injectMembers
 * takes one FlavorUtil per call and hands it to injectFlavorUtil, which writes the package-visible
 * field directly.
 */
package ca.lorleria.feature.rx.detail.ui;

import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxInfoPageFragment_MembersInjector implements MembersInjector<RxInfoPageFragment> {
  private final Provider<FlavorUtil> flavorUtilProvider;

  public RxInfoPageFragment_MembersInjector(Provider<FlavorUtil> flavorUtilProvider) {
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<RxInfoPageFragment> create(Provider<FlavorUtil> flavorUtilProvider) {
    return new RxInfoPageFragment_MembersInjector(flavorUtilProvider);
  }

  @Override
  public void injectMembers(RxInfoPageFragment instance) {
    // provider.get runs on each injection, so whether instances share a FlavorUtil depends on the
    // provider.
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.rx.detail.ui.RxInfoPageFragment.flavorUtil")
  public static void injectFlavorUtil(RxInfoPageFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
