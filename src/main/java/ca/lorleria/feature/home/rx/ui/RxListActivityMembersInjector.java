/*
 * Fills the injected fields of an existing RxListActivity. injectMembers first sets the two
 * BaseActivity members, then the activity's own seven fields, pulling one value from each provider
 * on every call. Both flavor fragments and both presenters are injected each time, and
 * RxListActivity.onCreate later uses only the pair that matches flavorUtil. The static inject
 * methods write the activity's package-private fields directly, which works because this class is
 * in the same package.
 */
package ca.lorleria.feature.home.rx.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;
import ca.lorleria.feature.menu.drawer.DrawerMenuPresenter;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RxListActivityMembersInjector implements MembersInjector<RxListActivity> {
  /**
   * The first two providers feed BaseActivity fields, and each of the rest maps to one
   * RxListActivity field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RxListFragment> rxListFragmentProvider;

  private final Provider<PrescriptionsFragment> rxListThvpFragmentProvider;

  private final Provider<DrawerMenuPresenter> mainDrawerDataBinderProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  private final Provider<PatientLinkNavigator> linkPatientNavigationHelperProvider;

  private final Provider<RxListThvpContract.ThvpPresenter> rxListThvpPresenterProvider;

  private final Provider<RxListContract.Presenter> rxListPresenterProvider;

  /**
   * The constructor only stores the providers, and no dependency is resolved until injectMembers
   * runs.
   */
  public RxListActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<RxListFragment> rxListFragmentProvider,
      Provider<PrescriptionsFragment> rxListThvpFragmentProvider,
      Provider<DrawerMenuPresenter> mainDrawerDataBinderProvider,
      Provider<FlavorUtil> flavorUtilProvider,
      Provider<PatientLinkNavigator> linkPatientNavigationHelperProvider,
      Provider<RxListThvpContract.ThvpPresenter> rxListThvpPresenterProvider,
      Provider<RxListContract.Presenter> rxListPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.rxListFragmentProvider = rxListFragmentProvider;
    this.rxListThvpFragmentProvider = rxListThvpFragmentProvider;
    this.mainDrawerDataBinderProvider = mainDrawerDataBinderProvider;
    this.flavorUtilProvider = flavorUtilProvider;
    this.linkPatientNavigationHelperProvider = linkPatientNavigationHelperProvider;
    this.rxListThvpPresenterProvider = rxListThvpPresenterProvider;
    this.rxListPresenterProvider = rxListPresenterProvider;
  }

  @Override
  public void injectMembers(RxListActivity instance) {
    // Supertype members are set before the subclass fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Each get() runs at injection time. Whether it returns a shared or a new object depends on
    // how that type's binding is scoped.
    injectRxListFragment(instance, rxListFragmentProvider.get());
    injectRxListThvpFragment(instance, rxListThvpFragmentProvider.get());
    injectMainDrawerDataBinder(instance, mainDrawerDataBinderProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
    injectLinkPatientNavigationHelper(instance, linkPatientNavigationHelperProvider.get());
    injectRxListThvpPresenter(instance, rxListThvpPresenterProvider.get());
    injectRxListPresenter(instance, rxListPresenterProvider.get());
  }

  /**
   * Returns the same injector the public constructor builds, with the providers in the same order.
   */
  public static MembersInjector<RxListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<RxListFragment> rxListFragmentProvider,
      Provider<PrescriptionsFragment> rxListThvpFragmentProvider,
      Provider<DrawerMenuPresenter> mainDrawerDataBinderProvider,
      Provider<FlavorUtil> flavorUtilProvider,
      Provider<PatientLinkNavigator> linkPatientNavigationHelperProvider,
      Provider<RxListThvpContract.ThvpPresenter> rxListThvpPresenterProvider,
      Provider<RxListContract.Presenter> rxListPresenterProvider) {
    return new RxListActivityMembersInjector(androidInjectorProvider, userSessionProvider, rxListFragmentProvider, rxListThvpFragmentProvider, mainDrawerDataBinderProvider, flavorUtilProvider, linkPatientNavigationHelperProvider, rxListThvpPresenterProvider, rxListPresenterProvider);
  }

  /**
   * The annotation records which RxListActivity field this setter writes, and its string must
   * match that field's name.
   */
  @InjectedFieldSignature("ca.lorleria.feature.home.rx.ui.RxListActivity.flavorUtil")
  public static void injectFlavorUtil(RxListActivity instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }

  /**
   * injectMembers calls this, and it can also be called on its own to set just this one field.
   */
  @InjectedFieldSignature("ca.lorleria.feature.home.rx.ui.RxListActivity.linkPatientNavigationHelper")
  public static void injectLinkPatientNavigationHelper(RxListActivity instance,
      PatientLinkNavigator linkPatientNavigationHelper) {
    instance.linkPatientNavigationHelper = linkPatientNavigationHelper;
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.rx.ui.RxListActivity.mainDrawerDataBinder")
  public static void injectMainDrawerDataBinder(RxListActivity instance,
      DrawerMenuPresenter mainDrawerDataBinder) {
    instance.mainDrawerDataBinder = mainDrawerDataBinder;
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.rx.ui.RxListActivity.rxListFragment")
  public static void injectRxListFragment(RxListActivity instance, RxListFragment rxListFragment) {
    instance.rxListFragment = rxListFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.rx.ui.RxListActivity.rxListPresenter")
  public static void injectRxListPresenter(RxListActivity instance,
      RxListContract.Presenter rxListPresenter) {
    instance.rxListPresenter = rxListPresenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.rx.ui.RxListActivity.rxListThvpFragment")
  public static void injectRxListThvpFragment(RxListActivity instance,
      PrescriptionsFragment rxListThvpFragment) {
    instance.rxListThvpFragment = rxListThvpFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.rx.ui.RxListActivity.rxListThvpPresenter")
  public static void injectRxListThvpPresenter(RxListActivity instance,
      RxListThvpContract.ThvpPresenter rxListThvpPresenter) {
    instance.rxListThvpPresenter = rxListThvpPresenter;
  }
}
