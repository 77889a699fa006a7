/*
 * Supplies the Named-qualified, possibly null PatientLink for the rx detail screen: get takes the
 * activity from its provider and delegates to RxDetailModule.providePatientLink, and the scope
 * metadata ties the binding to the activity scope.
 */
package ca.lorleria.feature.rx.detail.ui;

import androidx.annotation.Nullable;

import ca.lorleria.network.api.data.PatientLink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata(
    "javax.inject.Named"
)
@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
public final class RxDetailPatientLinkFactory implements Factory<PatientLink> {
  private final Provider<RxDetailActivity> activityProvider;

  public RxDetailPatientLinkFactory(Provider<RxDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public PatientLink get() {
    // Resolves the activity on every call, then hands it to the static provider below.
    return providePatientLink(activityProvider.get());
  }

  public static RxDetailPatientLinkFactory create(Provider<RxDetailActivity> activityProvider) {
    return new RxDetailPatientLinkFactory(activityProvider);
  }

  @Nullable
  public static PatientLink providePatientLink(RxDetailActivity activity) {
    return RxDetailModule.providePatientLink(activity);
  }
}
