/*
 * Adapts DataSourcesModule.provideArRemote to Dagger's Factory interface for the @Remote
 * ArRemoteDataSource binding. The get method pulls an ArApi from its provider, passes it to the
 * module method and null-checks the result. With empty scope metadata and no cached field, every
 * get call produces a new ArRemoteDataSource.
 */
package ca.lorleria.datasources;

import ca.lorleria.datasources.remote.ArRemoteDataSource;
import ca.lorleria.network.api.ArApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("ca.lorleria.di.qualifier.Remote")
@DaggerGenerated
public final class DataSourcesModule_ProvideArRemoteFactory implements Factory<ArRemoteDataSource> {
  private final DataSourcesModule module;

  private final Provider<ArApi> arApiProvider;

  public DataSourcesModule_ProvideArRemoteFactory(DataSourcesModule module,
      Provider<ArApi> arApiProvider) {
    this.module = module;
    this.arApiProvider = arApiProvider;
  }

  @Override
  public ArRemoteDataSource get() {
    return provideArRemote(module, arApiProvider.get());
  }

  public static DataSourcesModule_ProvideArRemoteFactory create(DataSourcesModule module,
      Provider<ArApi> arApiProvider) {
    return new DataSourcesModule_ProvideArRemoteFactory(module, arApiProvider);
  }

  /**
   * The static form lets a caller build the source from a module and an ArApi without creating a
   * factory instance.
   */
  public static ArRemoteDataSource provideArRemote(DataSourcesModule instance, ArApi arApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideArRemote(arApi));
  }
}
