/*
 * Supplies RequestChangesPresenter instances, each built from a ProfileLinksUseCase taken from the
 * provider. get does no caching, so any sharing of one presenter comes from the scope on its
 * binding. create wraps a provider, and newInstance calls the constructor directly.
 */
package ca.lorleria.feature.profile;

import ca.lorleria.usecase.ProfileLinksUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeProfilesPresenterFactory implements Factory<RequestChangesPresenter> {
  private final Provider<ProfileLinksUseCase> useCaseProvider;

  public ChangeProfilesPresenterFactory(Provider<ProfileLinksUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RequestChangesPresenter get() {
    // A new use case is requested from the provider on each call.
    return newInstance(useCaseProvider.get());
  }

  public static ChangeProfilesPresenterFactory create(
      Provider<ProfileLinksUseCase> useCaseProvider) {
    return new ChangeProfilesPresenterFactory(useCaseProvider);
  }

  public static RequestChangesPresenter newInstance(ProfileLinksUseCase useCase) {
    return new RequestChangesPresenter(useCase);
  }
}
