/*
 * Supplies DismissBulletin, which needs a BulletinRepository and a ClearLocalDataUseCase. Both are
 * kept as providers and resolved together inside get(). newInstance passes them to the
 * DismissBulletin constructor in that order. OrderSummaryUseCaseFactory in this package builds the
 * ClearLocalDataUseCase type.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.BulletinRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrescriptionUseCaseFactory2 implements Factory<DismissBulletin> {
  private final Provider<BulletinRepository> repository;

  private final Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;

  public PrescriptionUseCaseFactory2(Provider<BulletinRepository> repository,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    this.repository = repository;
    this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
  }

  @Override
  public DismissBulletin get() {
    // The bulletin repository is fetched first; if that provider throws, the clear-data use case
    // is never requested. Each successful call yields a new DismissBulletin.
    return newInstance(repository.get(), clearLocalDataUseCaseProvider.get());
  }

  public static PrescriptionUseCaseFactory2 create(Provider<BulletinRepository> repository,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    return new PrescriptionUseCaseFactory2(repository, clearLocalDataUseCaseProvider);
  }

  public static DismissBulletin newInstance(BulletinRepository repository,
      ClearLocalDataUseCase clearLocalDataUseCase) {
    return new DismissBulletin(repository, clearLocalDataUseCase);
  }
}
