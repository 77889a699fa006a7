/*
 * Supplies ResourceResolver instances to Dagger by calling AppModule.provideResourceResolver with
 * a Context pulled from an injected provider. The component builds it through create and calls get
 * whenever a ResourceResolver is needed.
 */
package ca.lorleria.di;

import android.content.Context;

import ca.lorleria.util.ResourceResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger reads these annotations to learn this binding's scope and qualifier, so they have to
 * agree with the annotations on AppModule.provideResourceResolver.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("ca.lorleria.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class ApplicationContextProvidesFactory implements Factory<ResourceResolver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ApplicationContextProvidesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceResolver get() {
    // get keeps no instance: each call asks contextProvider for a Context and builds a new value,
    // so a single shared instance depends on the component wrapping this factory for its Singleton
    // scope.
    return provideInstance(module, contextProvider.get());
  }

  public static ApplicationContextProvidesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ApplicationContextProvidesFactory(module, contextProvider);
  }

  /**
   * Static so a caller that already holds a Context can build the value without going through a
   * Provider.
   */
  public static ResourceResolver provideInstance(AppModule module, Context context) {
    // Throws NullPointerException if provideResourceResolver returns null.
    return Preconditions.checkNotNullFromProvides(module.provideResourceResolver(context));
  }
}
