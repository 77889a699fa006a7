/*
 * Produces SubmitRxUseCase objects backed by an RxRepository and a StoreRepository. Both arrive as
 * providers, are stored unchanged and are resolved only when get() runs, which then passes them to
 * newInstance in constructor order. create is a static form of the constructor.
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
public final class SubmitRxUseCaseFactory implements Factory<SubmitRxUseCase> {
  private final Provider<RxRepository> rxRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public SubmitRxUseCaseFactory(Provider<RxRepository> rxRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.rxRepositoryProvider = rxRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public SubmitRxUseCase get() {
    // Arguments are evaluated left to right, so the RxRepository is requested before the
    // StoreRepository, and each call builds a new use case.
    return newInstance(rxRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static SubmitRxUseCaseFactory create(Provider<RxRepository> rxRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new SubmitRxUseCaseFactory(rxRepositoryProvider, storeRepositoryProvider);
  }

  public static SubmitRxUseCase newInstance(RxRepository rxRepository, StoreRepository storeRepository) {
    return new SubmitRxUseCase(rxRepository, storeRepository);
  }
}
