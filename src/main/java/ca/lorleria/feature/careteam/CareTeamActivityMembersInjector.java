/*
 * Fills the injected fields of an existing CareTeamActivity, for when the system rather than
 * Dagger constructs the activity. injectMembers resolves each provider once per call and writes
 * the base-activity, reactive-activity and own fields in that order. The static
 * injectCareTeamFragment is also called by CareTeamActivityFactory, so both paths set the fragment
 * the same way.
 */
package ca.lorleria.feature.careteam;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.mvi.ReactiveActivityMembersInjector;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CareTeamActivityMembersInjector implements MembersInjector<CareTeamActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CareTeamFragment> fragmentProvider;

  public CareTeamActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CareTeamFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<CareTeamActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CareTeamFragment> fragmentProvider) {
    return new CareTeamActivityMembersInjector(androidInjectorProvider, userProvider, viewModelFactoryProvider, fragmentProvider);
  }

  // Base-class members go first, then subclass fields, matching the order used by
  // CareTeamActivityFactory.get.
  @Override
  public void injectMembers(CareTeamActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each call makes a new memoizing Lazy, so re-injecting the same activity replaces its
    // fragment holder, and the next get builds a different fragment.
    injectCareTeamFragment(instance, DoubleCheck.lazy(fragmentProvider));
  }

  // Assigns the package-private field directly, which is why this class sits in the activity's
  // package; the annotation records which field is written.
  @InjectedFieldSignature("ca.lorleria.feature.careteam.CareTeamActivity.careTeamFragment")
  public static void injectCareTeamFragment(CareTeamActivity instance,
      Lazy<CareTeamFragment> careTeamFragment) {
    instance.careTeamFragment = careTeamFragment;
  }
}
