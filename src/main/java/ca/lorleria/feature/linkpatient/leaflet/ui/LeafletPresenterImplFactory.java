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
  private final Provider<String> nameProvider;

  private final Provider<RegistrationLinkUseCase> linkPatientUseCaseProvider;

  private final Provider<GetUserProfileUseCase> pharmacyUseCaseProvider;

  private final Provider<UserSession> userManagerProvider;

  public LeafletPresenterImplFactory(Provider<String> nameProvider,
      Provider<RegistrationLinkUseCase> linkPatientUseCaseProvider,
      Provider<GetUserProfileUseCase> pharmacyUseCaseProvider,
      Provider<UserSession> userManagerProvider) {
    this.nameProvider = nameProvider;
    this.linkPatientUseCaseProvider = linkPatientUseCaseProvider;
    this.pharmacyUseCaseProvider = pharmacyUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LeafletPresenter get() {
    // Resolves all four providers and builds a new presenter on every call. The argument order
    // must match the LeafletPresenter constructor.
    return newInstance(nameProvider.get(), linkPatientUseCaseProvider.get(), pharmacyUseCaseProvider.get(), userManagerProvider.get());
  }

  public static LeafletPresenterImplFactory create(Provider<String> nameProvider,
      Provider<RegistrationLinkUseCase> linkPatientUseCaseProvider,
      Provider<GetUserProfileUseCase> pharmacyUseCaseProvider,
      Provider<UserSession> userManagerProvider) {
    return new LeafletPresenterImplFactory(nameProvider, linkPatientUseCaseProvider, pharmacyUseCaseProvider, userManagerProvider);
  }

  // Builds the presenter directly from the given values, without going through providers.
  public static LeafletPresenter newInstance(String name,
      RegistrationLinkUseCase linkPatientUseCase, GetUserProfileUseCase pharmacyUseCase,
      UserSession userManager) {
    return new LeafletPresenter(name, linkPatientUseCase, pharmacyUseCase, userManager);
  }
}
