/*
 * Builds a RepositorySyncer out of eleven repositories, using Dagger's Provider-based wiring. The
 * constructor and create only store the eleven providers, and nothing is fetched until get() runs.
 * get() pulls one object from each provider in parameter order and hands them all to newInstance,
 * which is the one place here that calls the RepositorySyncer constructor. Code that already holds
 * the eleven repositories can call newInstance directly and skip the providers.
 */
package ca.lorleria.datasources.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as metadata. get() itself builds a new RepositorySyncer on
 * every call, so sharing one instance depends on whatever provider wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BundleRepositoryFactory implements Factory<RepositorySyncer> {
  /**
   * Each provider field is assigned once in the constructor, and only get() reads it.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Despite the field name, this holds PatientRepository objects, which fill the third argument,
   * patientRepository.
   */
  private final Provider<PatientRepository> patientSourceProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  /**
   * Despite the field name, this holds RxRepository objects, which fill the fifth argument,
   * rxRepository.
   */
  private final Provider<RxRepository> entrySourceProvider;

  private final Provider<ArRepository> arRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<DependentRepository> dependentRepositoryProvider;

  /**
   * Despite the field name, this holds BulletinRepository objects, which fill the ninth argument,
   * bulletinRepository.
   */
  private final Provider<BulletinRepository> itemSourceProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The parameter order here matches newInstance and the RepositorySyncer constructor. Every
   * provider has a distinct type, so passing them in the wrong order fails to compile instead of
   * wiring the wrong repository.
   */
  public BundleRepositoryFactory(Provider<CartRepository> cartRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PatientRepository> patientSourceProvider,
      Provider<ReportRepository> reportRepositoryProvider, Provider<RxRepository> entrySourceProvider,
      Provider<ArRepository> arRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider,
      Provider<DependentRepository> dependentRepositoryProvider,
      Provider<BulletinRepository> itemSourceProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.patientSourceProvider = patientSourceProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.entrySourceProvider = entrySourceProvider;
    this.arRepositoryProvider = arRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.dependentRepositoryProvider = dependentRepositoryProvider;
    this.itemSourceProvider = itemSourceProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public RepositorySyncer get() {
    // Java evaluates arguments left to right, so the providers are called in field order, cart
    // first and payment eleventh. If one throws, the providers after it are never called and no
    // RepositorySyncer is made.
    return newInstance(cartRepositoryProvider.get(), notificationRepositoryProvider.get(), patientSourceProvider.get(), reportRepositoryProvider.get(), entrySourceProvider.get(), arRepositoryProvider.get(), storeRepositoryProvider.get(), dependentRepositoryProvider.get(), itemSourceProvider.get(), orderRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  /**
   * Wraps the eleven providers in a new factory without calling any of them, so no repository is
   * built yet.
   */
  public static BundleRepositoryFactory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PatientRepository> patientSourceProvider,
      Provider<ReportRepository> reportRepositoryProvider, Provider<RxRepository> entrySourceProvider,
      Provider<ArRepository> arRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider,
      Provider<DependentRepository> dependentRepositoryProvider,
      Provider<BulletinRepository> itemSourceProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new BundleRepositoryFactory(cartRepositoryProvider, notificationRepositoryProvider, patientSourceProvider, reportRepositoryProvider, entrySourceProvider, arRepositoryProvider, storeRepositoryProvider, dependentRepositoryProvider, itemSourceProvider, orderRepositoryProvider, paymentRepositoryProvider);
  }

  /**
   * No null checks are made here. Each argument is passed in the same position to the
   * RepositorySyncer constructor, and a new object is returned per call.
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
