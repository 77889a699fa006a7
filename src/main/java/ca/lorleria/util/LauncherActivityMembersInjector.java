/*
 * Injects an ActivityResultLauncherActivity's dependencies by taking a dispatching Android
 * injector and a user session from two providers and passing each to
 * BaseActivity_MembersInjector's static setters. The providers are stored when the injector is
 * built and are only queried when injectMembers runs.
 */
package ca.lorleria.util;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LauncherActivityMembersInjector implements MembersInjector<ActivityResultLauncherActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  public LauncherActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(ActivityResultLauncherActivity instance) {
    // Each provider's get() runs once per injectMembers call, so a provider that yields fresh
    // objects gives every instance its own.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
  }

  public static MembersInjector<ActivityResultLauncherActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider) {
    // Returns the same injector as the constructor, typed as the MembersInjector interface.
    return new LauncherActivityMembersInjector(androidInjectorProvider, userSessionProvider);
  }
}
