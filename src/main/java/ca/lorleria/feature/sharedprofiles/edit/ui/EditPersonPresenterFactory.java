/*
 * Supplies PetProfileEditPresenter to Dagger from four providers. get() draws one value from each
 * provider and passes them to newInstance, which calls the presenter constructor. Unlike in the
 * details factories, the String input sits third here, between DependentUseCase and
 * RemoveDependentUseCase, and every argument list in this class must follow that constructor order
 * exactly. No presenter is cached, so each get() builds a new one.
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
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EditPersonPresenterFactory implements Factory<PetProfileEditPresenter> {
  private final Provider<GetUserProfileUseCase> userProfileProvider;

  private final Provider<DependentUseCase> dependentProvider;

  /**
   * Third argument of the presenter. Its qualifier is recorded only as javax.inject.Named in the
   * class metadata.
   */
  private final Provider<String> StringProvider;

  private final Provider<RemoveDependentUseCase> removeDependentProvider;

  public EditPersonPresenterFactory(Provider<GetUserProfileUseCase> userProfileProvider,
      Provider<DependentUseCase> dependentProvider, Provider<String> StringProvider,
      Provider<RemoveDependentUseCase> removeDependentProvider) {
    this.userProfileProvider = userProfileProvider;
    this.dependentProvider = dependentProvider;
    this.StringProvider = StringProvider;
    this.removeDependentProvider = removeDependentProvider;
  }

  @Override
  public PetProfileEditPresenter get() {
    return newInstance(userProfileProvider.get(), dependentProvider.get(), StringProvider.get(), removeDependentProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory on each call.
   */
  public static EditPersonPresenterFactory create(Provider<GetUserProfileUseCase> userProfileProvider,
      Provider<DependentUseCase> dependentProvider, Provider<String> StringProvider,
      Provider<RemoveDependentUseCase> removeDependentProvider) {
    return new EditPersonPresenterFactory(userProfileProvider, dependentProvider, StringProvider, removeDependentProvider);
  }

  public static PetProfileEditPresenter newInstance(GetUserProfileUseCase userProfile,
      DependentUseCase dependent, String String, RemoveDependentUseCase removeDependent) {
    return new PetProfileEditPresenter(userProfile, dependent, String, removeDependent);
  }
}
