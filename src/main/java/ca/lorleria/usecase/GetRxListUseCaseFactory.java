/*
 * Produces GetRxListUseCase objects from an RxRepository provider and a StoreRepository provider.
 * get() resolves both and passes them to newInstance in constructor order, with the rx repository
 * first. create and the public constructor store the same two providers.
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
public final class GetRxListUseCaseFactory implements Factory<GetRxListUseCase> {
  private final Provider<RxRepository> rxRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public GetRxListUseCaseFactory(Provider<RxRepository> rxRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.rxRepositoryProvider = rxRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetRxListUseCase get() {
    // Java evaluates these arguments left to right, so the RxRepository is requested before the
    // StoreRepository. If the first request throws, the second is never made.
    return newInstance(rxRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static GetRxListUseCaseFactory create(Provider<RxRepository> rxRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new GetRxListUseCaseFactory(rxRepositoryProvider, storeRepositoryProvider);
  }

  public static GetRxListUseCase newInstance(RxRepository rxRepository,
      StoreRepository storeRepository) {
    return new GetRxListUseCase(rxRepository, storeRepository);
  }
}
