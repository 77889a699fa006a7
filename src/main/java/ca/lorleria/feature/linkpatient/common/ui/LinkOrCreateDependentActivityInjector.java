/*
 * Injects a LinkOrCreateDependentActivity with the base activity's Android injector and user
 * session, a LinkOrCreateDependentFragment behind a Lazy, and the screen's presenter. The fragment
 * provider is wrapped with DoubleCheck.lazy, so no fragment is built until the activity first
 * calls get on the Lazy. Every later get on that same Lazy returns the first fragment. The
 * presenter, by contrast, is resolved during injection. Static setters allow single fields to be
 * filled outside injectMembers.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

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
public final class LinkOrCreateDependentActivityInjector implements MembersInjector<LinkOrCreateDependentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<LinkOrCreateDependentFragment> linkOrCreateDependentFragmentProvider;

  private final Provider<LinkOrCreateDependentContract.Presenter> presenterProvider;

  public LinkOrCreateDependentActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<LinkOrCreateDependentFragment> linkOrCreateDependentFragmentProvider,
      Provider<LinkOrCreateDependentContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.linkOrCreateDependentFragmentProvider = linkOrCreateDependentFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LinkOrCreateDependentActivity instance) {
    // Base activity members are set first through BaseActivity's own injector, before this class's
    // fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // DoubleCheck.lazy calls the provider at most once per Lazy, even when get is called from
    // several threads. A new Lazy is created on each injectMembers call, so re-injection starts
    // with no fragment cached.
    instance.linkOrCreateFragment = DoubleCheck.lazy(linkOrCreateDependentFragmentProvider);
    // Resolved eagerly, unlike the fragment, so the presenter exists as soon as injection
    // finishes.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LinkOrCreateDependentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<LinkOrCreateDependentFragment> linkOrCreateDependentFragmentProvider,
      Provider<LinkOrCreateDependentContract.Presenter> presenterProvider) {
    return new LinkOrCreateDependentActivityInjector(
        androidInjectorProvider,
        userSessionProvider,
        linkOrCreateDependentFragmentProvider,
        presenterProvider);
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.common.ui.LinkOrCreateDependentActivity.linkOrCreateDependentFragment")
  public static void injectLinkOrCreateDependentFragment(LinkOrCreateDependentActivity instance,
      Lazy<LinkOrCreateDependentFragment> linkOrCreateDependentFragment) {
    // Stores the given Lazy unchanged, without wrapping it in DoubleCheck, so caching depends on
    // the Lazy the caller passes.
    instance.linkOrCreateFragment = linkOrCreateDependentFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.common.ui.LinkOrCreateDependentActivity.presenter")
  public static void injectPresenter(LinkOrCreateDependentActivity instance,
      LinkOrCreateDependentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
