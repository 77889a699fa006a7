/*
 * Supplies UpdatePharmacyProfileSuccessPresenter instances, which take no dependencies, so one
 * shared factory serves every caller.
 */
package ca.lorleria.feature.settings.pharmacy.updateprofilesuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePharmacyProfileSuccessPresenterFactory implements Factory<UpdatePharmacyProfileSuccessPresenter> {
  @Override
  public UpdatePharmacyProfileSuccessPresenter get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call; get() on it still builds a new presenter each time.
   */
  public static UpdatePharmacyProfileSuccessPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdatePharmacyProfileSuccessPresenter newInstance() {
    return new UpdatePharmacyProfileSuccessPresenter();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the JVM's class-initialization
   * rules create the single factory lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final UpdatePharmacyProfileSuccessPresenterFactory INSTANCE = new UpdatePharmacyProfileSuccessPresenterFactory();
  }
}
