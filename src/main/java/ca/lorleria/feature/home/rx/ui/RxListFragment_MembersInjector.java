/*
 * Fills the injectable fields of an existing RxListFragment, such as one the framework recreated
 * itself rather than obtaining it from RxListFragment_Factory. injectMembers takes a value from
 * each of its four providers and assigns them in the same order the factory uses: the Android
 * injector, the database helper, the user session, then the presenter. injectPresenter is static,
 * so the factory can reuse it to set the presenter field.
 */
package ca.lorleria.feature.home.rx.ui;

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
public final class RxListFragment_MembersInjector implements MembersInjector<RxListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  /**
   * Supplies the presenter. A value is taken from it on every injectMembers call.
   */
  private final Provider<RxListContract.Presenter> presenterProvider;

  public RxListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<RxListContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RxListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<RxListContract.Presenter> presenterProvider) {
    return new RxListFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RxListFragment instance) {
    // The inherited fields are filled before the presenter, matching the order in
    // RxListFragment_Factory.get.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("ca.lorleria.feature.home.rx.ui.RxListFragment.presenter")
  public static void injectPresenter(RxListFragment instance, RxListContract.Presenter presenter) {
    // This direct assignment relies on the presenter field being package-private and on this class
    // being in the same package as the fragment.
    instance.presenter = presenter;
  }
}
