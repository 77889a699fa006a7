/*
 * Creates an AppCache from a Context: get() pulls the Context from its provider and hands it to
 * newInstance, which constructs a new AppCache on every call.
 */
package ca.lorleria.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names ApplicationContext, so the Context binding used here is the one
 * under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("ca.lorleria.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class AppCacheFactory implements Factory<AppCache> {
  private final Provider<Context> contextProvider;

  public AppCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppCache get() {
    return newInstance(contextProvider.get());
  }

  public static AppCacheFactory create(Provider<Context> contextProvider) {
    return new AppCacheFactory(contextProvider);
  }

  public static AppCache newInstance(Context context) {
    return new AppCache(context);
  }
}
