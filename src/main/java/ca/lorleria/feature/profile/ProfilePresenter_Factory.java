/*
 * Creates ProfileListPresenter from two use-case providers. get() resolves both providers and
 * passes them to the presenter's constructor through newInstance, returning a new presenter each
 * time. Sharing one presenter per activity comes from the ActivityScope binding in ProfileModule,
 * not from this factory.
 */
package ca.lorleria.feature.profile;

import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.ProfileLinksUseCase;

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
public final class ProfilePresenter_Factory implements Factory<ProfileListPresenter> {
  private final Provider<GetUserProfileUseCase> profileUseCaseProvider;

  private final Provider<ProfileLinksUseCase> dependentUseCaseProvider;

  public ProfilePresenter_Factory(Provider<GetUserProfileUseCase> profileUseCaseProvider,
      Provider<ProfileLinksUseCase> dependentUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.dependentUseCaseProvider = dependentUseCaseProvider;
  }

  @Override
  public ProfileListPresenter get() {
    // Both providers are resolved again on every call.
    return newInstance(profileUseCaseProvider.get(), dependentUseCaseProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<GetUserProfileUseCase> profileUseCaseProvider,
      Provider<ProfileLinksUseCase> dependentUseCaseProvider) {
    return new ProfilePresenter_Factory(profileUseCaseProvider, dependentUseCaseProvider);
  }

  // Arguments follow the presenter's constructor order: the profile use case first, then the links
  // use case.
  public static ProfileListPresenter newInstance(GetUserProfileUseCase profileUseCase,
      ProfileLinksUseCase dependentUseCase) {
    return new ProfileListPresenter(profileUseCase, dependentUseCase);
  }
}
