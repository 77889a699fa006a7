/*
 * Supplies the dependent id string by reading the edit activity's launch intent through
 * EditDependentFragmentModule.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideDependentIdFactory implements Factory<String> {
  private final Provider<EditDependentActivity> activityProvider;

  public ProvideDependentIdFactory(Provider<EditDependentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here: each call reads the intent again, and any single-instance behaviour
    // comes from the activity scope applied around this factory.
    return provideDependentId(activityProvider.get());
  }

  public static ProvideDependentIdFactory create(Provider<EditDependentActivity> activityProvider) {
    return new ProvideDependentIdFactory(activityProvider);
  }

  public static String provideDependentId(EditDependentActivity activity) {
    // A null result, as when the intent has no id extra, makes this check throw
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(EditDependentFragmentModule.provideDependentId(activity));
  }
}
