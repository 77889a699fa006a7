/*
 * Adapts DataModule.provideLocalDbHelper to Dagger's Factory interface. The get method delegates
 * to the static provideLocalDbHelper, which calls the module method and passes its result through
 * the null check for provides methods. This class caches nothing, so each get call builds a new,
 * unopened LocalDbHelper.
 */
package ca.lorleria.data;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideLocalDbHelperFactory implements Factory<LocalDbHelper> {
  private final DataModule module;

  public DataModule_ProvideLocalDbHelperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LocalDbHelper get() {
    return provideLocalDbHelper(module);
  }

  public static DataModule_ProvideLocalDbHelperFactory create(DataModule module) {
    return new DataModule_ProvideLocalDbHelperFactory(module);
  }

  public static LocalDbHelper provideLocalDbHelper(DataModule instance) {
    // checkNotNullFromProvides throws if the module ever returns null, so a null helper cannot
    // reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDbHelper());
  }
}
