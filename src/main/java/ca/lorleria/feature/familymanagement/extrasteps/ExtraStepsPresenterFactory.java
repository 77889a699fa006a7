/*
 * Creates ExtraStepsPresenter instances, which need no dependencies. create always returns the one
 * shared factory, while get and newExtraStepsPresenter build a new presenter on each call.
 */
package ca.lorleria.feature.familymanagement.extrasteps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraStepsPresenterFactory implements Factory<ExtraStepsPresenter> {
  @Override
  public ExtraStepsPresenter get() {
    return newExtraStepsPresenter();
  }

  public static ExtraStepsPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtraStepsPresenter newExtraStepsPresenter() {
    return new ExtraStepsPresenter();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, which the JVM does once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final ExtraStepsPresenterFactory INSTANCE = new ExtraStepsPresenterFactory();
  }
}
