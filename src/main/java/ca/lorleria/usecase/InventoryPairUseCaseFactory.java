/*
 * Produces GetBulletinsUseCase objects for Dagger. get() fetches a BulletinRepository and then a
 * StoreRepository from the two stored providers and forwards them to newInstance, which runs the
 * constructor. The providers are final and set once, so one factory always draws from the same
 * pair of sources.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.BulletinRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InventoryPairUseCaseFactory implements Factory<GetBulletinsUseCase> {
  private final Provider<BulletinRepository> firstProvider;

  private final Provider<StoreRepository> secondProvider;

  public InventoryPairUseCaseFactory(Provider<BulletinRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public GetBulletinsUseCase get() {
    // A new GetBulletinsUseCase is built per call. If either provider is null, the
    // NullPointerException surfaces here rather than at construction.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  /**
   * Same effect as the constructor. Neither one checks its arguments.
   */
  public static InventoryPairUseCaseFactory create(Provider<BulletinRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    return new InventoryPairUseCaseFactory(firstProvider, secondProvider);
  }

  public static GetBulletinsUseCase newInstance(BulletinRepository bulletinRepository,
      StoreRepository storeRepository) {
    return new GetBulletinsUseCase(bulletinRepository, storeRepository);
  }
}
