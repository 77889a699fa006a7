/*
 * Builds RegistrationLinkUseCase objects for Dagger from a UserSession and a PatientRepository,
 * each behind a Provider. Its output type is one of the inputs that TripleUseCaseFactoryOne
 * requires. get resolves the session and the repository and passes them to newInstance, which
 * constructs the use case.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PatientRepository;
import ca.lorleria.user.UserSession;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserPairUseCaseFactory implements Factory<RegistrationLinkUseCase> {
  private final Provider<UserSession> userProvider;

  private final Provider<PatientRepository> repositoryProvider;

  public UserPairUseCaseFactory(Provider<UserSession> userProvider,
      Provider<PatientRepository> repositoryProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationLinkUseCase get() {
    // The UserSession is requested fresh on every call, so each new use case gets whatever session
    // object that provider returns at that moment.
    return newInstance(userProvider.get(), repositoryProvider.get());
  }

  public static UserPairUseCaseFactory create(Provider<UserSession> userProvider,
      Provider<PatientRepository> repositoryProvider) {
    return new UserPairUseCaseFactory(userProvider, repositoryProvider);
  }

  public static RegistrationLinkUseCase newInstance(UserSession firstInstance,
      PatientRepository secondInstance) {
    return new RegistrationLinkUseCase(firstInstance, secondInstance);
  }
}
