/*
 * Builds a LinkOrNprActivity and fills its injected members from four providers. get() creates a
 * new activity with the plain constructor and then sets, in order, the base activity's Android
 * injector and user session, the reactive activity's view-model factory, and a lazy handle to the
 * fragment. The fragment member is written through the static method on
 * LinkOrNprActivityMembersInjector, so both classes set that field the same way.
 */
package ca.lorleria.feature.pharmacy.ui.linkornpr;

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

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LinkOrNprActivityFactory implements Factory<LinkOrNprActivity> {
  /**
   * Each provider is queried on every get(), so whether a call receives a shared or a fresh object
   * depends on how that provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LinkOrNprFragment> fragmentProvider;

  public LinkOrNprActivityFactory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LinkOrNprFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinkOrNprActivity get() {
    LinkOrNprActivity instance = newInstance();
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy wraps the provider so no fragment is built until the activity first calls
    // get() on the Lazy, and later calls return that same fragment.
    LinkOrNprActivityMembersInjector.injectLinkOrNprFragment(instance, DoubleCheck.lazy(fragmentProvider));
    return instance;
  }

  public static LinkOrNprActivityFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LinkOrNprFragment> fragmentProvider) {
    return new LinkOrNprActivityFactory(androidInjectorProvider, userProvider, viewModelFactoryProvider, fragmentProvider);
  }

  public static LinkOrNprActivity newInstance() {
    return new LinkOrNprActivity();
  }
}
