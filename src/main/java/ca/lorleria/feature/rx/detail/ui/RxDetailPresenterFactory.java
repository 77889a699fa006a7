package ca.lorleria.feature.rx.detail.ui;

import ca.lorleria.datasources.repository.CartRepository;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.usecase.AddRefillToCartUseCase;
import ca.lorleria.usecase.CancelOrderItem;
import ca.lorleria.usecase.CartOrdersUseCase;
import ca.lorleria.usecase.FetchRxFileUseCase;
import ca.lorleria.usecase.GetPatientUseCase;
import ca.lorleria.usecase.GetRxEducationUseCase;
import ca.lorleria.usecase.GetPatientLinks;
import ca.lorleria.usecase.RxDetailUseCase;
import ca.lorleria.usecase.StoreUseCase;
import ca.lorleria.usecase.UpdateRxAttributeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped Dagger factory, so each get() builds a new RxDetailPresenter from fresh provider
 * lookups.
 */
@DaggerGenerated
@QualifierMetadata(
    "javax.inject.Named"
)
@ScopeMetadata
public final class RxDetailPresenterFactory implements Factory<RxDetailPresenter> {
  private final Provider<PatientLink> link;

  /**
   * This is unboxed to int in newInstance, so the bound Integer must never be null or get() throws
   * NullPointerException.
   */
  private final Provider<Integer> storeIndex;

  private final Provider<String> patientId;

  private final Provider<AddRefillToCartUseCase> infoUseCase;

  private final Provider<CancelOrderItem> scheduleUseCase;

  private final Provider<CartOrdersUseCase> refillUseCase;

  private final Provider<StoreUseCase> priceUseCase;

  private final Provider<RxDetailUseCase> stockUseCase;

  private final Provider<GetPatientUseCase> transferUseCase;

  private final Provider<FetchRxFileUseCase> noteUseCase;

  private final Provider<GetPatientLinks> imageUseCase;

  private final Provider<GetRxEducationUseCase> dispenseUseCase;

  private final Provider<UpdateRxAttributeUseCase> historyUseCase;

  private final Provider<CartRepository> rxRepository;

  public RxDetailPresenterFactory(Provider<PatientLink> link, Provider<Integer> storeIndex,
      Provider<String> patientId, Provider<AddRefillToCartUseCase> infoUseCase,
      Provider<CancelOrderItem> scheduleUseCase, Provider<CartOrdersUseCase> refillUseCase,
      Provider<StoreUseCase> priceUseCase, Provider<RxDetailUseCase> stockUseCase,
      Provider<GetPatientUseCase> transferUseCase, Provider<FetchRxFileUseCase> noteUseCase,
      Provider<GetPatientLinks> imageUseCase, Provider<GetRxEducationUseCase> dispenseUseCase,
      Provider<UpdateRxAttributeUseCase> historyUseCase, Provider<CartRepository> rxRepository) {
    this.link = link;
    this.storeIndex = storeIndex;
    this.patientId = patientId;
    this.infoUseCase = infoUseCase;
    this.scheduleUseCase = scheduleUseCase;
    this.refillUseCase = refillUseCase;
    this.priceUseCase = priceUseCase;
    this.stockUseCase = stockUseCase;
    this.transferUseCase = transferUseCase;
    this.noteUseCase = noteUseCase;
    this.imageUseCase = imageUseCase;
    this.dispenseUseCase = dispenseUseCase;
    this.historyUseCase = historyUseCase;
    this.rxRepository = rxRepository;
  }

  @Override
  public RxDetailPresenter get() {
    // Every provider is resolved on each call, in constructor order, so unscoped dependencies are
    // created again for each presenter.
    return newInstance(link.get(), storeIndex.get(), patientId.get(), infoUseCase.get(), scheduleUseCase.get(), refillUseCase.get(), priceUseCase.get(), stockUseCase.get(), transferUseCase.get(), noteUseCase.get(), imageUseCase.get(), dispenseUseCase.get(), historyUseCase.get(), rxRepository.get());
  }

  public static RxDetailPresenterFactory create(Provider<PatientLink> link,
      Provider<Integer> storeIndex, Provider<String> patientId,
      Provider<AddRefillToCartUseCase> infoUseCase, Provider<CancelOrderItem> scheduleUseCase,
      Provider<CartOrdersUseCase> refillUseCase, Provider<StoreUseCase> priceUseCase,
      Provider<RxDetailUseCase> stockUseCase, Provider<GetPatientUseCase> transferUseCase,
      Provider<FetchRxFileUseCase> noteUseCase, Provider<GetPatientLinks> imageUseCase,
      Provider<GetRxEducationUseCase> dispenseUseCase, Provider<UpdateRxAttributeUseCase> historyUseCase,
      Provider<CartRepository> rxRepository) {
    return new RxDetailPresenterFactory(link, storeIndex, patientId, infoUseCase, scheduleUseCase, refillUseCase, priceUseCase, stockUseCase, transferUseCase, noteUseCase, imageUseCase, dispenseUseCase, historyUseCase, rxRepository);
  }

  /**
   * Arguments are passed by position. Keep this order identical to the RxDetailPresenter
   * constructor and match parameters by type, not by field name.
   */
  public static RxDetailPresenter newInstance(PatientLink link, int storeIndex, String patientId,
      AddRefillToCartUseCase infoUseCase, CancelOrderItem scheduleUseCase,
      CartOrdersUseCase refillUseCase, StoreUseCase priceUseCase, RxDetailUseCase stockUseCase,
      GetPatientUseCase transferUseCase, FetchRxFileUseCase noteUseCase,
      GetPatientLinks imageUseCase, GetRxEducationUseCase dispenseUseCase,
      UpdateRxAttributeUseCase historyUseCase, CartRepository rxRepository) {
    return new RxDetailPresenter(link, storeIndex, patientId, infoUseCase, scheduleUseCase, refillUseCase, priceUseCase, stockUseCase, transferUseCase, noteUseCase, imageUseCase, dispenseUseCase, historyUseCase, rxRepository);
  }
}
