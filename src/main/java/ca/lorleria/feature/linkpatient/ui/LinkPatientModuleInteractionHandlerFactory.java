/*
 * Produces the navigator for a LinkPatientActivity by calling the module's provider method with
 * the activity taken from its provider. The scope annotation ties the result to the activity
 * scope, so caching happens outside this class and each get() here calls the module again.
 */
package ca.lorleria.feature.linkpatient.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ca.lorleria.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LinkPatientModuleInteractionHandlerFactory implements Factory<PatientLinkNavigator> {
  private final LinkPatientModule module;

  private final Provider<LinkPatientActivity> activityProvider;

  public LinkPatientModuleInteractionHandlerFactory(LinkPatientModule module,
      Provider<LinkPatientActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PatientLinkNavigator get() {
    return provideInteractionHandler(module, activityProvider.get());
  }

  public static LinkPatientModuleInteractionHandlerFactory create(LinkPatientModule module,
      Provider<LinkPatientActivity> activityProvider) {
    return new LinkPatientModuleInteractionHandlerFactory(module, activityProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, because the provider method
   * is not marked as nullable.
   */
  public static PatientLinkNavigator provideInteractionHandler(LinkPatientModule instance,
      LinkPatientActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractionHandler(activity));
  }
}
