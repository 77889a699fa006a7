package ca.lorleria.feature.refill.history.detail.ui;

import app.order.RxRecord;

import ca.lorleria.usecase.GetPatientUseCase;
import ca.lorleria.usecase.GetRx;
import ca.lorleria.usecase.GetPatientLinks;
import ca.lorleria.usecase.StoreUseCase;
import ca.lorleria.usecase.SubmitRxUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a RefillHistoryDetailPresenter from five use cases and four Intent values. The Named
 * qualifier tells the two String providers apart.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RefillDetailPresenterFactory implements Factory<RefillHistoryDetailPresenter> {
  private final Provider<GetPatientLinks> refillDetailUseCaseProvider;

  private final Provider<GetRx> patientUseCaseProvider;

  private final Provider<StoreUseCase> storeUseCaseProvider;

  private final Provider<GetPatientUseCase> workflowUseCaseProvider;

  private final Provider<SubmitRxUseCase> rxNumberUseCaseProvider;

  private final Provider<RxRecord> workflowItemProvider;

  private final Provider<String> patientIdProvider;

  private final Provider<String> storeIdProvider;

  private final Provider<Integer> rxNumberProvider;

  /**
   * Arguments are positional. patientIdProvider and storeIdProvider share the type
   * Provider<String>, so swapping them still compiles but passes each id in the other's place.
   */
  public RefillDetailPresenterFactory(Provider<GetPatientLinks> refillDetailUseCaseProvider,
      Provider<GetRx> patientUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<GetPatientUseCase> workflowUseCaseProvider,
      Provider<SubmitRxUseCase> rxNumberUseCaseProvider,
      Provider<RxRecord> workflowItemProvider,
      Provider<String> patientIdProvider, Provider<String> storeIdProvider,
      Provider<Integer> rxNumberProvider) {
    this.refillDetailUseCaseProvider = refillDetailUseCaseProvider;
    this.patientUseCaseProvider = patientUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.workflowUseCaseProvider = workflowUseCaseProvider;
    this.rxNumberUseCaseProvider = rxNumberUseCaseProvider;
    this.workflowItemProvider = workflowItemProvider;
    this.patientIdProvider = patientIdProvider;
    this.storeIdProvider = storeIdProvider;
    this.rxNumberProvider = rxNumberProvider;
  }

  public static RefillDetailPresenterFactory create(
      Provider<GetPatientLinks> refillDetailUseCaseProvider,
      Provider<GetRx> patientUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<GetPatientUseCase> workflowUseCaseProvider,
      Provider<SubmitRxUseCase> rxNumberUseCaseProvider,
      Provider<RxRecord> workflowItemProvider,
      Provider<String> patientIdProvider, Provider<String> storeIdProvider,
      Provider<Integer> rxNumberProvider) {
    return new RefillDetailPresenterFactory(refillDetailUseCaseProvider, patientUseCaseProvider, storeUseCaseProvider, workflowUseCaseProvider, rxNumberUseCaseProvider, workflowItemProvider, patientIdProvider, storeIdProvider, rxNumberProvider);
  }

  /**
   * Builds a presenter from plain values, without providers. workflowItem, patientId, storeId and
   * rxNum may each be null when the Intent lacks that extra.
   */
  public static RefillHistoryDetailPresenter newInstance(
      GetPatientLinks patientLinksUseCase, GetRx rxsUseCase, StoreUseCase storesUseCase,
      GetPatientUseCase patientUseCase, SubmitRxUseCase markCompletedUseCase,
      RxRecord workflowItem, String patientId, String storeId, Integer rxNum) {
    return new RefillHistoryDetailPresenter(patientLinksUseCase, rxsUseCase, storesUseCase, patientUseCase, markCompletedUseCase, workflowItem, patientId, storeId, rxNum);
  }

  @Override
  public RefillHistoryDetailPresenter get() {
    // Every provider is called on each get(), and this class is unscoped, so each call builds a
    // new presenter. Sharing within one activity relies on the ActivityScope binding in
    // RefillDetailModule.
    return newInstance(refillDetailUseCaseProvider.get(), patientUseCaseProvider.get(), storeUseCaseProvider.get(), workflowUseCaseProvider.get(), rxNumberUseCaseProvider.get(), workflowItemProvider.get(), patientIdProvider.get(), storeIdProvider.get(), rxNumberProvider.get());
  }
}
