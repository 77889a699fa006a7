package ca.lorleria.feature.label.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class is a factory
 */
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AddLabelIntegerFactory implements Factory<Integer> {
  private final Provider<AddLabelActivity> activityProvider;

  public AddLabelIntegerFactory(Provider<AddLabelActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * This is the getter method to retrieve the provided object
   *
   * @return The provided object
   */
  @Override
  public Integer get() {
    // Autoboxing happens here; the value comes from provideOrigRxNum on the activity.
    return provideLabelCount(activityProvider.get());
  }

  /**
   * This method represents a method to simplify creating of the factory instance and its initialization
   *
   * @return An instance of the Factory class
   */
  public static AddLabelIntegerFactory create(Provider<AddLabelActivity> activityProvider) {
    return new AddLabelIntegerFactory(activityProvider);
  }

  /**
   * The return type is a primitive, so get() always boxes a non-null Integer and the presenter
   * receives it as an int.
   */
  public static int provideLabelCount(AddLabelActivity activity) {
    return AddLabelModule.provideOrigRxNum(activity);
  }
}
