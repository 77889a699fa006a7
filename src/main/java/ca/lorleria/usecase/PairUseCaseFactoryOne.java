/*
 * Supplies ReportListUseCase objects to Dagger from a ReportRepository provider and a
 * StoreRepository provider. The constructor only stores the providers; nothing is resolved until
 * get, which fetches both and passes them to newInstance.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.ReportRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks this binding as unscoped, unlike the singleton-scoped factories
 * beside it, so each injection site may receive a fresh ReportListUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PairUseCaseFactoryOne implements Factory<ReportListUseCase> {
  private final Provider<ReportRepository> firstProvider;

  private final Provider<StoreRepository> secondProvider;

  public PairUseCaseFactoryOne(Provider<ReportRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ReportListUseCase get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static PairUseCaseFactoryOne create(Provider<ReportRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    return new PairUseCaseFactoryOne(firstProvider, secondProvider);
  }

  public static ReportListUseCase newInstance(ReportRepository firstInstance,
      StoreRepository secondInstance) {
    return new ReportListUseCase(firstInstance, secondInstance);
  }
}
