/*
 * Builds a DependentEditPresenterImpl from four providers: the user-profile lookup, the dependent
 * use case, the dependent id and the removal use case. get draws one value from each and passes
 * them to the constructor, so every call creates a new presenter; the activity scope on the
 * binding in EditDependentFragmentModule is what limits it to one per activity.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui;

import ca.lorleria.usecase.DependentUseCase;
import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.RemoveDependentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata("javax.inject.Named")
public final class EditDependentPresenterFactory implements Factory<DependentEditPresenterImpl> {
  private final Provider<GetUserProfileUseCase> useCaseProvider;

  private final Provider<DependentUseCase> profileUseCaseProvider;

  // Qualified with javax.inject.Named, matching the named id binding that is read from the launch
  // intent.
  private final Provider<String> dependentIdProvider;

  private final Provider<RemoveDependentUseCase> deleteUseCaseProvider;

  public EditDependentPresenterFactory(Provider<GetUserProfileUseCase> useCaseProvider,
      Provider<DependentUseCase> profileUseCaseProvider, Provider<String> dependentIdProvider,
      Provider<RemoveDependentUseCase> deleteUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.dependentIdProvider = dependentIdProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
  }

  @Override
  public DependentEditPresenterImpl get() {
    return newInstance(useCaseProvider.get(), profileUseCaseProvider.get(), dependentIdProvider.get(), deleteUseCaseProvider.get());
  }

  public static EditDependentPresenterFactory create(Provider<GetUserProfileUseCase> useCaseProvider,
      Provider<DependentUseCase> profileUseCaseProvider, Provider<String> dependentIdProvider,
      Provider<RemoveDependentUseCase> deleteUseCaseProvider) {
    return new EditDependentPresenterFactory(useCaseProvider, profileUseCaseProvider, dependentIdProvider, deleteUseCaseProvider);
  }

  // Parameter names differ from the field names: the profile-lookup use case comes first and the
  // dependent use case second, and they reach the constructor as the profiles and update use
  // cases.
  public static DependentEditPresenterImpl newInstance(GetUserProfileUseCase profilesUseCase,
      DependentUseCase updateUseCase, String dependentId, RemoveDependentUseCase deleteUseCase) {
    return new DependentEditPresenterImpl(profilesUseCase, updateUseCase, dependentId, deleteUseCase);
  }
}
