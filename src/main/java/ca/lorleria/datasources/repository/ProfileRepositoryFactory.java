/*
 * Supplies a PatientConsentRepository built from a ConsentRemoteDataSource and a
 * PatientConsentCache. The constructor and create only keep the providers. get() calls the remote
 * provider and then the cache provider, and newInstance turns the two results into the repository.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.PatientConsentCache;
import ca.lorleria.datasources.remote.ConsentRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata, and get() does not reuse an earlier
 * PatientConsentRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileRepositoryFactory implements Factory<PatientConsentRepository> {
  private final Provider<ConsentRemoteDataSource> consentRemoteDataSourceProvider;

  private final Provider<PatientConsentCache> patientConsentCacheProvider;

  public ProfileRepositoryFactory(Provider<ConsentRemoteDataSource> consentRemoteDataSourceProvider,
      Provider<PatientConsentCache> patientConsentCacheProvider) {
    this.consentRemoteDataSourceProvider = consentRemoteDataSourceProvider;
    this.patientConsentCacheProvider = patientConsentCacheProvider;
  }

  @Override
  public PatientConsentRepository get() {
    // Providers are called again on every call, remote first and cache second.
    return newInstance(consentRemoteDataSourceProvider.get(), patientConsentCacheProvider.get());
  }

  public static ProfileRepositoryFactory create(
      Provider<ConsentRemoteDataSource> consentRemoteDataSourceProvider,
      Provider<PatientConsentCache> patientConsentCacheProvider) {
    return new ProfileRepositoryFactory(consentRemoteDataSourceProvider, patientConsentCacheProvider);
  }

  /**
   * Builds the repository straight from existing objects without going through any provider.
   */
  public static PatientConsentRepository newInstance(
      ConsentRemoteDataSource consentRemoteDataSource,
      PatientConsentCache patientConsentCache) {
    return new PatientConsentRepository(consentRemoteDataSource, patientConsentCache);
  }
}
