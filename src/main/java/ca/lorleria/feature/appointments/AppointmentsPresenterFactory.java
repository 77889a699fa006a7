/*
 * Hands out AppointmentsPresenter instances through the injection Factory interface. The presenter
 * has no dependencies, so one shared factory serves all callers, and each get builds a new
 * presenter.
 */
package ca.lorleria.feature.appointments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentsPresenterFactory implements Factory<AppointmentsPresenter> {
  @Override
  public AppointmentsPresenter get() {
    return newInstance();
  }

  public static AppointmentsPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppointmentsPresenter newInstance() {
    return new AppointmentsPresenter();
  }

  /**
   * The holder defers creating the single factory until create first reads INSTANCE; class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final AppointmentsPresenterFactory INSTANCE = new AppointmentsPresenterFactory();
  }
}
