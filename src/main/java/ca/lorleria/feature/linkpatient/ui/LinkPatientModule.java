/*
 * Supplies the navigator for the activity scope, built around the activity that is being injected.
 */
package ca.lorleria.feature.linkpatient.ui;

import dagger.Module;
import dagger.Provides;

import scope.ActivityScope;

@Module
public class LinkPatientModule {
  @Provides
  @ActivityScope
  public PatientLinkNavigator provideInteractionHandler(LinkPatientActivity activity) {
    return new PatientLinkNavigator(
        activity
    );
  }
}
