/*
 * Builds a LeafletLinkPresenter from a registration-link use case and a user-profile use case,
 * asking both providers on every get(). The factory carries no scope itself. Requests for
 * CodeEntryPresenter are cached per activity component by the module's @ActivityScope @Binds,
 * while a direct request for LeafletLinkPresenter gets a new instance each time.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.RegistrationLinkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LeafletPresenterFactory implements Factory<LeafletLinkPresenter> {
  private final Provider<RegistrationLinkUseCase> firstUseCaseProvider;

  private final Provider<GetUserProfileUseCase> secondUseCaseProvider;

  public LeafletPresenterFactory(Provider<RegistrationLinkUseCase> firstUseCaseProvider,
      Provider<GetUserProfileUseCase> secondUseCaseProvider) {
    this.firstUseCaseProvider = firstUseCaseProvider;
    this.secondUseCaseProvider = secondUseCaseProvider;
  }

  public static LeafletPresenterFactory create(
      Provider<RegistrationLinkUseCase> firstUseCaseProvider,
      Provider<GetUserProfileUseCase> secondUseCaseProvider) {
    return new LeafletPresenterFactory(firstUseCaseProvider, secondUseCaseProvider);
  }

  /**
   * Lets callers build the presenter from ready values without providers. The argument order
   * matches the constructor, with the registration use case first.
   */
  public static LeafletLinkPresenter newInstance(RegistrationLinkUseCase firstUseCase,
      GetUserProfileUseCase secondUseCase) {
    return new LeafletLinkPresenter(firstUseCase, secondUseCase);
  }

  @Override
  public LeafletLinkPresenter get() {
    return newInstance(firstUseCaseProvider.get(), secondUseCaseProvider.get());
  }
}
