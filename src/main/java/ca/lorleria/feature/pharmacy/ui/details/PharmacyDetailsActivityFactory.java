/*
 * Builds a fully injected PharmacyDetailsActivity for Dagger. get() creates the activity with its
 * plain constructor, then fills its fields in a fixed order. The base-activity injector and user
 * session go first, then the view-model factory of the reactive base activity, and last a Lazy
 * wrapper around the details-fragment provider. One value is pulled from each eager provider on
 * every get() call.
 */
package ca.lorleria.feature.pharmacy.ui.details;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyDetailsActivityFactory implements Factory<PharmacyDetailsActivity> {
  // Each of these four providers is stored unread until get() runs, so building the factory
  // creates no dependencies.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PharmacyDetailsFragment> fragmentProvider;

  public PharmacyDetailsActivityFactory(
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
  public PharmacyDetailsActivity get() {
    // newInstance uses only the constructor. Nothing is injected until the steps below run on this
    // instance.
    PharmacyDetailsActivity instance = newInstance();
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy calls the fragment provider only on the first Lazy.get() and then returns
    // that same fragment. So creating the activity does not build the fragment, and repeated get()
    // calls on one Lazy share one fragment.
    PharmacyDetailsActivityMembersInjector.injectPharmacyDetailsFragment(instance, DoubleCheck.lazy(fragmentProvider));
    return instance;
  }

  // Static entry point for Dagger, equivalent to calling the constructor.
  public static PharmacyDetailsActivityFactory create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PharmacyDetailsFragment> fragmentProvider) {
    return new PharmacyDetailsActivityFactory(dispatchingInjectorProvider, userSessionProvider, viewModelFactoryProvider, fragmentProvider);
  }

  public static PharmacyDetailsActivity newInstance() {
    return new PharmacyDetailsActivity();
  }
}
