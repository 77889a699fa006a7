/*
 * Injects an already created PharmacyDetailsActivity, for activities the platform constructs
 * rather than Dagger. injectMembers runs the same steps as PharmacyDetailsActivityFactory.get(),
 * in the same order: base-activity fields, then the view-model factory, then the Lazy details
 * fragment. The static injectPharmacyDetailsFragment writes that one field directly and is reused
 * by the factory, so the field logic lives in one place.
 */
package ca.lorleria.feature.pharmacy.ui.details;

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

/**
 * A {@link MembersInjector} for {@link PharmacyDetailsActivity}
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyDetailsActivityMembersInjector implements MembersInjector<PharmacyDetailsActivity> {
  // Each provider is read once per injectMembers call, so injecting the same activity twice
  // replaces its fields with fresh values.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PharmacyDetailsFragment> fragmentProvider;

  public PharmacyDetailsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PharmacyDetailsFragment> fragmentProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public void injectMembers(PharmacyDetailsActivity instance) {
    // Base-class members are set before this class's own field, matching the order used by the
    // factory.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A new Lazy is made on each call, so a second injection gives the activity a new wrapper that
    // will build its own fragment.
    injectPharmacyDetailsFragment(instance, DoubleCheck.lazy(fragmentProvider));
  }

  public static MembersInjector<PharmacyDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PharmacyDetailsFragment> fragmentProvider) {
    return new PharmacyDetailsActivityMembersInjector(dispatchingInjectorProvider, userSessionProvider, viewModelFactoryProvider, fragmentProvider);
  }

  /**
   * Injects the lazily provided pharmacyDetailsFragment into the {@link PharmacyDetailsActivity}.
   */
  @InjectedFieldSignature("ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsActivity.pharmacyDetailsFragment")
  public static void injectPharmacyDetailsFragment(PharmacyDetailsActivity instance,
      Lazy<PharmacyDetailsFragment> pharmacyDetailsFragment) {
    // A plain field write, so pharmacyDetailsFragment must stay visible to this package. Making it
    // private would break this line.
    instance.pharmacyDetailsFragment = pharmacyDetailsFragment;
  }
}
