package ca.lorleria.feature.label.ui;

import ca.lorleria.network.api.data.PatientLink;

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
public final class AddLabelPatientLinkFactory implements Factory<PatientLink> {
  private final Provider<AddLabelActivity> activityProvider;

  public AddLabelPatientLinkFactory(Provider<AddLabelActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * This is the getter method to retrieve the provided object
   *
   * @return The provided object
   */
  @Override
  public PatientLink get() {
    // Nothing is cached here; every get() reads the activity and asks the module again.
    return providePatientLink(activityProvider.get());
  }

  /**
   * This method represents a method to simplify creating of the factory instance and its initialization
   *
   * @return An instance of the Factory class
   */
  public static AddLabelPatientLinkFactory create(Provider<AddLabelActivity> activityProvider) {
    return new AddLabelPatientLinkFactory(activityProvider);
  }

  public static PatientLink providePatientLink(AddLabelActivity activity) {
    // checkNotNullFromProvides throws if the module returns null, so a missing patient link fails
    // at injection time instead of later inside the presenter.
    return Preconditions.checkNotNullFromProvides(AddLabelModule.providePatientLink(activity));
  }
}
