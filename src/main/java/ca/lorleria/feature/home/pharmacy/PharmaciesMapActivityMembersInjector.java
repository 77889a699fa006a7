/*
 * Injects a PharmaciesMapActivity that was constructed elsewhere. injectMembers works down the
 * class hierarchy: the base activity's Android injector and user session, then the reactive base's
 * view-model factory, then the three fields the activity declares itself. Those three go through
 * public static methods so that PharmaciesMapActivityFactory can set the same fields on activities
 * it builds. Every dependency except the fragment is resolved at injection time, and the fragment
 * is deferred behind a memoizing Lazy.
 */
package ca.lorleria.feature.home.pharmacy;

import androidx.lifecycle.ViewModelProvider;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.menu.drawer.DrawerMenuPresenter;
import ca.lorleria.feature.pharmacy.ui.PharmacyMapFragment;
import ca.lorleria.mvi.ReactiveActivityMembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PharmaciesMapActivityMembersInjector implements MembersInjector<PharmaciesMapActivity> {
  /**
   * Providers are held rather than values, so each call to injectMembers resolves the dependencies
   * again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<UserSession> userSession;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<FlavorUtil> flavorUtil;

  private final Provider<DrawerMenuPresenter> mainDrawerDataBinder;

  /**
   * Never called directly; it only backs the Lazy given to the activity.
   */
  private final Provider<PharmacyMapFragment> pharmacyAllFragmentProvider;

  public PharmaciesMapActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<UserSession> userSession, Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<FlavorUtil> flavorUtil, Provider<DrawerMenuPresenter> mainDrawerDataBinder,
      Provider<PharmacyMapFragment> pharmacyAllFragmentProvider) {
    this.androidInjector = androidInjector;
    this.userSession = userSession;
    this.viewModelFactory = viewModelFactory;
    this.flavorUtil = flavorUtil;
    this.mainDrawerDataBinder = mainDrawerDataBinder;
    this.pharmacyAllFragmentProvider = pharmacyAllFragmentProvider;
  }

  @Override
  public void injectMembers(PharmaciesMapActivity instance) {
    // Base-class fields are written before the activity's own, the same order used by
    // PharmaciesMapActivityFactory.get.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSession.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    injectFlavorUtil(instance, flavorUtil.get());
    injectMainDrawerDataBinder(instance, mainDrawerDataBinder.get());
    // DoubleCheck.lazy makes the first get build the fragment and every later get on the same Lazy
    // return that instance. Each injection creates a new Lazy, so each injected activity gets its
    // own fragment.
    injectPharmacyAllFragment(instance, DoubleCheck.lazy(pharmacyAllFragmentProvider));
  }

  public static MembersInjector<PharmaciesMapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<UserSession> userSession, Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<FlavorUtil> flavorUtil, Provider<DrawerMenuPresenter> mainDrawerDataBinder,
      Provider<PharmacyMapFragment> pharmacyAllFragmentProvider) {
    // Each call wraps the given providers in a new injector.
    return new PharmaciesMapActivityMembersInjector(androidInjector, userSession, viewModelFactory, flavorUtil, mainDrawerDataBinder, pharmacyAllFragmentProvider);
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.pharmacy.PharmaciesMapActivity.flavorUtil")
  public static void injectFlavorUtil(PharmaciesMapActivity instance, FlavorUtil flavorUtil) {
    // These are plain field writes, so the fields must be accessible from this package. Whatever
    // the caller passes, including null, is stored unchanged.
    instance.flavorUtil = flavorUtil;
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.pharmacy.PharmaciesMapActivity.mainDrawerDataBinder")
  public static void injectMainDrawerDataBinder(PharmaciesMapActivity instance,
      DrawerMenuPresenter mainDrawerDataBinder) {
    instance.mainDrawerDataBinder = mainDrawerDataBinder;
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.pharmacy.PharmaciesMapActivity.pharmacyAllFragment")
  public static void injectPharmacyAllFragment(PharmaciesMapActivity instance,
      Lazy<PharmacyMapFragment> pharmacyAllFragment) {
    // Stores the Lazy itself, so the activity decides when, or whether, the fragment is built.
    instance.pharmacyAllFragment = pharmacyAllFragment;
  }
}
