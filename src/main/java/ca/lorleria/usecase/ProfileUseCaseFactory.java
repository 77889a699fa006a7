/*
 * Builds FetchRxFileUseCase objects for Dagger. get() takes an RxRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.RxRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as metadata only. get() still builds a new use case on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileUseCaseFactory implements Factory<FetchRxFileUseCase> {
  private final Provider<RxRepository> rxRepositoryProvider;

  public ProfileUseCaseFactory(Provider<RxRepository> rxRepositoryProvider) {
    this.rxRepositoryProvider = rxRepositoryProvider;
  }

  @Override
  public FetchRxFileUseCase get() {
    return newInstance(rxRepositoryProvider.get());
  }

  public static ProfileUseCaseFactory create(Provider<RxRepository> rxRepositoryProvider) {
    return new ProfileUseCaseFactory(rxRepositoryProvider);
  }

  /**
   * Builds directly, without a provider.
   */
  public static FetchRxFileUseCase newInstance(RxRepository rxRepository) {
    return new FetchRxFileUseCase(rxRepository);
  }
}
