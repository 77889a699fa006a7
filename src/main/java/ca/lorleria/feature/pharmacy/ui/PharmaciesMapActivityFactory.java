/*
 * Builds fully injected PharmaciesMapActivity instances: create stores four providers, and each
 * get() call constructs a new activity and then fills its fields through the base-activity,
 * reactive-activity and activity-specific member injectors. Providers are read on every get(), so
 * the scoping of each provider decides whether activities share a dependency or receive fresh
 * ones. The map fragment is not resolved here; the activity receives a lazy handle instead.
 */
package ca.lorleria.feature.pharmacy.ui;

import androidx.lifecycle.ViewModelProvider;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.mvi.ReactiveActivityMembersInjector;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PharmaciesMapActivityFactory implements Factory<PharmaciesMapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Feeds the pharmacyAllFragment field. It is kept as a provider so that get() can wrap it lazily
   * rather than build a fragment during injection.
   */
  private final Provider<PharmacyMapFragment> pharmacyAllFragmentProvider;

  public PharmaciesMapActivityFactory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PharmacyMapFragment> pharmacyAllFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pharmacyAllFragmentProvider = pharmacyAllFragmentProvider;
  }

  @Override
  public PharmaciesMapActivity get() {
    PharmaciesMapActivity instance = newInstance();
    // Fields are set in the same order as PharmaciesMapActivityMembersInjector.injectMembers, so
    // both paths leave the activity in the same state.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and returns that
    // same fragment afterwards. No fragment is built until the activity asks for one.
    PharmaciesMapActivityMembersInjector.injectPharmacyAllFragment(instance, DoubleCheck.lazy(pharmacyAllFragmentProvider));
    return instance;
  }

  public static PharmaciesMapActivityFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PharmacyMapFragment> pharmacyAllFragmentProvider) {
    return new PharmaciesMapActivityFactory(androidInjectorProvider, userSessionProvider, viewModelFactoryProvider, pharmacyAllFragmentProvider);
  }

  /**
   * Plain constructor call with no injection. Callers that use it must inject the members
   * themselves.
   */
  public static PharmaciesMapActivity newInstance() {
    return new PharmaciesMapActivity();
  }
}
