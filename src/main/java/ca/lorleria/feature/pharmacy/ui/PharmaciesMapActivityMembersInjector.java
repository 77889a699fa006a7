/*
 * Injects dependencies into a PharmaciesMapActivity that already exists instead of constructing
 * one. injectMembers pulls a value from each of the four providers and routes them through the
 * base-activity injector, the reactive-activity injector and the static injectPharmacyAllFragment.
 * PharmaciesMapActivityFactory also calls injectPharmacyAllFragment directly, so this class owns
 * the only code that writes that field. The fragment dependency is stored as a lazily resolved
 * handle, not as a fragment.
 */
package ca.lorleria.feature.pharmacy.ui;

import androidx.lifecycle.ViewModelProvider;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.mvi.ReactiveActivityMembersInjector;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PharmaciesMapActivityMembersInjector implements MembersInjector<PharmaciesMapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PharmacyMapFragment> pharmacyAllFragmentProvider;

  public PharmaciesMapActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PharmacyMapFragment> pharmacyAllFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pharmacyAllFragmentProvider = pharmacyAllFragmentProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. Each call builds a new
   * injector over the providers it is given.
   */
  public static MembersInjector<PharmaciesMapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PharmacyMapFragment> pharmacyAllFragmentProvider) {
    return new PharmaciesMapActivityMembersInjector(androidInjectorProvider, userSessionProvider, viewModelFactoryProvider, pharmacyAllFragmentProvider);
  }

  @Override
  public void injectMembers(PharmaciesMapActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment is not created here. Resolution waits until the activity first calls get() on
    // the Lazy handle.
    injectPharmacyAllFragment(instance, DoubleCheck.lazy(pharmacyAllFragmentProvider));
  }

  /**
   * Static and public so that the factory can set this one field without creating an injector. The
   * annotation records the fully qualified name of the target field.
   */
  @InjectedFieldSignature("ca.lorleria.feature.pharmacy.ui.PharmaciesMapActivity.pharmacyAllFragment")
  public static void injectPharmacyAllFragment(PharmaciesMapActivity instance,
      Lazy<PharmacyMapFragment> pharmacyAllFragment) {
    // Assigns the field directly, so pharmacyAllFragment must stay visible from this package;
    // making it private stops this line from compiling.
    instance.pharmacyAllFragment = pharmacyAllFragment;
  }
}
