/*
 * Builds a LoginPresenter from eight providers, three boolean flags and a name string among them,
 * all resolved afresh on each get call. The static newLoginPresenter does the actual construction
 * and can be called with plain values. The qualifier metadata lists javax.inject.Named, the
 * qualifier used to tell apart inputs of the same type.
 */
package ca.lorleria.feature.login.ui;

import ca.lorleria.network.api.AuthRepository;
import ca.lorleria.network.api.DeviceInfoUploader;
import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  // The three Boolean providers share one type, so only their position in the constructor and in
  // get keeps each flag tied to the right parameter; swapping two would still compile.
  private final Provider<Boolean> firstFlagProvider;

  private final Provider<Boolean> secondFlagProvider;

  private final Provider<String> nameProvider;

  private final Provider<Boolean> thirdFlagProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<AuthRepository> apiProvider;

  private final Provider<DeviceInfoUploader> helperProvider;

  private final Provider<BiometricLoginManager> repositoryProvider;

  public LoginPresenterFactory(Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider, Provider<String> nameProvider,
      Provider<Boolean> thirdFlagProvider, Provider<UserSession> userProvider,
      Provider<AuthRepository> apiProvider, Provider<DeviceInfoUploader> helperProvider,
      Provider<BiometricLoginManager> repositoryProvider) {
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
    this.nameProvider = nameProvider;
    this.thirdFlagProvider = thirdFlagProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each Boolean from a provider is unboxed to boolean here, so a provider returning null would
    // throw a NullPointerException before the presenter is made.
    return newLoginPresenter(firstFlagProvider.get(), secondFlagProvider.get(), nameProvider.get(), thirdFlagProvider.get(), userProvider.get(), apiProvider.get(), helperProvider.get(), repositoryProvider.get());
  }

  public static LoginPresenterFactory create(Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider, Provider<String> nameProvider,
      Provider<Boolean> thirdFlagProvider, Provider<UserSession> userProvider,
      Provider<AuthRepository> apiProvider, Provider<DeviceInfoUploader> helperProvider,
      Provider<BiometricLoginManager> repositoryProvider) {
    return new LoginPresenterFactory(firstFlagProvider, secondFlagProvider, nameProvider, thirdFlagProvider, userProvider, apiProvider, helperProvider, repositoryProvider);
  }

  public static LoginPresenter newLoginPresenter(boolean firstFlag, boolean secondFlag,
      String name, boolean thirdFlag, UserSession user, AuthRepository api,
      DeviceInfoUploader helper, BiometricLoginManager repository) {
    // Argument order matches the parameter order of the LoginPresenter constructor exactly and
    // must stay that way.
    return new LoginPresenter(firstFlag, secondFlag, name, thirdFlag, user, api, helper, repository);
  }
}
