/*
 * Supplies DeliveryDetailsPresenter objects, which need no dependencies. The factory itself is a
 * single shared object, created by the JVM through the InstanceHolder class on the first
 * getInstance call. Each get still returns a new presenter.
 */
package ca.lorleria.feature.delivery.history.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsPresenterFactory implements Factory<DeliveryDetailsPresenter> {
  private static final class InstanceHolder {
    private static final OrderDetailsPresenterFactory INSTANCE = new OrderDetailsPresenterFactory();
  }

  @Override
  public DeliveryDetailsPresenter get() {
    return newInstance();
  }

  public static OrderDetailsPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryDetailsPresenter newInstance() {
    return new DeliveryDetailsPresenter();
  }
}
