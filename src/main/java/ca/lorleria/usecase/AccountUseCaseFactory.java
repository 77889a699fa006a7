/*
 * Builds StoreLinkResolver objects for Dagger from a UserSession and a PatientLinkUseCase. Each is
 * pulled from its own provider when get() runs and passed, in that order, to the static
 * newInstance, which calls the constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This records the Singleton scope only. get() below builds a new resolver on every call, so any
 * single shared instance must come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountUseCaseFactory implements Factory<StoreLinkResolver> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<PatientLinkUseCase> storeSettingsProvider;

  public AccountUseCaseFactory(Provider<UserSession> userSessionProvider,
      Provider<PatientLinkUseCase> storeSettingsProvider) {
    this.userSessionProvider = userSessionProvider;
    this.storeSettingsProvider = storeSettingsProvider;
  }

  @Override
  public StoreLinkResolver get() {
    return newInstance(userSessionProvider.get(), storeSettingsProvider.get());
  }

  public static AccountUseCaseFactory create(Provider<UserSession> userSessionProvider,
      Provider<PatientLinkUseCase> storeSettingsProvider) {
    return new AccountUseCaseFactory(userSessionProvider, storeSettingsProvider);
  }

  public static StoreLinkResolver newInstance(UserSession userSession,
      PatientLinkUseCase getPatientLinks) {
    return new StoreLinkResolver(userSession, getPatientLinks);
  }
}
