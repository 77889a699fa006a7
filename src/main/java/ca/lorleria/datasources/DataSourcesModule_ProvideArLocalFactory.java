/*
 * Adapts DataSourcesModule.provideArLocal to Dagger's Factory interface for the @Local
 * ArDataSource binding. The get method takes a LocalDbHelper from the provider, passes it to the
 * module method and rejects a null result. The scope metadata is empty and nothing is cached, so
 * each get call yields a new ArLocalDataSource around whatever helper the provider returns.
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
public final class DataSourcesModule_ProvideArLocalFactory implements Factory<ArDataSource> {
  private final DataSourcesModule module;

  private final Provider<LocalDbHelper> helperProvider;

  public DataSourcesModule_ProvideArLocalFactory(DataSourcesModule module,
      Provider<LocalDbHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public ArDataSource get() {
    // The helper is resolved when get runs, not when create builds the factory.
    return provideArLocal(module, helperProvider.get());
  }

  public static DataSourcesModule_ProvideArLocalFactory create(DataSourcesModule module,
      Provider<LocalDbHelper> helperProvider) {
    return new DataSourcesModule_ProvideArLocalFactory(module, helperProvider);
  }

  public static ArDataSource provideArLocal(DataSourcesModule instance, LocalDbHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.provideArLocal(helper));
  }
}
