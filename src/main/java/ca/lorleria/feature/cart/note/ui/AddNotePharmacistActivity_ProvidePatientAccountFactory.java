/*
 * Supplies the patient profile bound under the name patientAccount. get takes the activity from
 * its provider and passes it to AddNotePharmacistModule.providePatientAccount, which reads the
 * profile from the launch intent.
 */
package ca.lorleria.feature.cart.note.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.result.SharedProfile;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AddNotePharmacistActivity_ProvidePatientAccountFactory implements Factory<SharedProfile> {
  private final Provider<AddNotePharmacistActivity> activityProvider;

  public AddNotePharmacistActivity_ProvidePatientAccountFactory(
      Provider<AddNotePharmacistActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedProfile get() {
    return providePatientAccount(activityProvider.get());
  }

  public static AddNotePharmacistActivity_ProvidePatientAccountFactory create(
      Provider<AddNotePharmacistActivity> activityProvider) {
    return new AddNotePharmacistActivity_ProvidePatientAccountFactory(activityProvider);
  }

  public static SharedProfile providePatientAccount(AddNotePharmacistActivity activity) {
    // A launch intent without the patient extra makes the module return null, and
    // checkNotNullFromProvides turns that into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(AddNotePharmacistModule.providePatientAccount(activity));
  }
}
