/*
 * Builds GetRxEducationUseCase objects from an RxRepository and a StoreRepository. These are the
 * same dependency types that BillingPairUseCaseFactory uses. get() resolves the providers in field
 * order and forwards the results to newInstance, which calls the constructor.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.RxRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryPairUseCaseFactory implements Factory<GetRxEducationUseCase> {
  private final Provider<RxRepository> firstProvider;

  private final Provider<StoreRepository> secondProvider;

  public RepositoryPairUseCaseFactory(Provider<RxRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public GetRxEducationUseCase get() {
    // Produces a new GetRxEducationUseCase per call. Whether the two repositories are shared with
    // other use cases depends on what the providers hand back.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static RepositoryPairUseCaseFactory create(Provider<RxRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    return new RepositoryPairUseCaseFactory(firstProvider, secondProvider);
  }

  public static GetRxEducationUseCase newInstance(RxRepository rxRepository,
      StoreRepository storeRepository) {
    return new GetRxEducationUseCase(rxRepository, storeRepository);
  }
}
