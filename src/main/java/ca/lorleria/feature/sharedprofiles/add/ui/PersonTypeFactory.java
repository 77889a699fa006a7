/*
 * Supplies the activity's DependentType by calling AddProfileModule.providePersonType with the
 * activity from its provider, and rejects a null result.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records ActivityScope, so the intent extra is read once per activity.
 */
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PersonTypeFactory implements Factory<DependentType> {
  private final Provider<AddProfileActivity> activityProvider;

  public PersonTypeFactory(Provider<AddProfileActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DependentType get() {
    return proxyProvidePersonType(activityProvider.get());
  }

  public static PersonTypeFactory create(Provider<AddProfileActivity> activityProvider) {
    return new PersonTypeFactory(activityProvider);
  }

  /**
   * checkNotNullFromProvides throws when the intent carried no extra_dependent_type, so injecting
   * AddProfileActivity fails instead of leaving dependentType null.
   */
  public static DependentType proxyProvidePersonType(AddProfileActivity activity) {
    return Preconditions.checkNotNullFromProvides(AddProfileModule.providePersonType(activity));
  }
}
