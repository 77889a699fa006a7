/*
 * Supplies a PatientRepository built from five dependencies: a RemotePatientDataSource, a
 * PatientLocalDataSource, a PatientCache, an ArCache and a BulletinCache. The five providers are
 * stored at construction. get() calls them in that order and passes the results to newInstance,
 * which constructs the repository. ArCache and BulletinCache are the same types that
 * ExtendedRepositoryFactory and ListRepositoryFactory take. So when those types are bound once per
 * component, PatientRepository shares those cache objects with ArRepository and
 * BulletinRepository.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.cache.ArCache;
import ca.lorleria.datasources.cache.BulletinCache;
import ca.lorleria.datasources.cache.PatientCache;
import local.PatientLocalDataSource;
import ca.lorleria.datasources.remote.RemotePatientDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only metadata, and get() still constructs a new PatientRepository on
 * every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "ca.lorleria.di.qualifier.Remote",
    "ca.lorleria.di.qualifier.Local"
})
@DaggerGenerated
public final class SyncRepositoryFactory implements Factory<PatientRepository> {
  private final Provider<RemotePatientDataSource> remoteSyncProvider;

  // The local data source type is imported from the package named local.
  private final Provider<PatientLocalDataSource> patientLocalDataSourceProvider;

  private final Provider<PatientCache> cacheSyncProvider;

  // Despite the field name, this holds ArCache objects, which fill the fourth argument of
  // PatientRepository.
  private final Provider<ArCache> cacheSyncAltProvider;

  // Despite the field name, this holds BulletinCache objects, which fill the fifth and last
  // argument.
  private final Provider<BulletinCache> cacheSyncExtraProvider;

  public SyncRepositoryFactory(Provider<RemotePatientDataSource> remoteSyncProvider,
      Provider<PatientLocalDataSource> patientLocalDataSourceProvider,
      Provider<PatientCache> cacheSyncProvider, Provider<ArCache> cacheSyncAltProvider,
      Provider<BulletinCache> cacheSyncExtraProvider) {
    this.remoteSyncProvider = remoteSyncProvider;
    this.patientLocalDataSourceProvider = patientLocalDataSourceProvider;
    this.cacheSyncProvider = cacheSyncProvider;
    this.cacheSyncAltProvider = cacheSyncAltProvider;
    this.cacheSyncExtraProvider = cacheSyncExtraProvider;
  }

  @Override
  public PatientRepository get() {
    // Providers are called left to right: remote, local, PatientCache, ArCache, then
    // BulletinCache. If the third throws, the fourth and fifth are never called.
    return newInstance(remoteSyncProvider.get(), patientLocalDataSourceProvider.get(), cacheSyncProvider.get(), cacheSyncAltProvider.get(), cacheSyncExtraProvider.get());
  }

  public static SyncRepositoryFactory create(
      Provider<RemotePatientDataSource> remoteSyncProvider,
      Provider<PatientLocalDataSource> patientLocalDataSourceProvider,
      Provider<PatientCache> cacheSyncProvider, Provider<ArCache> cacheSyncAltProvider,
      Provider<BulletinCache> cacheSyncExtraProvider) {
    return new SyncRepositoryFactory(remoteSyncProvider, patientLocalDataSourceProvider, cacheSyncProvider, cacheSyncAltProvider, cacheSyncExtraProvider);
  }

  // The five arguments must stay in this order to match the PatientRepository constructor. Each
  // argument has a distinct type, so a reordering fails to compile.
  public static PatientRepository newInstance(RemotePatientDataSource remotePatientDataSource,
      PatientLocalDataSource patientLocalDataSource, PatientCache patientCache, ArCache arCache,
      BulletinCache bulletinCache) {
    return new PatientRepository(remotePatientDataSource, patientLocalDataSource, patientCache, arCache, bulletinCache);
  }
}
