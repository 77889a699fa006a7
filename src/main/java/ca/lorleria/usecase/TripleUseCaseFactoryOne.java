/*
 * Builds PendingStoreRegistrationUseCase objects for Dagger from a StoreRepository and two other
 * use cases, RegistrationLinkUseCase and GetPendingSelfRegistrationRecipientsUseCase, each behind
 * a Provider. RegistrationLinkUseCase is the type that UserPairUseCaseFactory produces. If that
 * binding backs the provider, resolving this factory also asks for a UserSession and a
 * PatientRepository. get resolves all three providers and passes them to newInstance in
 * constructor order.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TripleUseCaseFactoryOne implements Factory<PendingStoreRegistrationUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  private final Provider<RegistrationLinkUseCase> firstDependencyProvider;

  private final Provider<GetPendingSelfRegistrationRecipientsUseCase> secondDependencyProvider;

  public TripleUseCaseFactoryOne(Provider<StoreRepository> repositoryProvider,
      Provider<RegistrationLinkUseCase> firstDependencyProvider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> secondDependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
  }

  @Override
  public PendingStoreRegistrationUseCase get() {
    // Arguments are evaluated left to right: the repository first, then RegistrationLinkUseCase,
    // then the recipients use case; if an earlier provider throws, the later ones are never asked.
    return newInstance(repositoryProvider.get(), firstDependencyProvider.get(), secondDependencyProvider.get());
  }

  public static TripleUseCaseFactoryOne create(Provider<StoreRepository> repositoryProvider,
      Provider<RegistrationLinkUseCase> firstDependencyProvider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> secondDependencyProvider) {
    return new TripleUseCaseFactoryOne(repositoryProvider, firstDependencyProvider, secondDependencyProvider);
  }

  public static PendingStoreRegistrationUseCase newInstance(StoreRepository repository,
      RegistrationLinkUseCase dependency1,
      GetPendingSelfRegistrationRecipientsUseCase dependency2) {
    return new PendingStoreRegistrationUseCase(repository, dependency1, dependency2);
  }
}
