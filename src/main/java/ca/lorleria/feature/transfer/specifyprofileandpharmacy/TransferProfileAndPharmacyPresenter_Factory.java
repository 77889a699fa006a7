/*
 * Builds SpecifyProfileAndPharmacyPresenter instances from two use-case providers stored at
 * construction. Each get() call takes one use case from each provider and passes both to
 * newInstance. newInstance calls the presenter constructor with the profile use case first and the
 * pharmacy use case second.
 */
package ca.lorleria.feature.transfer.specifyprofileandpharmacy;

import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;
import ca.lorleria.usecase.SuggestedRxTransferUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransferProfileAndPharmacyPresenter_Factory implements Factory<SpecifyProfileAndPharmacyPresenter> {
  private final Provider<GetProfilePatientLinkDetailsUseCase> profileUseCaseProvider;

  private final Provider<SuggestedRxTransferUseCase> pharmacyUseCaseProvider;

  public TransferProfileAndPharmacyPresenter_Factory(
      Provider<GetProfilePatientLinkDetailsUseCase> profileUseCaseProvider,
      Provider<SuggestedRxTransferUseCase> pharmacyUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.pharmacyUseCaseProvider = pharmacyUseCaseProvider;
  }

  /**
   * Nothing is cached here, so every call constructs a new presenter.
   */
  @Override
  public SpecifyProfileAndPharmacyPresenter get() {
    return newInstance(profileUseCaseProvider.get(), pharmacyUseCaseProvider.get());
  }

  public static TransferProfileAndPharmacyPresenter_Factory create(
      Provider<GetProfilePatientLinkDetailsUseCase> profileUseCaseProvider,
      Provider<SuggestedRxTransferUseCase> pharmacyUseCaseProvider) {
    return new TransferProfileAndPharmacyPresenter_Factory(profileUseCaseProvider, pharmacyUseCaseProvider);
  }

  /**
   * Lets callers build the presenter from use cases they already hold, without going through
   * providers.
   */
  public static SpecifyProfileAndPharmacyPresenter newInstance(GetProfilePatientLinkDetailsUseCase profileUseCase,
      SuggestedRxTransferUseCase pharmacyUseCase) {
    return new SpecifyProfileAndPharmacyPresenter(profileUseCase, pharmacyUseCase);
  }
}
