/*
 * Adapts DataSourcesModule.providePatientLocal to Dagger's Factory interface for the @Local
 * PatientLocalDataSource binding. The get method obtains the LocalDbHelper from the provider,
 * passes it to the module method and null-checks the new source. Because no scope is recorded and
 * nothing is cached, each call wraps the helper in a fresh PatientLocalDataSource.
 */
package ca.lorleria.datasources;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import local.PatientLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("ca.lorleria.di.qualifier.Local")
@DaggerGenerated
public final class DataSourcesModule_ProvidePatientLocalFactory implements Factory<PatientLocalDataSource> {
  private final DataSourcesModule module;

  private final Provider<LocalDbHelper> helperProvider;

  public DataSourcesModule_ProvidePatientLocalFactory(DataSourcesModule module,
      Provider<LocalDbHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public PatientLocalDataSource get() {
    // Each call asks the provider again rather than reusing an earlier helper.
    return providePatientLocal(module, helperProvider.get());
  }

  public static DataSourcesModule_ProvidePatientLocalFactory create(DataSourcesModule module,
      Provider<LocalDbHelper> helperProvider) {
    return new DataSourcesModule_ProvidePatientLocalFactory(module, helperProvider);
  }

  public static PatientLocalDataSource providePatientLocal(DataSourcesModule instance,
      LocalDbHelper helper) {
    return Preconditions.checkNotNullFromProvides(instance.providePatientLocal(helper));
  }
}
