/*
 * Dagger factory that builds a PrePayPresenter from a FetchPatientDataUseCase and a
 * StoreArUseCase. get asks both providers and hands the values to newInstance, so each call
 * produces a new presenter with whatever instances the providers return.
 */
package ca.lorleria.feature.payment;

import ca.lorleria.usecase.FetchPatientDataUseCase;
import ca.lorleria.usecase.StoreArUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PaymentDetailsPresenterFactory implements Factory<PrePayPresenter> {
  private final Provider<FetchPatientDataUseCase> getPatientLinkDetailsProvider;

  private final Provider<StoreArUseCase> getPrePayStoreARsProvider;

  public PaymentDetailsPresenterFactory(Provider<FetchPatientDataUseCase> getPatientLinkDetailsProvider,
      Provider<StoreArUseCase> getPrePayStoreARsProvider) {
    this.getPatientLinkDetailsProvider = getPatientLinkDetailsProvider;
    this.getPrePayStoreARsProvider = getPrePayStoreARsProvider;
  }

  @Override
  public PrePayPresenter get() {
    // The argument order follows the PrePayPresenter constructor: the patient data use case first,
    // then StoreArUseCase.
    return newInstance(getPatientLinkDetailsProvider.get(), getPrePayStoreARsProvider.get());
  }

  public static PaymentDetailsPresenterFactory create(
      Provider<FetchPatientDataUseCase> getPatientLinkDetailsProvider,
      Provider<StoreArUseCase> getPrePayStoreARsProvider) {
    return new PaymentDetailsPresenterFactory(getPatientLinkDetailsProvider, getPrePayStoreARsProvider);
  }

  /**
   * Direct construction from ready instances, without providers.
   */
  public static PrePayPresenter newInstance(FetchPatientDataUseCase getPatientLinkDetails,
      StoreArUseCase getPrePayStoreARs) {
    return new PrePayPresenter(getPatientLinkDetails, getPrePayStoreARs);
  }
}
