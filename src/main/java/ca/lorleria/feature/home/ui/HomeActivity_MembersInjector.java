/*
 * Fills the injectable fields of a HomeActivity from nine providers: injectMembers reads each
 * provider once per call and hands the result to a static setter that assigns the matching field
 * directly. The two fields declared on the base activity go through BaseActivity_MembersInjector
 * first, then the two home fragments, the link navigator, both presenters, the drawer presenter
 * and FlavorUtil. The fragment fields receive Lazy wrappers rather than instances, so neither
 * fragment is built during injection. The static setters can also be called on their own to set a
 * single field.
 */
package ca.lorleria.feature.home.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;
import ca.lorleria.feature.menu.drawer.DrawerMenuPresenter;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.feature.home.ui.HomeContract2.Presenter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * One provider per injected field; none is called until injectMembers runs, so building this
   * object resolves nothing.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<HomeFragment> homeFragmentProvider;

  private final Provider<HomeFragment2> homeTHVPFragmentProvider;

  private final Provider<PatientLinkNavigator> linkPatientNavigationHelperProvider;

  private final Provider<HomeContract.HomePresenter> homePresenterProvider;

  private final Provider<Presenter> homeTHVPPresenterProvider;

  private final Provider<DrawerMenuPresenter> mainDrawerDataBinderProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<HomeFragment> homeFragmentProvider,
      Provider<HomeFragment2> homeTHVPFragmentProvider,
      Provider<PatientLinkNavigator> linkPatientNavigationHelperProvider,
      Provider<HomeContract.HomePresenter> homePresenterProvider, Provider<Presenter> homeTHVPPresenterProvider,
      Provider<DrawerMenuPresenter> mainDrawerDataBinderProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.homeFragmentProvider = homeFragmentProvider;
    this.homeTHVPFragmentProvider = homeTHVPFragmentProvider;
    this.linkPatientNavigationHelperProvider = linkPatientNavigationHelperProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.homeTHVPPresenterProvider = homeTHVPPresenterProvider;
    this.mainDrawerDataBinderProvider = mainDrawerDataBinderProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * Only forwards to the constructor, handing callers the MembersInjector interface type rather
   * than this class.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider, Provider<HomeFragment> homeFragmentProvider,
      Provider<HomeFragment2> homeTHVPFragmentProvider,
      Provider<PatientLinkNavigator> linkPatientNavigationHelperProvider,
      Provider<HomeContract.HomePresenter> homePresenterProvider, Provider<Presenter> homeTHVPPresenterProvider,
      Provider<DrawerMenuPresenter> mainDrawerDataBinderProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, userSessionProvider, homeFragmentProvider, homeTHVPFragmentProvider, linkPatientNavigationHelperProvider, homePresenterProvider, homeTHVPPresenterProvider, mainDrawerDataBinderProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Base-class fields are set before this class's own, so by the time the presenters are
    // assigned the activity already holds its android injector and user session.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy wraps the provider so the fragment is only created on the first Lazy.get()
    // and that same instance is returned on every later get(); HomeFragment and HomeFragment2
    // therefore stay unbuilt until the activity asks for them.
    injectHomeFragmentLazy(instance, DoubleCheck.lazy(homeFragmentProvider));
    injectHomeTHVPFragmentLazy(instance, DoubleCheck.lazy(homeTHVPFragmentProvider));
    // The remaining providers are called eagerly, once per injectMembers call; whether each yields
    // a new or a shared object depends on how that provider is bound.
    injectLinkPatientNavigationHelper(instance, linkPatientNavigationHelperProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectHomeTHVPPresenter(instance, homeTHVPPresenterProvider.get());
    injectMainDrawerDataBinder(instance, mainDrawerDataBinderProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Assigns the field directly, so HomeActivity.homeFragmentLazy must stay visible to this
   * package, and the annotation string names that field and must change with it.
   */
  @InjectedFieldSignature("ca.lorleria.feature.home.ui.HomeActivity.homeFragmentLazy")
  public static void injectHomeFragmentLazy(HomeActivity instance,
      Lazy<HomeFragment> homeFragmentLazy) {
    instance.homeFragmentLazy = homeFragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.ui.HomeActivity.homeTHVPFragmentLazy")
  public static void injectHomeTHVPFragmentLazy(HomeActivity instance,
      Lazy<HomeFragment2> homeTHVPFragmentLazy) {
    instance.homeTHVPFragmentLazy = homeTHVPFragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.ui.HomeActivity.linkPatientNavigationHelper")
  public static void injectLinkPatientNavigationHelper(HomeActivity instance,
      PatientLinkNavigator linkPatientNavigationHelper) {
    instance.linkPatientNavigationHelper = linkPatientNavigationHelper;
  }

  /**
   * The argument is typed Object and cast here, so passing anything that is not a
   * HomeContract.HomePresenter compiles but throws ClassCastException at injection time.
   */
  @InjectedFieldSignature("ca.lorleria.feature.home.ui.HomeActivity.homePresenter")
  public static void injectHomePresenter(HomeActivity instance, Object homePresenter) {
    instance.homePresenter = (HomeContract.HomePresenter) homePresenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.ui.HomeActivity.homeTHVPPresenter")
  public static void injectHomeTHVPPresenter(HomeActivity instance, Object homeTHVPPresenter) {
    instance.homeTHVPPresenter = (Presenter) homeTHVPPresenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.ui.HomeActivity.mainDrawerDataBinder")
  public static void injectMainDrawerDataBinder(HomeActivity instance,
      DrawerMenuPresenter mainDrawerDataBinder) {
    instance.mainDrawerDataBinder = mainDrawerDataBinder;
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.ui.HomeActivity.flavorUtil")
  public static void injectFlavorUtil(HomeActivity instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
