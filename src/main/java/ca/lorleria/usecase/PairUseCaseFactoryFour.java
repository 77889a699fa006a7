/*
 * Produces CreateReportUseCase instances for Dagger by pulling a ReportRepository and a
 * StoreRepository from providers that are held from construction on. get resolves both and
 * delegates to the static newInstance, which alone calls the use case constructor, so the argument
 * order is defined in one place.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.ReportRepository;
import ca.lorleria.datasources.repository.StoreRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PairUseCaseFactoryFour implements Factory<CreateReportUseCase> {
  private final Provider<ReportRepository> firstProvider;

  private final Provider<StoreRepository> secondProvider;

  public PairUseCaseFactoryFour(Provider<ReportRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public CreateReportUseCase get() {
    // Java evaluates arguments left to right, so the ReportRepository provider is asked before the
    // StoreRepository one.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static PairUseCaseFactoryFour create(Provider<ReportRepository> firstProvider,
      Provider<StoreRepository> secondProvider) {
    return new PairUseCaseFactoryFour(firstProvider, secondProvider);
  }

  public static CreateReportUseCase newInstance(ReportRepository firstInstance,
      StoreRepository secondInstance) {
    return new CreateReportUseCase(firstInstance, secondInstance);
  }
}
