/*
 * Supplies a NotificationRepository from a single UserRemoteDataSource2, with no cache. get()
 * calls its one provider and passes the result to newInstance, which constructs the repository.
 */
package ca.lorleria.datasources.repository;

import ca.lorleria.datasources.remote.UserRemoteDataSource2;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded, and each get() call still builds a new
 * NotificationRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingleSourceRepositoryFactory implements Factory<NotificationRepository> {
  private final Provider<UserRemoteDataSource2> remoteSingleProvider;

  public SingleSourceRepositoryFactory(Provider<UserRemoteDataSource2> remoteSingleProvider) {
    this.remoteSingleProvider = remoteSingleProvider;
  }

  @Override
  public NotificationRepository get() {
    // Any exception from the provider passes through, and no repository is created.
    return newInstance(remoteSingleProvider.get());
  }

  public static SingleSourceRepositoryFactory create(
      Provider<UserRemoteDataSource2> remoteSingleProvider) {
    return new SingleSourceRepositoryFactory(remoteSingleProvider);
  }

  /**
   * Builds the repository directly from an existing UserRemoteDataSource2.
   */
  public static NotificationRepository newInstance(
      UserRemoteDataSource2 userRemoteDataSource2) {
    return new NotificationRepository(userRemoteDataSource2);
  }
}
