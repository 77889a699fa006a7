/*
 * Fills the injectable fields of RxEducationActivity. injectMembers resolves each provider once
 * and writes the Android injector and user session through the BaseActivity injector before it
 * sets the fragment field, so base-class members are in place first. The static
 * injectRxEducationFragment is a plain field assignment, which works because the field is
 * package-private and this class is in the same package.
 */
package ca.lorleria.feature.rx.education.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RxEducationActivity_MembersInjector implements MembersInjector<RxEducationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<RxEducationFragment> rxEducationFragmentProvider;

  public RxEducationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider, Provider<RxEducationFragment> rxEducationFragmentProvider
  ) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.rxEducationFragmentProvider = rxEducationFragmentProvider;
  }

  /**
   * Every call obtains new values from the providers; whether the fragment is a new instance each
   * time depends only on its own binding.
   */
  @Override
  public void injectMembers(RxEducationActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    injectRxEducationFragment(instance, rxEducationFragmentProvider.get());
  }

  public static MembersInjector<RxEducationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider, Provider<RxEducationFragment> rxEducationFragmentProvider
  ) {
    return new RxEducationActivity_MembersInjector(androidInjectorProvider, userProvider, rxEducationFragmentProvider);
  }

  /**
   * The signature string names the exact field written here and must change if that field is
   * renamed or moved.
   */
  @InjectedFieldSignature("ca.lorleria.feature.rx.education.ui.RxEducationActivity.rxEducationFragment")
  public static void injectRxEducationFragment(RxEducationActivity instance,
      RxEducationFragment rxEducationFragment) {
    instance.rxEducationFragment = rxEducationFragment;
  }
}
