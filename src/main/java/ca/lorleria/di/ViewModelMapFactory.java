/*
 * Creates a ViewModelFactory from a map of ViewModel classes to providers, reading the map from
 * its own provider on each get(). The Singleton scope metadata only records the scope; caching is
 * left to the owning component, and this class builds a new factory on every get().
 */
package ca.lorleria.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelMapFactory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider;

  public ViewModelMapFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
    this.providerMapProvider = providerMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(providerMapProvider.get());
  }

  /**
   * This static factory is how callers build the class. The map provider is not read until get()
   * runs.
   */
  public static ViewModelMapFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
    return new ViewModelMapFactory(providerMapProvider);
  }

  /**
   * Passes the providers on without calling them, so no view model is built here.
   */
  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap) {
    return new ViewModelFactory(providerMap);
  }
}
