/*
 * Fills the injectable fields of PrescriptionsFragment from five providers. injectMembers first
 * sets the Android injector inherited from the Dagger fragment base, then the database helper and
 * user session of the app's base fragment, and finally the fragment's own presenter and flavor
 * utility. The static inject methods write fields directly and can be called one at a time.
 */
package ca.lorleria.feature.home.rx.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RxListThvpFragment_MembersInjector implements MembersInjector<PrescriptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  /**
   * The presenter is requested as the contract's ThvpPresenter interface, so the fragment receives
   * whichever implementation is bound to that interface.
   */
  private final Provider<RxListThvpContract.ThvpPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public RxListThvpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<RxListThvpContract.ThvpPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<PrescriptionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<RxListThvpContract.ThvpPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new RxListThvpFragment_MembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(PrescriptionsFragment instance) {
    // Superclass members are set before the fragment's own, following the class hierarchy from the
    // top down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Assigns the field directly, so PrescriptionsFragment.presenter must stay visible to this package.
   * The annotation names the exact field this method fills.
   */
  @InjectedFieldSignature("ca.lorleria.feature.home.rx.ui.PrescriptionsFragment.presenter")
  public static void injectPresenter(PrescriptionsFragment instance,
      RxListThvpContract.ThvpPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectPresenter, this is a plain field write, so flavorUtil must also remain accessible
   * from this package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.home.rx.ui.PrescriptionsFragment.flavorUtil")
  public static void injectFlavorUtil(PrescriptionsFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
