/*
 * Fills the two injected fields of a BaseActivity from providers. injectMembers asks each provider
 * once per call, first for the dispatching injector and then for the user session, and writes each
 * value through a static helper. create is a static factory equal to calling the constructor.
 */
package ca.lorleria.feature.common.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Supplies the value written into BaseActivity.androidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The order is the dispatching injector first, then the user session. Each get() may return a
    // new or a shared instance, depending on how the provider is scoped.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.common.ui.BaseActivity.androidInjector")
  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // A direct field write, possible because the field is package-private in the same package.
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("ca.lorleria.feature.common.ui.BaseActivity.userManager")
  public static void injectUserManager(BaseActivity instance, UserSession userManager) {
    instance.userManager = userManager;
  }
}
