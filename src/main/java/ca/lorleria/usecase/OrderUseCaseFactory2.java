/*
 * Supplies CapturePayment objects from a PaymentRepository obtained through a provider each time
 * get() runs; newInstance performs the construction.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.PaymentRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata carries no scope, so CapturePayment is recorded as unscoped and this factory
 * builds a new one on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderUseCaseFactory2 implements Factory<CapturePayment> {
  private final Provider<PaymentRepository> repository;

  public OrderUseCaseFactory2(Provider<PaymentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CapturePayment get() {
    return newInstance(repository.get());
  }

  public static OrderUseCaseFactory2 create(Provider<PaymentRepository> repository) {
    return new OrderUseCaseFactory2(repository);
  }

  public static CapturePayment newInstance(PaymentRepository repository) {
    return new CapturePayment(repository);
  }
}
