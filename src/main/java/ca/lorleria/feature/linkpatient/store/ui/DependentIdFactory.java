/*
 * Provides the optional dependent id, a nullable String, by reading it from the activity's launch
 * intent through InStorePatientLinkModule.provideDependentId. The activity comes through a
 * provider and is only read when get is called.
 */
package ca.lorleria.feature.linkpatient.store.ui;

import androidx.annotation.Nullable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DependentIdFactory implements Factory<String> {
  private final Provider<InStorePatientLinkActivity> activityProvider;

  public DependentIdFactory(Provider<InStorePatientLinkActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Returns null when the activity was started without a dependent id.
    // InStorePatientLinkActivity.start only adds the extra for a non-null value.
    return provideDependentId(activityProvider.get());
  }

  public static DependentIdFactory create(
      Provider<InStorePatientLinkActivity> activityProvider) {
    return new DependentIdFactory(activityProvider);
  }

  @Nullable
  public static String provideDependentId(InStorePatientLinkActivity activity) {
    return InStorePatientLinkModule.provideDependentId(activity);
  }
}
