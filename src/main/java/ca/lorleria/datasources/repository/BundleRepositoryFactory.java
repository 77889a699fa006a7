package ca.lorleria.datasources.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here. get() below builds a new RepositorySyncer on every
 * call, so getting a single instance depends on the component caching this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BundleRepositoryFactory implements Factory<RepositorySyncer> {
  /**
   * Each provider is resolved only when get() runs, never at construction, so no repository is
   * created until a RepositorySyncer is requested.
   */
  private final Provider<CartRepository> bundleSourceProvider;

  private final Provider<NotificationRepository> noteSourceProvider;

  private final Provider<PatientRepository> patientSourceProvider;

  private final Provider<ReportRepository> visitSourceProvider;

  private final Provider<RxRepository> entrySourceProvider;

  private final Provider<ArRepository> cacheEntryProvider;

  private final Provider<StoreRepository> reminderSourceProvider;

  private final Provider<DependentRepository> settingsProvider;

  private final Provider<BulletinRepository> itemSourceProvider;

  private final Provider<OrderRepository> profileSourceProvider;

  private final Provider<PaymentRepository> storeSourceProvider;

  public BundleRepositoryFactory(Provider<CartRepository> bundleSourceProvider,
      Provider<NotificationRepository> noteSourceProvider,
      Provider<PatientRepository> patientSourceProvider,
      Provider<ReportRepository> visitSourceProvider, Provider<RxRepository> entrySourceProvider,
      Provider<ArRepository> cacheEntryProvider, Provider<StoreRepository> reminderSourceProvider,
      Provider<DependentRepository> settingsProvider,
      Provider<BulletinRepository> itemSourceProvider,
      Provider<OrderRepository> profileSourceProvider,
      Provider<PaymentRepository> storeSourceProvider) {
    this.bundleSourceProvider = bundleSourceProvider;
    this.noteSourceProvider = noteSourceProvider;
    this.patientSourceProvider = patientSourceProvider;
    this.visitSourceProvider = visitSourceProvider;
    this.entrySourceProvider = entrySourceProvider;
    this.cacheEntryProvider = cacheEntryProvider;
    this.reminderSourceProvider = reminderSourceProvider;
    this.settingsProvider = settingsProvider;
    this.itemSourceProvider = itemSourceProvider;
    this.profileSourceProvider = profileSourceProvider;
    this.storeSourceProvider = storeSourceProvider;
  }

  @Override
  public RepositorySyncer get() {
    // Arguments are evaluated left to right, so the eleven repositories are obtained in parameter
    // order. They must stay aligned with newInstance's parameters, and the compiler catches a swap
    // only because every type is distinct.
    return newInstance(bundleSourceProvider.get(), noteSourceProvider.get(), patientSourceProvider.get(), visitSourceProvider.get(), entrySourceProvider.get(), cacheEntryProvider.get(), reminderSourceProvider.get(), settingsProvider.get(), itemSourceProvider.get(), profileSourceProvider.get(), storeSourceProvider.get());
  }

  public static BundleRepositoryFactory create(
      Provider<CartRepository> bundleSourceProvider,
      Provider<NotificationRepository> noteSourceProvider,
      Provider<PatientRepository> patientSourceProvider,
      Provider<ReportRepository> visitSourceProvider, Provider<RxRepository> entrySourceProvider,
      Provider<ArRepository> cacheEntryProvider, Provider<StoreRepository> reminderSourceProvider,
      Provider<DependentRepository> settingsProvider,
      Provider<BulletinRepository> itemSourceProvider,
      Provider<OrderRepository> profileSourceProvider,
      Provider<PaymentRepository> storeSourceProvider) {
    return new BundleRepositoryFactory(bundleSourceProvider, noteSourceProvider, patientSourceProvider, visitSourceProvider, entrySourceProvider, cacheEntryProvider, reminderSourceProvider, settingsProvider, itemSourceProvider, profileSourceProvider, storeSourceProvider);
  }

  /**
   * Static so that callers already holding built repositories can skip the providers. Nothing here
   * checks for null, so a null repository reaches the RepositorySyncer constructor unchanged.
   */
  public static RepositorySyncer newInstance(CartRepository cartRepository,
      NotificationRepository notificationRepository, PatientRepository patientRepository,
      ReportRepository reportRepository, RxRepository rxRepository, ArRepository arRepository,
      StoreRepository storeRepository, DependentRepository dependentRepository,
      BulletinRepository bulletinRepository, OrderRepository orderRepository,
      PaymentRepository paymentRepository) {
    return new RepositorySyncer(cartRepository, notificationRepository, patientRepository, reportRepository, rxRepository, arRepository, storeRepository, dependentRepository, bulletinRepository, orderRepository, paymentRepository);
  }
}
