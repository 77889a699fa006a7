/*
 * Produces StoreArUseCase objects from an ArRepository and a StoreRepository. The constructor and
 * create() only keep the two providers. get() asks each provider for an instance, ArRepository
 * first, and passes both to newInstance. Code that already holds both repositories can call
 * newInstance directly.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.ArRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConsultUseCaseFactory implements Factory<StoreArUseCase> {
  private final Provider<ArRepository> arRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public ConsultUseCaseFactory(Provider<ArRepository> arRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.arRepositoryProvider = arRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public StoreArUseCase get() {
    return newInstance(arRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static ConsultUseCaseFactory create(Provider<ArRepository> arRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new ConsultUseCaseFactory(arRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * The argument order matches the StoreArUseCase constructor: ArRepository first, then
   * StoreRepository.
   */
  public static StoreArUseCase newInstance(ArRepository arRepository,
      StoreRepository storeRepository) {
    return new StoreArUseCase(arRepository, storeRepository);
  }
}
