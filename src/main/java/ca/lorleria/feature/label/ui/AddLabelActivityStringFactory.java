package ca.lorleria.feature.label.ui;

import androidx.annotation.Nullable;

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
public final class AddLabelActivityStringFactory implements Factory<String> {
  /**
   * Each get() asks this provider for the activity again; the factory itself caches nothing.
   */
  private final Provider<AddLabelActivity> activityProvider;

  public AddLabelActivityStringFactory(Provider<AddLabelActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * This is the getter method to retrieve the provided object
   *
   * @return The provided object
   */
  @Override
  @Nullable
  public String get() {
    // The label is read from the activity at the moment of injection, not when the factory is
    // built.
    return provideLabelText(activityProvider.get());
  }

  /**
   * This method represents a method to simplify creating of the factory instance and its initialization
   *
   * @return An instance of the Factory class
   */
  public static AddLabelActivityStringFactory create(Provider<AddLabelActivity> activityProvider) {
    return new AddLabelActivityStringFactory(activityProvider);
  }

  /**
   * Unlike the patient link and name bindings, this result is not null-checked, so anything
   * injecting this label must accept null.
   */
  @Nullable
  public static String provideLabelText(AddLabelActivity activity) {
    return AddLabelModule.provideLabel(activity);
  }
}
