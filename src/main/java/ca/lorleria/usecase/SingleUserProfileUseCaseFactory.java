/*
 * Builds SearchUserUseCase objects around a UserSession rather than a repository. get() resolves
 * the single final provider and passes the session to newInstance, which calls the constructor.
 * The provider is the only state.
 */
package ca.lorleria.usecase;

import ca.lorleria.user.UserSession;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingleUserProfileUseCaseFactory implements Factory<SearchUserUseCase> {
  private final Provider<UserSession> firstProvider;

  public SingleUserProfileUseCaseFactory(Provider<UserSession> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public SearchUserUseCase get() {
    // Each call constructs a new SearchUserUseCase. The session it receives is whatever the
    // provider returns at that moment.
    return newInstance(firstProvider.get());
  }

  public static SingleUserProfileUseCaseFactory create(Provider<UserSession> firstProvider) {
    return new SingleUserProfileUseCaseFactory(firstProvider);
  }

  /**
   * The UserSession argument, named userManager, is passed unchanged to the SearchUserUseCase
   * constructor.
   */
  public static SearchUserUseCase newInstance(UserSession userManager) {
    return new SearchUserUseCase(userManager);
  }
}
