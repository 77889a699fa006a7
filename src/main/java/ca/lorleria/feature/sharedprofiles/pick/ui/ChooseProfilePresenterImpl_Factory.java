/*
 * Supplies DependentPickPresenter instances by taking a PatientLinkUseCase and a
 * GetUserProfileUseCase from their providers and passing them to the presenter's constructor. get
 * builds a new presenter on every call, and newInstance builds one from dependencies the caller
 * already holds.
 */
package ca.lorleria.feature.sharedprofiles.pick.ui;

import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.PatientLinkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseProfilePresenterImpl_Factory implements Factory<DependentPickPresenter> {
  private final Provider<PatientLinkUseCase> repositoryProvider;

  private final Provider<GetUserProfileUseCase> useCaseProvider;

  public ChooseProfilePresenterImpl_Factory(
      Provider<PatientLinkUseCase> repositoryProvider,
      Provider<GetUserProfileUseCase> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DependentPickPresenter get() {
    // Both providers are queried on each call, and their values go in constructor order:
    // PatientLinkUseCase first, then GetUserProfileUseCase.
    return newInstance(repositoryProvider.get(), useCaseProvider.get());
  }

  public static ChooseProfilePresenterImpl_Factory create(
      Provider<PatientLinkUseCase> repositoryProvider,
      Provider<GetUserProfileUseCase> useCaseProvider) {
    return new ChooseProfilePresenterImpl_Factory(repositoryProvider, useCaseProvider);
  }

  public static DependentPickPresenter newInstance(
      PatientLinkUseCase repository,
      GetUserProfileUseCase useCase) {
    return new DependentPickPresenter(repository, useCase);
  }
}
