/*
 * Builds LeafletPresenter instances from four providers: a code string, the registration link use
 * case, the profile lookup use case and the user session. create wraps the providers in a factory,
 * and get resolves them at call time. newInstance performs the construction itself, so a caller
 * holding plain values can skip the providers. The qualifier metadata records that a
 * javax.inject.Named qualifier is used among these dependencies.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.RegistrationLinkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LeafletPresenterImplFactory implements Factory<LeafletPresenter> {
  // Supplies the String handed to the presenter as its code argument.
  private final Provider<String> codeProvider;

  private final Provider<RegistrationLinkUseCase> linkPatientUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getProfilesProvider;

  private final Provider<UserSession> userManagerProvider;

  public LeafletPresenterImplFactory(Provider<String> codeProvider,
      Provider<RegistrationLinkUseCase> linkPatientUseCaseProvider,
      Provider<GetUserProfileUseCase> getProfilesProvider,
      Provider<UserSession> userManagerProvider) {
    this.codeProvider = codeProvider;
    this.linkPatientUseCaseProvider = linkPatientUseCaseProvider;
    this.getProfilesProvider = getProfilesProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LeafletPresenter get() {
    // Resolves all four providers and builds a new presenter on every call. The argument order
    // must match the LeafletPresenter constructor.
    return newInstance(codeProvider.get(), linkPatientUseCaseProvider.get(), getProfilesProvider.get(), userManagerProvider.get());
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static LeafletPresenterImplFactory create(Provider<String> codeProvider,
      Provider<RegistrationLinkUseCase> linkPatientUseCaseProvider,
      Provider<GetUserProfileUseCase> getProfilesProvider,
      Provider<UserSession> userManagerProvider) {
    return new LeafletPresenterImplFactory(codeProvider, linkPatientUseCaseProvider, getProfilesProvider, userManagerProvider);
  }

  // Takes values that are already resolved, so no provider is touched, and each call yields a
  // separate presenter.
  public static LeafletPresenter newInstance(String code,
      RegistrationLinkUseCase linkPatientUseCase, GetUserProfileUseCase getProfiles,
      UserSession userManager) {
    return new LeafletPresenter(code, linkPatientUseCase, getProfiles, userManager);
  }
}
