/*
 * Fills RxNumberActivity's injected fields from three stored providers. The two fields declared on
 * BaseActivity are set through BaseActivity_MembersInjector, and the fragment field is set here.
 * create and the constructor only keep the providers. Each injectMembers call asks every provider
 * for a value again, so whether instances are shared depends on how those providers are scoped.
 */
package ca.lorleria.feature.refill.rx.rxnum;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RxNumberActivity_MembersInjector implements MembersInjector<RxNumberActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<RxNumberFragment> rxNumberFragmentProvider;

  public RxNumberActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<RxNumberFragment> rxNumberFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.rxNumberFragmentProvider = rxNumberFragmentProvider;
  }

  @Override
  public void injectMembers(RxNumberActivity instance) {
    // Base-class fields are set before the subclass field, in the same order as the constructor
    // parameters.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectRxNumberFragment(instance, rxNumberFragmentProvider.get());
  }

  public static MembersInjector<RxNumberActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<RxNumberFragment> rxNumberFragmentProvider) {
    return new RxNumberActivity_MembersInjector(androidInjectorProvider, userManagerProvider, rxNumberFragmentProvider);
  }

  /**
   * The direct field write compiles only because rxNumberFragment is not private in
   * RxNumberActivity; the annotation names that field.
   */
  @InjectedFieldSignature("ca.lorleria.feature.refill.rx.rxnum.RxNumberActivity.rxNumberFragment")
  public static void injectRxNumberFragment(RxNumberActivity instance,
      RxNumberFragment rxNumberFragment) {
    instance.rxNumberFragment = rxNumberFragment;
  }
}
