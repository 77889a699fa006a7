/*
 * Builds GetUserBulletinsUseCase objects from a DependentRepository provider. get() pulls a
 * repository at call time and passes it through newInstance to the constructor, and create builds
 * the factory from the provider. The factory stores no use case, so each get() yields a new one.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.DependentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileUseCaseFactory3 implements Factory<GetUserBulletinsUseCase> {
  private final Provider<DependentRepository> repositoryProvider;

  public ProfileUseCaseFactory3(Provider<DependentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserBulletinsUseCase get() {
    // The repository comes from the provider on each call.
    return newInstance(repositoryProvider.get());
  }

  public static ProfileUseCaseFactory3 create(Provider<DependentRepository> repositoryProvider) {
    return new ProfileUseCaseFactory3(repositoryProvider);
  }

  public static GetUserBulletinsUseCase newInstance(DependentRepository repository) {
    return new GetUserBulletinsUseCase(repository);
  }
}
