/*
 * Supplies the String qualified by @Named("code"). get() resolves the activity and returns
 * whatever its intent carries under the code extra, which may be null.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import androidx.annotation.Nullable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
public final class ExtraCodeFactory implements Factory<String> {
  private final Provider<LeafletPatientLinkActivity> activityProvider;

  public ExtraCodeFactory(Provider<LeafletPatientLinkActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ExtraCodeFactory create(Provider<LeafletPatientLinkActivity> activityProvider) {
    return new ExtraCodeFactory(activityProvider);
  }

  @Nullable
  public static String provideCode(LeafletPatientLinkActivity activity) {
    // There is no null check here, unlike the barcode input method, because the binding is
    // @Nullable. An activity started without the extra yields null, so every injection site must
    // accept null.
    return LeafletPatientLinkModule.provideCode(activity);
  }

  @Override
  @Nullable
  public String get() {
    return provideCode(activityProvider.get());
  }
}
