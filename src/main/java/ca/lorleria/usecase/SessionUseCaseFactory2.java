/*
 * Supplies RequestCounseling objects built on a CartRepository. The constructor stores the
 * provider, and get() resolves it and delegates to newInstance.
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
public final class SessionUseCaseFactory2 implements Factory<RequestCounseling> {
  private final Provider<CartRepository> repository;

  public SessionUseCaseFactory2(Provider<CartRepository> repository) {
    this.repository = repository;
  }

  @Override
  public RequestCounseling get() {
    // The repository is requested only here, so the provider is not asked until a
    // RequestCounseling is needed. This class caches no instance.
    return newInstance(repository.get());
  }

  public static SessionUseCaseFactory2 create(Provider<CartRepository> repository) {
    return new SessionUseCaseFactory2(repository);
  }

  public static RequestCounseling newInstance(CartRepository repository) {
    return new RequestCounseling(repository);
  }
}
