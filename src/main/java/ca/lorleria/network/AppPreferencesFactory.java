/*
 * Supplies a NetworkChecker by delegating to NetworkModule.provideNetworkUtils, with a Context
 * drawn from the provider on each get(). The module instance is fixed at construction and used for
 * every call, and the static provideNetworkUtils lets callers skip creating the factory object.
 */
package ca.lorleria.network;

import android.content.Context;

import ca.lorleria.util.NetworkChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("ca.lorleria.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class AppPreferencesFactory implements Factory<NetworkChecker> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public AppPreferencesFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    return provideNetworkUtils(module, contextProvider.get());
  }

  public static AppPreferencesFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new AppPreferencesFactory(module, contextProvider);
  }

  public static NetworkChecker provideNetworkUtils(NetworkModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null is never passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(context));
  }
}
