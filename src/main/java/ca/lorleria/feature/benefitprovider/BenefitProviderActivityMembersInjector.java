/*
 * Fills the injectable fields of a BenefitProviderActivity from three providers stored at
 * construction. injectMembers sets the android injector and user session through the base
 * activity's static helpers first, then this activity's presenter field. Values are fetched from
 * the providers on each call, not at construction, so later injections may get new instances
 * depending on how those providers are bound.
 */
package ca.lorleria.feature.benefitprovider;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BenefitProviderActivityMembersInjector implements MembersInjector<BenefitProviderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  /**
   * Typed to the contract's presenter base interface, so the concrete presenter the activity gets
   * depends on the binding in the graph.
   */
  private final Provider<BenefitProviderContract.BenefitProviderPresenterBase> presenterProvider;

  public BenefitProviderActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<BenefitProviderContract.BenefitProviderPresenterBase> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BenefitProviderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<BenefitProviderContract.BenefitProviderPresenterBase> presenterProvider) {
    return new BenefitProviderActivityMembersInjector(androidInjectorProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BenefitProviderActivity instance) {
    // Base-class fields are set by the base type's helper, the same helper the appointments
    // activity injector uses.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.benefitprovider.BenefitProviderActivity.presenter")
  public static void injectPresenter(BenefitProviderActivity instance,
      BenefitProviderContract.BenefitProviderPresenterBase presenter) {
    // Direct assignment, so presenter must remain non-private and visible within this package.
    instance.presenter = presenter;
  }
}
