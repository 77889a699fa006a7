/*
 * Creates HomeRxPresenter instances for dependency injection from ten providers of use cases and a
 * cart repository. get pulls one value from every provider and passes them in fixed order to
 * newInstance, which calls the presenter constructor. create is a static alternative to the
 * constructor. The factory holds only providers, so it does no work until get is called.
 */
package ca.lorleria.feature.home.rx.ui;

import ca.lorleria.datasources.repository.CartRepository;
import ca.lorleria.usecase.AddRefillToCartUseCase;
import ca.lorleria.usecase.CancelOrderItem;
import ca.lorleria.usecase.CartOrdersUseCase;
import ca.lorleria.usecase.DeletePatientUseCase;
import ca.lorleria.usecase.FetchRxFileUseCase;
import ca.lorleria.usecase.GetPatientUseCase;
import ca.lorleria.usecase.GetPendingSelfRegistrationRecipientsUseCase;
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;
import ca.lorleria.usecase.RxProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds HomeRxPresenter. The provider names do not describe the types they hold, e.g.
 * fetchStoresProvider supplies a GetProfilePatientLinkDetailsUseCase. Each dependency is bound by its position,
 * not by its name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RxListPresenter_Factory implements Factory<HomeRxPresenter> {
  /**
   * Providers are kept rather than resolved here, so each dependency is fetched again on every get
   * call.
   */
  private final Provider<FetchRxFileUseCase> fetchPrescriptionsProvider;

  private final Provider<GetProfilePatientLinkDetailsUseCase> fetchStoresProvider;

  private final Provider<CartOrdersUseCase> fetchDrugLinesProvider;

  private final Provider<AddRefillToCartUseCase> filterStoresProvider;

  private final Provider<CancelOrderItem> saveFilterProvider;

  private final Provider<DeletePatientUseCase> sortPrescriptionsProvider;

  private final Provider<GetPendingSelfRegistrationRecipientsUseCase> getStoreProvider;

  private final Provider<RxProfileUseCase> checkRefillProvider;

  private final Provider<GetPatientUseCase> trackAnalyticsProvider;

  private final Provider<CartRepository> prescriptionRepositoryProvider;

  public RxListPresenter_Factory(Provider<FetchRxFileUseCase> fetchPrescriptionsProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> fetchStoresProvider,
      Provider<CartOrdersUseCase> fetchDrugLinesProvider,
      Provider<AddRefillToCartUseCase> filterStoresProvider,
      Provider<CancelOrderItem> saveFilterProvider,
      Provider<DeletePatientUseCase> sortPrescriptionsProvider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> getStoreProvider,
      Provider<RxProfileUseCase> checkRefillProvider,
      Provider<GetPatientUseCase> trackAnalyticsProvider,
      Provider<CartRepository> prescriptionRepositoryProvider) {
    this.fetchPrescriptionsProvider = fetchPrescriptionsProvider;
    this.fetchStoresProvider = fetchStoresProvider;
    this.fetchDrugLinesProvider = fetchDrugLinesProvider;
    this.filterStoresProvider = filterStoresProvider;
    this.saveFilterProvider = saveFilterProvider;
    this.sortPrescriptionsProvider = sortPrescriptionsProvider;
    this.getStoreProvider = getStoreProvider;
    this.checkRefillProvider = checkRefillProvider;
    this.trackAnalyticsProvider = trackAnalyticsProvider;
    this.prescriptionRepositoryProvider = prescriptionRepositoryProvider;
  }

  @Override
  public HomeRxPresenter get() {
    // Each call asks every provider anew, so whether the presenter receives shared or fresh use
    // cases depends on how each provider is bound, not on this factory.
    return newInstance(fetchPrescriptionsProvider.get(), fetchStoresProvider.get(), fetchDrugLinesProvider.get(), filterStoresProvider.get(), saveFilterProvider.get(), sortPrescriptionsProvider.get(), getStoreProvider.get(), checkRefillProvider.get(), trackAnalyticsProvider.get(), prescriptionRepositoryProvider.get());
  }

  /**
   * Same as the constructor; a mistaken argument order is caught by the compiler because each of
   * the ten positions has a distinct type.
   */
  public static RxListPresenter_Factory create(
      Provider<FetchRxFileUseCase> fetchPrescriptionsProvider,
      Provider<GetProfilePatientLinkDetailsUseCase> fetchStoresProvider,
      Provider<CartOrdersUseCase> fetchDrugLinesProvider,
      Provider<AddRefillToCartUseCase> filterStoresProvider,
      Provider<CancelOrderItem> saveFilterProvider,
      Provider<DeletePatientUseCase> sortPrescriptionsProvider,
      Provider<GetPendingSelfRegistrationRecipientsUseCase> getStoreProvider,
      Provider<RxProfileUseCase> checkRefillProvider,
      Provider<GetPatientUseCase> trackAnalyticsProvider,
      Provider<CartRepository> prescriptionRepositoryProvider) {
    return new RxListPresenter_Factory(fetchPrescriptionsProvider, fetchStoresProvider, fetchDrugLinesProvider, filterStoresProvider, saveFilterProvider, sortPrescriptionsProvider, getStoreProvider, checkRefillProvider, trackAnalyticsProvider, prescriptionRepositoryProvider);
  }

  /**
   * Passes its arguments straight through in constructor order, so it must track HomeRxPresenter's
   * constructor signature. For example, the fifth parameter, named saveFilter, is a
   * CancelOrderItem.
   */
  public static HomeRxPresenter newInstance(FetchRxFileUseCase fetchPrescriptions,
      GetProfilePatientLinkDetailsUseCase fetchStores, CartOrdersUseCase fetchDrugLines,
      AddRefillToCartUseCase filterStores, CancelOrderItem saveFilter,
      DeletePatientUseCase sortPrescriptions,
      GetPendingSelfRegistrationRecipientsUseCase getStore, RxProfileUseCase checkRefill,
      GetPatientUseCase trackAnalytics, CartRepository prescriptionRepository) {
    return new HomeRxPresenter(fetchPrescriptions, fetchStores, fetchDrugLines, filterStores, saveFilter, sortPrescriptions, getStore, checkRefill, trackAnalytics, prescriptionRepository);
  }
}
