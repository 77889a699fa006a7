/*
 * Builds a fully injected RxNumberFragment. get creates the fragment with the no-argument
 * constructor, then fills the android injector, database helper, user session and presenter fields
 * from the four providers. Each get call returns a new fragment and asks each provider again, so
 * whether the presenter is shared depends only on its provider. create only stores the providers
 * and does not call them.
 */
package ca.lorleria.feature.refill.rx.rxnum;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RxNumberFragment_Factory implements Factory<RxNumberFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<RxNumberContract.Presenter> presenterProvider;

  public RxNumberFragment_Factory(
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
  public RxNumberFragment get() {
    RxNumberFragment instance = newInstance();
    // Base-class fields are set first and the presenter last, the same order
    // RxNumberFragment_MembersInjector uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    RxNumberFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RxNumberFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<RxNumberContract.Presenter> presenterProvider) {
    return new RxNumberFragment_Factory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  /**
   * Plain construction with no fields set; a fragment from newInstance alone still has a null
   * presenter.
   */
  public static RxNumberFragment newInstance() {
    return new RxNumberFragment();
  }
}
