/*
 * Sets the injected fields of RxImageActivity. injectMembers first fills the base activity's
 * android injector and user session through BaseActivity_MembersInjector, then stores the fragment
 * from presenterProvider into rxImageFragment. Each provider is asked once per injection call, so
 * the activity receives whatever instance the bound scope gives.
 */
package ca.lorleria.feature.rx.image;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RxImageActivityMembersInjector implements MembersInjector<RxImageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Yields the RxImageFragment that is assigned to the activity's rxImageFragment field.
   */
  private final Provider<RxImageFragment> presenterProvider;

  public RxImageActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider, Provider<RxImageFragment> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RxImageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider, Provider<RxImageFragment> presenterProvider) {
    return new RxImageActivityMembersInjector(androidInjectorProvider, userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RxImageActivity instance) {
    // Inherited fields are filled first, then the subclass field, each from one provider call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    injectRxImageFragment(instance, presenterProvider.get());
  }

  /**
   * Static so a caller can set this one field without building the whole injector. The field is
   * package-private, which lets this same-package helper assign it directly, with no null check.
   */
  @InjectedFieldSignature("ca.lorleria.feature.rx.image.RxImageActivity.rxImageFragment")
  public static void injectRxImageFragment(RxImageActivity instance,
      RxImageFragment rxImageFragment) {
    instance.rxImageFragment = rxImageFragment;
  }
}
