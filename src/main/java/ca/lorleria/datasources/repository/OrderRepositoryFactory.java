package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.PatientDocumentCache;
import ca.lorleria.datasources.remote.PatientDocumentRemoteSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means this binding is unscoped. Each request creates a new
 * PatientDocumentRepository with freshly provided sources.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRepositoryFactory implements Factory<PatientDocumentRepository> {
  private final Provider<PatientDocumentRemoteSource> remoteOrderProvider;

  private final Provider<PatientDocumentCache> cacheOrderProvider;

  public OrderRepositoryFactory(Provider<PatientDocumentRemoteSource> remoteOrderProvider,
      Provider<PatientDocumentCache> cacheOrderProvider) {
    this.remoteOrderProvider = remoteOrderProvider;
    this.cacheOrderProvider = cacheOrderProvider;
  }

  @Override
  public PatientDocumentRepository get() {
    return newInstance(remoteOrderProvider.get(), cacheOrderProvider.get());
  }

  public static OrderRepositoryFactory create(
      Provider<PatientDocumentRemoteSource> remoteOrderProvider,
      Provider<PatientDocumentCache> cacheOrderProvider) {
    return new OrderRepositoryFactory(remoteOrderProvider, cacheOrderProvider);
  }

  public static PatientDocumentRepository newInstance(
      PatientDocumentRemoteSource patientDocumentRemoteSource,
      PatientDocumentCache patientDocumentCache) {
    // Arguments are forwarded as given, remote before cache, with no null checks.
    return new PatientDocumentRepository(patientDocumentRemoteSource, patientDocumentCache);
  }
}
