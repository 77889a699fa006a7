/*
 * Builds CapturePaymentMethodPresenterImpl, which has no dependencies. Only one factory object
 * ever exists, held in a lazily loaded holder class, but every get() still constructs a new
 * presenter.
 */
package ca.lorleria.feature.settings.payment;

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
public final class PaymentPresenterFactory implements Factory<CapturePaymentMethodPresenterImpl> {
  @Override
  public CapturePaymentMethodPresenterImpl get() {
    return newInstance();
  }

  public static PaymentPresenterFactory create() {
    // Returns the shared holder instance instead of allocating a new factory, because the factory
    // has no state to vary.
    return InstanceHolder.INSTANCE;
  }

  public static CapturePaymentMethodPresenterImpl newInstance() {
    return new CapturePaymentMethodPresenterImpl();
  }

  // The JVM initializes this holder class only on first access, so INSTANCE is created once, on
  // the first create() call, without explicit locking.
  private static final class InstanceHolder {
    private static final PaymentPresenterFactory INSTANCE = new PaymentPresenterFactory();
  }
}
