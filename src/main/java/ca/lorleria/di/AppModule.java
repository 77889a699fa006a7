package ca.lorleria.di;

import android.app.Application;
import android.content.Context;

import ca.lorleria.util.ResourceResolver;

import dagger.Provides;

import ca.lorleria.di.qualifier.ApplicationContext;

import javax.inject.Singleton;

/**
 * Dagger module included in {@link AppComponent}. It provides the application {@link Context}
 * and a {@link Singleton Singleton scoped} {@link ResourceResolver}.
 */
@dagger.Module
public class AppModule {

  /**
   * Returns the Application itself, so this Context lives as long as the process.
   */
  @ApplicationContext
  @Provides
  public Context provideContext(Application application) {
    return application;
  }

  /**
   * Built once per AppComponent from the application context.
   */
  @Provides
  @Singleton
  public ResourceResolver provideResourceResolver(@ApplicationContext Context context) {
    return new ResourceResolver(context);
  }
}
