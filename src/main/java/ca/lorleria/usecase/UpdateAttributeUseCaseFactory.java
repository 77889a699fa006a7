/*
 * Builds UpdateAttributeUseCase objects from an RxRepository provider and a StoreRepository
 * provider. get() resolves both at call time and forwards them to newInstance, whose parameter
 * order matches the use case constructor. create takes the providers in the same order as the
 * public constructor.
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
public final class UpdateAttributeUseCaseFactory implements Factory<UpdateAttributeUseCase> {
  /**
   * Neither provider is checked for null here, so a missing one fails only when get() is called.
   */
  private final Provider<RxRepository> rxRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public UpdateAttributeUseCaseFactory(Provider<RxRepository> rxRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.rxRepositoryProvider = rxRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public UpdateAttributeUseCase get() {
    // The RxRepository is requested before the StoreRepository because Java evaluates arguments
    // left to right.
    return newInstance(rxRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static UpdateAttributeUseCaseFactory create(Provider<RxRepository> rxRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new UpdateAttributeUseCaseFactory(rxRepositoryProvider, storeRepositoryProvider);
  }

  public static UpdateAttributeUseCase newInstance(RxRepository rxRepository,
      StoreRepository storeRepository) {
    return new UpdateAttributeUseCase(rxRepository, storeRepository);
  }
}
