package ca.lorleria.feature.label.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class is a factory
 */
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AddLabelNonNullStringFactory implements Factory<String> {
  private final Provider<AddLabelActivity> activityProvider;

  public AddLabelNonNullStringFactory(Provider<AddLabelActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * This is the getter method to retrieve the provided object
   *
   * @return The provided object
   */
  @Override
  public String get() {
    // Every call reads the activity again; scoping, if any, is applied outside this factory.
    return provideLabelName(activityProvider.get());
  }

  /**
   * This method represents a method to simplify creating of the factory instance and its initialization
   *
   * @return An instance of the Factory class
   */
  public static AddLabelNonNullStringFactory create(Provider<AddLabelActivity> activityProvider) {
    return new AddLabelNonNullStringFactory(activityProvider);
  }

  public static String provideLabelName(AddLabelActivity activity) {
    // This binding rejects null: if provideRxName returns null, it throws here rather than passing
    // a null name on to the presenter.
    return Preconditions.checkNotNullFromProvides(AddLabelModule.provideRxName(activity));
  }
}
