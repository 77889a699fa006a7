/*
 * Supplies the DependentType for the edit activity by reading the serializable extra from its
 * launch intent through EditDependentFragmentModule.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui;

import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideDependentTypeFactory implements Factory<DependentType> {
  private final Provider<EditDependentActivity> activityProvider;

  public ProvideDependentTypeFactory(Provider<EditDependentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DependentType get() {
    // Each call reads and casts the intent extra again; this factory keeps no instance itself.
    return provideDependentType(activityProvider.get());
  }

  public static ProvideDependentTypeFactory create(Provider<EditDependentActivity> activityProvider) {
    return new ProvideDependentTypeFactory(activityProvider);
  }

  public static DependentType provideDependentType(EditDependentActivity activity) {
    // A missing extra yields null, and this check then throws NullPointerException; a value of
    // another type has already failed at the cast inside the module method.
    return Preconditions.checkNotNullFromProvides(EditDependentFragmentModule.provideDependentType(activity));
  }
}
