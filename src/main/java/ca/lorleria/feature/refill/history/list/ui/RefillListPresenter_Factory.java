/*
 * Creates a new RefillHistoryListPresenter on each get() from two use cases, taken from their
 * providers at that moment. RefillListModule's @Binds maps RefillListContract.Presenter onto this
 * type.
 */
package ca.lorleria.feature.refill.history.list.ui;

import ca.lorleria.usecase.GetPatientRxs;
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefillListPresenter_Factory implements Factory<RefillHistoryListPresenter> {
  /**
   * The names differ from the types: loadRefillsUseCase is a GetPatientRxs and loadStoresUseCase
   * is a GetProfilePatientLinkDetailsUseCase.
   */
  private final Provider<GetPatientRxs> loadRefillsUseCaseProvider;

  private final Provider<GetProfilePatientLinkDetailsUseCase> loadStoresUseCaseProvider;

  public RefillListPresenter_Factory(Provider<GetPatientRxs> loadRefillsUseCaseProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> loadStoresUseCaseProvider) {
    this.loadRefillsUseCaseProvider = loadRefillsUseCaseProvider;
    this.loadStoresUseCaseProvider = loadStoresUseCaseProvider;
  }

  @Override
  public RefillHistoryListPresenter get() {
    // There is no caching here; sharing one presenter per activity depends on the @ActivityScope
    // of that binding.
    return newInstance(loadRefillsUseCaseProvider.get(), loadStoresUseCaseProvider.get());
  }

  public static RefillListPresenter_Factory create(
      Provider<GetPatientRxs> loadRefillsUseCaseProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> loadStoresUseCaseProvider) {
    return new RefillListPresenter_Factory(loadRefillsUseCaseProvider, loadStoresUseCaseProvider);
  }

  /**
   * The argument order, refill use case first and then the store use case, has to match
   * RefillHistoryListPresenter's constructor.
   */
  public static RefillHistoryListPresenter newInstance(GetPatientRxs loadRefillsUseCase,
      GetProfilePatientLinkDetailsUseCase loadStoresUseCase) {
    return new RefillHistoryListPresenter(loadRefillsUseCase, loadStoresUseCase);
  }
}
