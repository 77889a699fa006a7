/*
 * Produces ActivityResultLauncherActivity instances with their BaseActivity fields filled in.
 * get() constructs the activity through newInstance with no arguments, then injects the
 * dispatching Android injector and the UserSession through BaseActivity_MembersInjector before
 * returning it. Unlike the use-case factories, its ScopeMetadata names no scope.
 */
package ca.lorleria.util;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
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
public final class ActivityInjectorFactory implements Factory<ActivityResultLauncherActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userProvider;

  public ActivityInjectorFactory(Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ActivityResultLauncherActivity get() {
    // Construction comes first and field injection second; returning newInstance() alone would
    // leave the injector and user manager unset.
    ActivityResultLauncherActivity instance = newInstance();
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    return instance;
  }

  public static ActivityInjectorFactory create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userProvider) {
    return new ActivityInjectorFactory(dispatchingInjectorProvider, userProvider);
  }

  public static ActivityResultLauncherActivity newInstance() {
    return new ActivityResultLauncherActivity();
  }
}
