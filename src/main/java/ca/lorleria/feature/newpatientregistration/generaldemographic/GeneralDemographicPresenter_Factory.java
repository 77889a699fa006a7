/*
 * Builds GeneralDemographicPresenter objects by constructor injection. get() takes a UserSession,
 * a CalculateStoreUseCase and a DependentRepository from the three stored providers and passes
 * them, in that order, to newInstance(). This factory holds providers, so create() returns a new
 * factory on each call.
 */
package ca.lorleria.feature.newpatientregistration.generaldemographic;

import ca.lorleria.datasources.repository.DependentRepository;
import ca.lorleria.usecase.CalculateStoreUseCase;
import ca.lorleria.user.UserSession;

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
public final class GeneralDemographicPresenter_Factory implements Factory<GeneralDemographicPresenter> {
  private final Provider<UserSession> userManagerProvider;

  // The provider names follow the presenter's constructor parameters: useCaseProvider supplies a
  // CalculateStoreUseCase, and userRepositoryProvider supplies a DependentRepository.
  private final Provider<CalculateStoreUseCase> useCaseProvider;

  private final Provider<DependentRepository> userRepositoryProvider;

  public GeneralDemographicPresenter_Factory(Provider<UserSession> userManagerProvider,
      Provider<CalculateStoreUseCase> useCaseProvider,
      Provider<DependentRepository> userRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GeneralDemographicPresenter get() {
    // Each get() asks all three providers again and yields a new presenter.
    return newInstance(userManagerProvider.get(), useCaseProvider.get(), userRepositoryProvider.get());
  }

  public static GeneralDemographicPresenter_Factory create(
      Provider<UserSession> userManagerProvider, Provider<CalculateStoreUseCase> useCaseProvider,
      Provider<DependentRepository> userRepositoryProvider) {
    return new GeneralDemographicPresenter_Factory(userManagerProvider, useCaseProvider, userRepositoryProvider);
  }

  // Argument order matches the presenter constructor: userManager, useCase, userRepository.
  // Swapping two arguments of different types would not compile.
  public static GeneralDemographicPresenter newInstance(UserSession userManager,
      CalculateStoreUseCase useCase, DependentRepository userRepository) {
    return new GeneralDemographicPresenter(userManager, useCase, userRepository);
  }
}
