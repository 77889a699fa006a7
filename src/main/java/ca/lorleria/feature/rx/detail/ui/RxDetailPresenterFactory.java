/*
 * Builds RxDetailPresenter instances for dependency injection. The constructor only stores
 * fourteen providers, and nothing is resolved until get, which pulls one value from every provider
 * in field order and passes them to newInstance. The empty scope metadata marks the binding as
 * unscoped, and since this class caches nothing, each get returns a new presenter with freshly
 * obtained dependencies. create wraps providers in a factory, while newInstance builds a presenter
 * directly from ready values.
 */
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

@DaggerGenerated
@QualifierMetadata(
    "javax.inject.Named"
)
@ScopeMetadata
public final class RxDetailPresenterFactory implements Factory<RxDetailPresenter> {
  /**
   * Link, rx number and patient id identify what the screen shows; the remaining providers supply
   * use cases and the cart repository.
   */
  private final Provider<PatientLink> link;

  /**
   * Boxed here but unboxed to int by newInstance, so a provider yielding null would throw
   * NullPointerException inside get.
   */
  private final Provider<Integer> origRxNumProvider;

  private final Provider<String> patientId;

  private final Provider<AddRefillToCartUseCase> addRxToCartProvider;

  private final Provider<CancelOrderItem> removeItemFromCartProvider;

  private final Provider<CartOrdersUseCase> getCartOrdersProvider;

  private final Provider<StoreUseCase> getStoresProvider;

  private final Provider<RxDetailUseCase> getRxDetailsProvider;

  private final Provider<GetPatientUseCase> getPatientProvider;

  private final Provider<FetchRxFileUseCase> getDrugImagesProvider;

  private final Provider<GetPatientLinks> getPatientLinksProvider;

  private final Provider<GetRxEducationUseCase> getRxEducationProvider;

  private final Provider<UpdateRxAttributeUseCase> updateRxAttributeProvider;

  /**
   * The presenter gets one shared repository instance only if the repository's own binding is
   * scoped, because this factory keeps no values between calls.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies;
   * values are obtained lazily in get.
   */
  public RxDetailPresenterFactory(Provider<PatientLink> link, Provider<Integer> origRxNumProvider,
      Provider<String> patientId, Provider<AddRefillToCartUseCase> addRxToCartProvider,
      Provider<CancelOrderItem> removeItemFromCartProvider, Provider<CartOrdersUseCase> getCartOrdersProvider,
      Provider<StoreUseCase> getStoresProvider, Provider<RxDetailUseCase> getRxDetailsProvider,
      Provider<GetPatientUseCase> getPatientProvider, Provider<FetchRxFileUseCase> getDrugImagesProvider,
      Provider<GetPatientLinks> getPatientLinksProvider, Provider<GetRxEducationUseCase> getRxEducationProvider,
      Provider<UpdateRxAttributeUseCase> updateRxAttributeProvider, Provider<CartRepository> cartRepositoryProvider) {
    this.link = link;
    this.origRxNumProvider = origRxNumProvider;
    this.patientId = patientId;
    this.addRxToCartProvider = addRxToCartProvider;
    this.removeItemFromCartProvider = removeItemFromCartProvider;
    this.getCartOrdersProvider = getCartOrdersProvider;
    this.getStoresProvider = getStoresProvider;
    this.getRxDetailsProvider = getRxDetailsProvider;
    this.getPatientProvider = getPatientProvider;
    this.getDrugImagesProvider = getDrugImagesProvider;
    this.getPatientLinksProvider = getPatientLinksProvider;
    this.getRxEducationProvider = getRxEducationProvider;
    this.updateRxAttributeProvider = updateRxAttributeProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public RxDetailPresenter get() {
    // Each provider is queried exactly once per call, in field order, so any work a provider does
    // happens once per presenter built.
    return newInstance(link.get(), origRxNumProvider.get(), patientId.get(), addRxToCartProvider.get(), removeItemFromCartProvider.get(), getCartOrdersProvider.get(), getStoresProvider.get(), getRxDetailsProvider.get(), getPatientProvider.get(), getDrugImagesProvider.get(), getPatientLinksProvider.get(), getRxEducationProvider.get(), updateRxAttributeProvider.get(), cartRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only wraps the providers and resolves nothing.
   */
  public static RxDetailPresenterFactory create(Provider<PatientLink> link,
      Provider<Integer> origRxNumProvider, Provider<String> patientId,
      Provider<AddRefillToCartUseCase> addRxToCartProvider, Provider<CancelOrderItem> removeItemFromCartProvider,
      Provider<CartOrdersUseCase> getCartOrdersProvider, Provider<StoreUseCase> getStoresProvider,
      Provider<RxDetailUseCase> getRxDetailsProvider, Provider<GetPatientUseCase> getPatientProvider,
      Provider<FetchRxFileUseCase> getDrugImagesProvider, Provider<GetPatientLinks> getPatientLinksProvider,
      Provider<GetRxEducationUseCase> getRxEducationProvider, Provider<UpdateRxAttributeUseCase> updateRxAttributeProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new RxDetailPresenterFactory(link, origRxNumProvider, patientId, addRxToCartProvider, removeItemFromCartProvider, getCartOrdersProvider, getStoresProvider, getRxDetailsProvider, getPatientProvider, getDrugImagesProvider, getPatientLinksProvider, getRxEducationProvider, updateRxAttributeProvider, cartRepositoryProvider);
  }

  /**
   * Builds a presenter from already resolved values, without going through providers; origRxNum is
   * a primitive here, unlike its provider.
   */
  public static RxDetailPresenter newInstance(PatientLink link, int origRxNum, String patientId,
      AddRefillToCartUseCase addRxToCart, CancelOrderItem removeItemFromCart,
      CartOrdersUseCase getCartOrders, StoreUseCase getStores, RxDetailUseCase getRxDetails,
      GetPatientUseCase getPatient, FetchRxFileUseCase getDrugImages,
      GetPatientLinks getPatientLinks, GetRxEducationUseCase getRxEducation,
      UpdateRxAttributeUseCase updateRxAttribute, CartRepository cartRepository) {
    // Passes all fourteen values straight through in the presenter's constructor order, with no
    // validation or null checks.
    return new RxDetailPresenter(link, origRxNum, patientId, addRxToCart, removeItemFromCart, getCartOrders, getStores, getRxDetails, getPatient, getDrugImages, getPatientLinks, getRxEducation, updateRxAttribute, cartRepository);
  }
}
