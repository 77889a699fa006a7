/*
 * Builds RxDetailUseCase objects from an RxRepository provider and a StoreRepository provider.
 * get() resolves both when called and passes them to newInstance in the constructor's order, with
 * the RxRepository first. create gives the same factory as the constructor, and newInstance serves
 * callers that already hold both repositories.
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
public final class RxDetailUseCaseFactory implements Factory<RxDetailUseCase> {
  private final Provider<RxRepository> rxRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public RxDetailUseCaseFactory(Provider<RxRepository> rxRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.rxRepositoryProvider = rxRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public RxDetailUseCase get() {
    // Left-to-right argument evaluation means the RxRepository is requested first, and if that
    // request throws, the StoreRepository is never requested.
    return newInstance(rxRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static RxDetailUseCaseFactory create(Provider<RxRepository> rxRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new RxDetailUseCaseFactory(rxRepositoryProvider, storeRepositoryProvider);
  }

  public static RxDetailUseCase newInstance(RxRepository rxRepository,
      StoreRepository storeRepository) {
    return new RxDetailUseCase(rxRepository, storeRepository);
  }
}
