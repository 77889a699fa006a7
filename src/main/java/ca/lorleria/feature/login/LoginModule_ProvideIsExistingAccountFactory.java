/*
 * Supplies the named isExistingAccount flag by delegating to LoginModule.provideIsExistingAccount,
 * which reads the activity's intent extra and yields false when absent.
 */
package ca.lorleria.feature.login;

import ca.lorleria.feature.login.ui.LoginActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LoginModule_ProvideIsExistingAccountFactory implements Factory<Boolean> {
  private final Provider<LoginActivity> activityProvider;

  /**
   * Keeps the provider rather than the activity, so no activity is looked up until get is called.
   */
  public LoginModule_ProvideIsExistingAccountFactory(Provider<LoginActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // Resolves the activity and reads the extra on every call; nothing is cached in this factory.
    return provideIsExistingAccount(activityProvider.get());
  }

  public static LoginModule_ProvideIsExistingAccountFactory create(
      Provider<LoginActivity> activityProvider) {
    return new LoginModule_ProvideIsExistingAccountFactory(activityProvider);
  }

  /**
   * Static entry point that lets callers read the flag from a given activity without building a
   * factory.
   */
  public static boolean provideIsExistingAccount(LoginActivity activity) {
    return LoginModule.provideIsExistingAccount(activity);
  }
}
