package ca.lorleria.feature.pharmacy.ui.details;

import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;
import ca.lorleria.usecase.StoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new StoreDetailsViewModel on each get(). The providers are resolved anew every time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class PharmacyDetailsViewModelFactory implements Factory<StoreDetailsViewModel> {
  private final Provider<PharmacyDetailsContract.PharmacyDetailsReducer> stateProvider;

  private final Provider<StoreUseCase> fetchStoreUseCaseProvider;

  private final Provider<GetProfilePatientLinkDetailsUseCase> saveStoreUseCaseProvider;

  public PharmacyDetailsViewModelFactory(
      Provider<PharmacyDetailsContract.PharmacyDetailsReducer> stateProvider,
      Provider<StoreUseCase> fetchStoreUseCaseProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> saveStoreUseCaseProvider) {
    this.stateProvider = stateProvider;
    this.fetchStoreUseCaseProvider = fetchStoreUseCaseProvider;
    this.saveStoreUseCaseProvider = saveStoreUseCaseProvider;
  }

  @Override
  public StoreDetailsViewModel get() {
    return newInstance(stateProvider.get(), fetchStoreUseCaseProvider.get(), saveStoreUseCaseProvider.get());
  }

  public static PharmacyDetailsViewModelFactory create(
      Provider<PharmacyDetailsContract.PharmacyDetailsReducer> stateProvider,
      Provider<StoreUseCase> fetchStoreUseCaseProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> saveStoreUseCaseProvider) {
    return new PharmacyDetailsViewModelFactory(stateProvider, fetchStoreUseCaseProvider, saveStoreUseCaseProvider);
  }

  /**
   * The arguments are passed in the constructor's order: reducer, StoreUseCase, then
   * GetProfilePatientLinkDetailsUseCase.
   */
  public static StoreDetailsViewModel newInstance(
      PharmacyDetailsContract.PharmacyDetailsReducer state, StoreUseCase fetchStoreUseCase,
      GetProfilePatientLinkDetailsUseCase saveStoreUseCase) {
    return new StoreDetailsViewModel(state, fetchStoreUseCase, saveStoreUseCase);
  }
}
