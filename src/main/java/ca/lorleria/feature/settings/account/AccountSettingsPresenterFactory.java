/*
 * Supplies the presenter bound for AccountSettingsContract.Presenter, which is a
 * BiometricSettingsPresenter built through its constructor. get() pulls the patient data use case,
 * biometric login manager and user session from their providers and hands them to newInstance,
 * which calls the constructor directly. This class keeps no presenter between calls, so each get()
 * creates a new one.
 */
package ca.lorleria.feature.settings.account;

import ca.lorleria.feature.login.ui.BiometricLoginManager;
import ca.lorleria.usecase.FetchPatientDataUseCase;
import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class is the factory for the AccountSettingsPresenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsPresenterFactory implements Factory<BiometricSettingsPresenter> {
  private final Provider<FetchPatientDataUseCase> fetchPatientDataUseCaseProvider;

  private final Provider<BiometricLoginManager> biometricLoginManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  public AccountSettingsPresenterFactory(
      Provider<FetchPatientDataUseCase> fetchPatientDataUseCaseProvider,
      Provider<BiometricLoginManager> biometricLoginManagerProvider,
      Provider<UserSession> userSessionProvider) {
    this.fetchPatientDataUseCaseProvider = fetchPatientDataUseCaseProvider;
    this.biometricLoginManagerProvider = biometricLoginManagerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static AccountSettingsPresenterFactory create(
      Provider<FetchPatientDataUseCase> fetchPatientDataUseCaseProvider,
      Provider<BiometricLoginManager> biometricLoginManagerProvider,
      Provider<UserSession> userSessionProvider) {
    return new AccountSettingsPresenterFactory(fetchPatientDataUseCaseProvider, biometricLoginManagerProvider, userSessionProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the presenter without providers;
   * the argument order must match the BiometricSettingsPresenter constructor.
   */
  public static BiometricSettingsPresenter newInstance(FetchPatientDataUseCase fetchPatientDataUseCase,
      BiometricLoginManager biometricLoginManager, UserSession userSession) {
    return new BiometricSettingsPresenter(fetchPatientDataUseCase, biometricLoginManager, userSession);
  }

  @Override
  public BiometricSettingsPresenter get() {
    // All three providers are queried on every call, so each new presenter gets whatever objects
    // the providers return at that moment.
    return newInstance(fetchPatientDataUseCaseProvider.get(), biometricLoginManagerProvider.get(), userSessionProvider.get());
  }
}
