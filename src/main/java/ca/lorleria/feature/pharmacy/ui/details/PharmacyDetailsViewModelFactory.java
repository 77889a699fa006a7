/*
 * Creates StoreDetailsViewModel instances for Dagger from three dependencies: the pharmacy details
 * reducer, the store use case and the patient-link details use case. get() takes one value from
 * each provider and passes them to newInstance, which calls the view model's constructor. This
 * class caches nothing, so whether two view models share a reducer or use case depends only on how
 * those providers are bound.
 */
package ca.lorleria.feature.pharmacy.ui.details;

import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;
import ca.lorleria.usecase.StoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class PharmacyDetailsViewModelFactory implements Factory<StoreDetailsViewModel> {
  /**
   * Supplied by PresenterInstanceFactory in this package, which makes a new reducer per call.
   */
  private final Provider<PharmacyDetailsContract.PharmacyDetailsReducer> reducerProvider;

  private final Provider<StoreUseCase> fetchStoreUseCaseProvider;

  private final Provider<GetProfilePatientLinkDetailsUseCase> getProfilePatientLinkDetailsProvider;

  public PharmacyDetailsViewModelFactory(
      Provider<PharmacyDetailsContract.PharmacyDetailsReducer> reducerProvider,
      Provider<StoreUseCase> fetchStoreUseCaseProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> getProfilePatientLinkDetailsProvider) {
    this.reducerProvider = reducerProvider;
    this.fetchStoreUseCaseProvider = fetchStoreUseCaseProvider;
    this.getProfilePatientLinkDetailsProvider = getProfilePatientLinkDetailsProvider;
  }

  @Override
  public StoreDetailsViewModel get() {
    // The providers are read in argument order, so any side effects of building these dependencies
    // happen in that order.
    return newInstance(reducerProvider.get(), fetchStoreUseCaseProvider.get(), getProfilePatientLinkDetailsProvider.get());
  }

  /**
   * Static entry point for Dagger, equivalent to the constructor.
   */
  public static PharmacyDetailsViewModelFactory create(
      Provider<PharmacyDetailsContract.PharmacyDetailsReducer> reducerProvider,
      Provider<StoreUseCase> fetchStoreUseCaseProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> getProfilePatientLinkDetailsProvider) {
    return new PharmacyDetailsViewModelFactory(reducerProvider, fetchStoreUseCaseProvider, getProfilePatientLinkDetailsProvider);
  }

  /**
   * The arguments are passed in the constructor's order: reducer, StoreUseCase, then
   * GetProfilePatientLinkDetailsUseCase.
   */
  public static StoreDetailsViewModel newInstance(
      PharmacyDetailsContract.PharmacyDetailsReducer reducer, StoreUseCase fetchStoreUseCase,
      GetProfilePatientLinkDetailsUseCase getProfilePatientLinkDetails) {
    return new StoreDetailsViewModel(reducer, fetchStoreUseCase, getProfilePatientLinkDetails);
  }
}
