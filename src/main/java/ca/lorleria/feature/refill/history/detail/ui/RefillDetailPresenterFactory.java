/*
 * Creates RefillHistoryDetailPresenter by gathering its nine constructor arguments. Five are use
 * cases, and the other four are the workflow item, patient id, store id and Rx number taken from
 * the activity's intent extras. get() asks every provider once per call and passes the values by
 * position to newInstance, which calls the presenter constructor. Nothing is cached here, so any
 * reuse depends on how the providers are scoped. The intent-backed values may be null when an
 * extra is absent.
 */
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

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RefillDetailPresenterFactory implements Factory<RefillHistoryDetailPresenter> {
  private final Provider<GetPatientLinks> patientLinksUseCaseProvider;

  private final Provider<GetRx> rxsUseCaseProvider;

  private final Provider<StoreUseCase> storeUseCaseProvider;

  private final Provider<GetPatientUseCase> patientUseCaseProvider;

  private final Provider<SubmitRxUseCase> markCompletedUseCaseProvider;

  /**
   * This provider and the three after it serve the named values from RefillDetailModule, and any
   * of them may return null.
   */
  private final Provider<RxRecord> workflowItemProvider;

  /**
   * patientIdProvider and storeIdProvider share the type Provider<String>, so only their position
   * tells them apart; swapping them in create() or the constructor still compiles but passes a
   * store id as the patient id.
   */
  private final Provider<String> patientIdProvider;

  private final Provider<String> storeIdProvider;

  private final Provider<Integer> rxNumberProvider;

  public RefillDetailPresenterFactory(Provider<GetPatientLinks> patientLinksUseCaseProvider,
      Provider<GetRx> rxsUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<GetPatientUseCase> patientUseCaseProvider,
      Provider<SubmitRxUseCase> markCompletedUseCaseProvider,
      Provider<RxRecord> workflowItemProvider,
      Provider<String> patientIdProvider, Provider<String> storeIdProvider,
      Provider<Integer> rxNumberProvider) {
    this.patientLinksUseCaseProvider = patientLinksUseCaseProvider;
    this.rxsUseCaseProvider = rxsUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.patientUseCaseProvider = patientUseCaseProvider;
    this.markCompletedUseCaseProvider = markCompletedUseCaseProvider;
    this.workflowItemProvider = workflowItemProvider;
    this.patientIdProvider = patientIdProvider;
    this.storeIdProvider = storeIdProvider;
    this.rxNumberProvider = rxNumberProvider;
  }

  public static RefillDetailPresenterFactory create(
      Provider<GetPatientLinks> patientLinksUseCaseProvider,
      Provider<GetRx> rxsUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<GetPatientUseCase> patientUseCaseProvider,
      Provider<SubmitRxUseCase> markCompletedUseCaseProvider,
      Provider<RxRecord> workflowItemProvider,
      Provider<String> patientIdProvider, Provider<String> storeIdProvider,
      Provider<Integer> rxNumberProvider) {
    return new RefillDetailPresenterFactory(patientLinksUseCaseProvider, rxsUseCaseProvider, storeUseCaseProvider, patientUseCaseProvider, markCompletedUseCaseProvider, workflowItemProvider, patientIdProvider, storeIdProvider, rxNumberProvider);
  }

  /**
   * Builds the presenter from ready values without providers; rxNum is a boxed Integer, so a null
   * Rx number passes straight through.
   */
  public static RefillHistoryDetailPresenter newInstance(
      GetPatientLinks patientLinksUseCase, GetRx rxsUseCase, StoreUseCase storesUseCase,
      GetPatientUseCase patientUseCase, SubmitRxUseCase markCompletedUseCase,
      RxRecord workflowItem, String patientId, String storeId, Integer rxNum) {
    return new RefillHistoryDetailPresenter(patientLinksUseCase, rxsUseCase, storesUseCase, patientUseCase, markCompletedUseCase, workflowItem, patientId, storeId, rxNum);
  }

  @Override
  public RefillHistoryDetailPresenter get() {
    // Providers are queried left to right in constructor order; if any of them throws, no
    // presenter is built.
    return newInstance(patientLinksUseCaseProvider.get(), rxsUseCaseProvider.get(), storeUseCaseProvider.get(), patientUseCaseProvider.get(), markCompletedUseCaseProvider.get(), workflowItemProvider.get(), patientIdProvider.get(), storeIdProvider.get(), rxNumberProvider.get());
  }
}
