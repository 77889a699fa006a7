/*
 * Supplies the Context qualified as ApplicationContext by handing the Application from its
 * provider to AppModule.provideContext. The empty scope metadata marks the binding as unscoped, so
 * each get() reads the provider and calls the module again.
 */
package ca.lorleria.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("ca.lorleria.di.qualifier.ApplicationContext")
@DaggerGenerated
public final class ApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  /**
   * This static factory is how callers build the factory. The module and provider are stored and
   * not read until get().
   */
  public static ApplicationContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, Application application) {
    // Throws NullPointerException if the module method returns null, so a null never reaches a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
