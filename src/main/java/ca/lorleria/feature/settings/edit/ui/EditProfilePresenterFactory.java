/*
 * Creates ProfileEditPresenter instances from three providers: the profile use case, the search
 * use case and the user session. get() pulls each dependency from its provider at call time and
 * passes them to newInstance. Each call therefore builds a new presenter; this class does no
 * caching itself. The static create and newInstance methods let component code build the factory
 * or a presenter without holding an instance.
 */
package ca.lorleria.feature.settings.edit.ui;

import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.SearchUserUseCase;
import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfilePresenterFactory implements Factory<ProfileEditPresenter> {
  private final Provider<GetUserProfileUseCase> profileUseCase;

  private final Provider<SearchUserUseCase> validationUseCase;

  private final Provider<UserSession> userManager;

  public EditProfilePresenterFactory(Provider<GetUserProfileUseCase> profileUseCase,
      Provider<SearchUserUseCase> validationUseCase, Provider<UserSession> userManager) {
    this.profileUseCase = profileUseCase;
    this.validationUseCase = validationUseCase;
    this.userManager = userManager;
  }

  @Override
  public ProfileEditPresenter get() {
    // Provider order must match ProfileEditPresenter's constructor order: profile, then search,
    // then user session.
    return newInstance(profileUseCase.get(), validationUseCase.get(), userManager.get());
  }

  public static EditProfilePresenterFactory create(
      Provider<GetUserProfileUseCase> profileUseCase,
      Provider<SearchUserUseCase> validationUseCase, Provider<UserSession> userManager) {
    return new EditProfilePresenterFactory(profileUseCase, validationUseCase, userManager);
  }

  /**
   * Direct construction path for callers that already hold resolved dependencies instead of
   * providers.
   */
  public static ProfileEditPresenter newInstance(GetUserProfileUseCase profileUseCase,
      SearchUserUseCase validationUseCase, UserSession userManager) {
    return new ProfileEditPresenter(profileUseCase, validationUseCase, userManager);
  }
}
