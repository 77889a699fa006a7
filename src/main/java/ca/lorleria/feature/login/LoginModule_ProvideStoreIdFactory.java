/*
 * Supplies the named, nullable storeId by delegating to LoginModule.provideStoreId, which returns
 * the activity's intent string extra or null when it is missing.
 */
package ca.lorleria.feature.login;

import androidx.annotation.Nullable;

import ca.lorleria.feature.login.ui.LoginActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LoginModule_ProvideStoreIdFactory implements Factory<String> {
  private final Provider<LoginActivity> activityProvider;

  /**
   * Keeps the provider rather than the activity, so no activity is looked up until get is called.
   */
  public LoginModule_ProvideStoreIdFactory(Provider<LoginActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Resolves the activity on every call and may return null; nothing is cached in this factory.
    return provideStoreId(activityProvider.get());
  }

  public static LoginModule_ProvideStoreIdFactory create(Provider<LoginActivity> activityProvider) {
    return new LoginModule_ProvideStoreIdFactory(activityProvider);
  }

  @Nullable
  public static String provideStoreId(LoginActivity activity) {
    return LoginModule.provideStoreId(activity);
  }
}
