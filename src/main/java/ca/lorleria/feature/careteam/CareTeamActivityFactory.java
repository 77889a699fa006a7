/*
 * Builds a CareTeamActivity for Dagger and fills its injected fields in the same call, so callers
 * receive a ready activity instead of a bare one. get creates the instance with newInstance. It
 * then writes the base-activity members, the reactive view-model factory and the activity's own
 * fragment holder through the static injector helpers. create only wraps the four providers, and
 * because they are held rather than resolved, each get pulls fresh values from them.
 */
package ca.lorleria.feature.careteam;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CareTeamActivityFactory implements Factory<CareTeamActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CareTeamFragment> fragmentProvider;

  public CareTeamActivityFactory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CareTeamFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CareTeamActivity get() {
    CareTeamActivity instance = newInstance();
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy defers building the fragment until the activity first calls get on the
    // Lazy, and later calls return that same fragment. A new Lazy is made on every get, so two
    // activities never share one.
    CareTeamActivityMembersInjector.injectCareTeamFragment(instance, DoubleCheck.lazy(fragmentProvider));
    return instance;
  }

  public static CareTeamActivityFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CareTeamFragment> fragmentProvider) {
    return new CareTeamActivityFactory(androidInjectorProvider, userProvider, viewModelFactoryProvider, fragmentProvider);
  }

  // Plain constructor with no injection; get fills the fields before handing the activity out.
  public static CareTeamActivity newInstance() {
    return new CareTeamActivity();
  }
}
