/*
 * Supplies a PatientDocumentRepository built from a PatientDocumentRemoteSource and a
 * PatientDocumentCache. get() calls the remote provider and then the cache provider, and passes
 * both results to newInstance. Unlike most factories in this package, the binding carries no
 * scope, so each request gets its own repository.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.PatientDocumentCache;
import ca.lorleria.datasources.remote.PatientDocumentRemoteSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, so each request through this factory
 * produces a separate PatientDocumentRepository instead of a shared one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRepositoryFactory implements Factory<PatientDocumentRepository> {
  private final Provider<PatientDocumentRemoteSource> patientDocumentRemoteSourceProvider;

  private final Provider<PatientDocumentCache> patientDocumentCacheProvider;

  public OrderRepositoryFactory(Provider<PatientDocumentRemoteSource> patientDocumentRemoteSourceProvider,
      Provider<PatientDocumentCache> patientDocumentCacheProvider) {
    this.patientDocumentRemoteSourceProvider = patientDocumentRemoteSourceProvider;
    this.patientDocumentCacheProvider = patientDocumentCacheProvider;
  }

  @Override
  public PatientDocumentRepository get() {
    // Both providers are called again on every get(), remote first.
    return newInstance(patientDocumentRemoteSourceProvider.get(), patientDocumentCacheProvider.get());
  }

  public static OrderRepositoryFactory create(
      Provider<PatientDocumentRemoteSource> patientDocumentRemoteSourceProvider,
      Provider<PatientDocumentCache> patientDocumentCacheProvider) {
    return new OrderRepositoryFactory(patientDocumentRemoteSourceProvider, patientDocumentCacheProvider);
  }

  /**
   * Builds the repository directly from existing objects, passing them on unchanged.
   */
  public static PatientDocumentRepository newInstance(
      PatientDocumentRemoteSource patientDocumentRemoteSource,
      PatientDocumentCache patientDocumentCache) {
    return new PatientDocumentRepository(patientDocumentRemoteSource, patientDocumentCache);
  }
}
