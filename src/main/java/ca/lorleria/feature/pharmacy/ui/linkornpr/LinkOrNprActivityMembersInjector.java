/*
 * Injects members into a LinkOrNprActivity that already exists, such as one the Android framework
 * has created, instead of constructing it. injectMembers sets the base activity's Android injector
 * and user session, then the view-model factory, then a lazy fragment handle, in the same order
 * LinkOrNprActivityFactory uses. The static injectLinkOrNprFragment is the one place that writes
 * the fragment field and is shared by both classes.
 */
package ca.lorleria.feature.pharmacy.ui.linkornpr;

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
public final class LinkOrNprActivityMembersInjector implements MembersInjector<LinkOrNprActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LinkOrNprFragment> fragmentProvider;

  public LinkOrNprActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LinkOrNprFragment> fragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<LinkOrNprActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LinkOrNprFragment> fragmentProvider) {
    return new LinkOrNprActivityMembersInjector(androidInjectorProvider, userProvider, viewModelFactoryProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(LinkOrNprActivity instance) {
    // The first three providers are asked on every injectMembers call, so injecting two activities
    // asks each of them twice.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    ReactiveActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A new Lazy is made per injection, so each activity holds its own memoized fragment rather
    // than sharing one.
    injectLinkOrNprFragment(instance, DoubleCheck.lazy(fragmentProvider));
  }

  /**
   * The annotation records the target field's full name; the method assigns that field directly,
   * so it must stay visible within this package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprActivity.linkOrNprFragment")
  public static void injectLinkOrNprFragment(LinkOrNprActivity instance,
      Lazy<LinkOrNprFragment> linkOrNprFragment) {
    instance.linkOrNprFragment = linkOrNprFragment;
  }
}
