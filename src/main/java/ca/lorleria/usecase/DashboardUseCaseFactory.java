/*
 * Builds FetchPatientDataUseCase objects for Dagger from ten use cases, each held as its own
 * provider. get() resolves all ten providers in field order and passes them to newInstance, which
 * forwards them unchanged to the FetchPatientDataUseCase constructor. create() and the constructor
 * take the same ten providers in the same order.
 */
package ca.lorleria.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata only. This class keeps no instance, so
 * single-instance behaviour must come from whatever wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DashboardUseCaseFactory implements Factory<FetchPatientDataUseCase> {
  private final Provider<GetPatientUseCase> userPreferencesProvider;

  private final Provider<StoreUseCase> cartStateProvider;

  private final Provider<PatientLinkUseCase> storeSettingsProvider;

  private final Provider<GetBulletinsUseCase> dashboardStateProvider;

  private final Provider<AppointmentUseCase> notificationStateProvider;

  private final Provider<RxChainUseCase> formularyStateProvider;

  private final Provider<GetRxListUseCase> claimStateProvider;

  private final Provider<GetPatientConsentsUseCase> refillStateProvider;

  private final Provider<GetPatientDocumentsUseCase> prescriptionUseCaseProvider;

  private final Provider<ReportListUseCase> accountStateProvider;

  /**
   * Each provider is stored without being resolved. Nothing is fetched until get() runs, so
   * building the factory builds no use case.
   */
  public DashboardUseCaseFactory(Provider<GetPatientUseCase> userPreferencesProvider,
      Provider<StoreUseCase> cartStateProvider, Provider<PatientLinkUseCase> storeSettingsProvider,
      Provider<GetBulletinsUseCase> dashboardStateProvider,
      Provider<AppointmentUseCase> notificationStateProvider,
      Provider<RxChainUseCase> formularyStateProvider,
      Provider<GetRxListUseCase> claimStateProvider,
      Provider<GetPatientConsentsUseCase> refillStateProvider,
      Provider<GetPatientDocumentsUseCase> prescriptionUseCaseProvider,
      Provider<ReportListUseCase> accountStateProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.cartStateProvider = cartStateProvider;
    this.storeSettingsProvider = storeSettingsProvider;
    this.dashboardStateProvider = dashboardStateProvider;
    this.notificationStateProvider = notificationStateProvider;
    this.formularyStateProvider = formularyStateProvider;
    this.claimStateProvider = claimStateProvider;
    this.refillStateProvider = refillStateProvider;
    this.prescriptionUseCaseProvider = prescriptionUseCaseProvider;
    this.accountStateProvider = accountStateProvider;
  }

  @Override
  public FetchPatientDataUseCase get() {
    // Providers are resolved left to right: patient, store, patient links, bulletins,
    // appointments, rx chain, rx list, consents, documents, reports. This is also the newInstance
    // parameter order. All ten types differ, so a misplaced argument is a compile error rather
    // than a wrong wiring.
    return newInstance(userPreferencesProvider.get(), cartStateProvider.get(), storeSettingsProvider.get(), dashboardStateProvider.get(), notificationStateProvider.get(), formularyStateProvider.get(), claimStateProvider.get(), refillStateProvider.get(), prescriptionUseCaseProvider.get(), accountStateProvider.get());
  }

  /**
   * Takes the same ten providers, in the same order as the constructor, and only forwards them.
   */
  public static DashboardUseCaseFactory create(
      Provider<GetPatientUseCase> userPreferencesProvider,
      Provider<StoreUseCase> cartStateProvider, Provider<PatientLinkUseCase> storeSettingsProvider,
      Provider<GetBulletinsUseCase> dashboardStateProvider,
      Provider<AppointmentUseCase> notificationStateProvider,
      Provider<RxChainUseCase> formularyStateProvider,
      Provider<GetRxListUseCase> claimStateProvider,
      Provider<GetPatientConsentsUseCase> refillStateProvider,
      Provider<GetPatientDocumentsUseCase> prescriptionUseCaseProvider,
      Provider<ReportListUseCase> accountStateProvider) {
    return new DashboardUseCaseFactory(userPreferencesProvider, cartStateProvider, storeSettingsProvider, dashboardStateProvider, notificationStateProvider, formularyStateProvider, claimStateProvider, refillStateProvider, prescriptionUseCaseProvider, accountStateProvider);
  }

  /**
   * Each call to get() ends here, so every FetchPatientDataUseCase receives the objects its
   * providers returned at that moment. Whether those objects are shared or fresh depends on the
   * providers.
   */
  public static FetchPatientDataUseCase newInstance(GetPatientUseCase getPatient, StoreUseCase store,
      PatientLinkUseCase getPatientLinks, GetBulletinsUseCase bulletins, AppointmentUseCase appointments,
      RxChainUseCase rxChain, GetRxListUseCase rxList, GetPatientConsentsUseCase consents,
      GetPatientDocumentsUseCase documents, ReportListUseCase reports) {
    return new FetchPatientDataUseCase(getPatient, store, getPatientLinks, bulletins, appointments, rxChain, rxList, consents, documents, reports);
  }
}
