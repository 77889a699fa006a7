/*
 * Builds CancelOrderItem objects around one CartRepository. get() resolves the stored provider and
 * passes the repository to newInstance, which runs the constructor. The provider is the only
 * state.
 */
package ca.lorleria.usecase;

import ca.lorleria.datasources.repository.CartRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SinglePrescriptionAltUseCaseFactory implements Factory<CancelOrderItem> {
  private final Provider<CartRepository> firstProvider;

  public SinglePrescriptionAltUseCaseFactory(Provider<CartRepository> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public CancelOrderItem get() {
    // Each call yields a new CancelOrderItem. The provider is asked once per call.
    return newInstance(firstProvider.get());
  }

  public static SinglePrescriptionAltUseCaseFactory create(Provider<CartRepository> firstProvider) {
    return new SinglePrescriptionAltUseCaseFactory(firstProvider);
  }

  public static CancelOrderItem newInstance(CartRepository cartRepository) {
    return new CancelOrderItem(cartRepository);
  }
}
