/*
 * Adapts DataModule.provideSharedPreferences to Dagger's Factory interface. The get method first
 * pulls a Context from the injected provider, then hands it to the module method and null-checks
 * the preferences it returns. The metadata records the singleton scope and the ApplicationContext
 * qualifier on the context, but this class keeps no instance of its own.
 */
package ca.lorleria.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ca.lorleria.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is fetched on every get call rather than in the constructor, so building the
    // factory does not need a context to exist yet.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(DataModule instance, Context context) {
    // A null from the module method makes this throw instead of injecting null preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
