/*
 * Injects the fields of an existing RxNumberFragment. injectMembers pulls one value from each
 * provider, writes the android injector, database helper and user session through the base-class
 * injectors, and then sets the presenter through injectPresenter. The providers are stored at
 * construction and not read until injectMembers, so creating the injector calls none of them.
 * RxNumberFragment_Factory reuses injectPresenter for fragments it builds itself.
 */
package ca.lorleria.feature.refill.rx.rxnum;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RxNumberFragment_MembersInjector implements MembersInjector<RxNumberFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<RxNumberContract.Presenter> presenterProvider;

  public RxNumberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userProvider,
      Provider<RxNumberContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RxNumberFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<RxNumberFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<RxNumberContract.Presenter> presenterProvider) {
    return new RxNumberFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  /**
   * Takes an Object and casts it, so any value that is not a RxNumberContract.Presenter fails here
   * with ClassCastException; the direct write needs presenter to stay non-private in
   * RxNumberFragment.
   */
  @InjectedFieldSignature("ca.lorleria.feature.refill.rx.rxnum.RxNumberFragment.presenter")
  public static void injectPresenter(RxNumberFragment instance, Object presenter) {
    instance.presenter = (RxNumberContract.Presenter) presenter;
  }
}
