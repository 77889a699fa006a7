/*
 * Builds a PharmaciesMapActivity and injects it in one step. get constructs the activity with its
 * no-argument constructor, then assigns fields in hierarchy order. First come the base activity's
 * Android injector and user session, then the reactive base's view-model factory, then the
 * activity's own flavor helper, drawer presenter and lazily built map fragment. The activity's own
 * fields are written through the static methods of PharmaciesMapActivityMembersInjector, so both
 * paths share one assignment routine per field.
 */
package ca.lorleria.feature.home.pharmacy;

import androidx.lifecycle.ViewModelProvider;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.menu.drawer.DrawerMenuPresenter;
import ca.lorleria.feature.pharmacy.ui.PharmacyMapFragment;
import ca.lorleria.mvi.ReactiveActivityMembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PharmaciesMapActivityFactory implements Factory<PharmaciesMapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<UserSession> userSession;

  /**
   * Its value is handed to ReactiveActivityMembersInjector, which sets the view-model factory
   * field declared on the reactive base class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<FlavorUtil> flavorUtil;

  private final Provider<DrawerMenuPresenter> mainDrawerDataBinder;

  /**
   * Read only through DoubleCheck.lazy, so no PharmacyMapFragment is created while the activity
   * itself is being built.
   */
  private final Provider<PharmacyMapFragment> pharmacyAllFragmentProvider;

  public PharmaciesMapActivityFactory(Provider<DispatchingAndroidInjector<Object>> androidInjector,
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
  public PharmaciesMapActivity get() {
    // A new activity is built on every get, and the factory keeps no reference to it.
    PharmaciesMapActivity instance = newInstance();
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSession.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    PharmaciesMapActivityMembersInjector.injectFlavorUtil(instance, flavorUtil.get());
    PharmaciesMapActivityMembersInjector.injectMainDrawerDataBinder(instance, mainDrawerDataBinder.get());
    // The Lazy made here is memoized: its first get calls pharmacyAllFragmentProvider once, and
    // later calls return that same PharmacyMapFragment.
    PharmaciesMapActivityMembersInjector.injectPharmacyAllFragment(instance, DoubleCheck.lazy(pharmacyAllFragmentProvider));
    return instance;
  }

  public static PharmaciesMapActivityFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<UserSession> userSession, Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<FlavorUtil> flavorUtil, Provider<DrawerMenuPresenter> mainDrawerDataBinder,
      Provider<PharmacyMapFragment> pharmacyAllFragmentProvider) {
    // Each call wraps the given providers in a new factory, and no instance is shared.
    return new PharmaciesMapActivityFactory(androidInjector, userSession, viewModelFactory, flavorUtil, mainDrawerDataBinder, pharmacyAllFragmentProvider);
  }

  public static PharmaciesMapActivity newInstance() {
    return new PharmaciesMapActivity();
  }
}
