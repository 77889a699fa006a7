/*
 * Supplies AppointmentDetailsContract.Reducer objects. It needs no providers, so create() hands
 * back one shared factory, while get() still builds a new Reducer on every call.
 */
package ca.lorleria.feature.appointment.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentDetailsRouterFactory implements Factory<AppointmentDetailsContract.Reducer> {
  @Override
  public AppointmentDetailsContract.Reducer get() {
    return newInstance();
  }

  public static AppointmentDetailsRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppointmentDetailsContract.Reducer newInstance() {
    return new AppointmentDetailsContract.Reducer();
  }

  /**
   * The holder class is initialized on the first use of create(), which gives a single factory
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AppointmentDetailsRouterFactory INSTANCE = new AppointmentDetailsRouterFactory();
  }
}
