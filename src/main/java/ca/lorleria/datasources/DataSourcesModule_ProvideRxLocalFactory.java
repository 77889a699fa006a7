/*
 * Adapts DataSourcesModule.provideRxLocal to Dagger's Factory interface for the @Local
 * RxDataSource binding. The get method takes the LocalDbHelper from the provider and has the
 * module wrap it in a new RxLocalDataSource. The result passes the provides null check, and the
 * empty scope means a new source is built on every call.
 */
package ca.lorleria.datasources;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("ca.lorleria.di.qualifier.Local")
@DaggerGenerated
public final class DataSourcesModule_ProvideRxLocalFactory implements Factory<RxDataSource> {
  private final DataSourcesModule module;

  private final Provider<LocalDbHelper> helperProvider;

  public DataSourcesModule_ProvideRxLocalFactory(DataSourcesModule module,
      Provider<LocalDbHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public RxDataSource get() {
    return provideRxLocal(module, helperProvider.get());
  }

  public static DataSourcesModule_ProvideRxLocalFactory create(DataSourcesModule module,
      Provider<LocalDbHelper> helperProvider) {
    return new DataSourcesModule_ProvideRxLocalFactory(module, helperProvider);
  }

  /**
   * The declared return type is the RxDataSource interface, not the concrete local class.
   */
  public static RxDataSource provideRxLocal(DataSourcesModule instance, LocalDbHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxLocal(helper));
  }
}
