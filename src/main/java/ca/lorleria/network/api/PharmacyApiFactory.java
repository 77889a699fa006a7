/*
 * Creates a BenefitProviderApi for injection: get() first resolves Retrofit, then calls the static
 * provideBenefitProviderApi. That method invokes the matching ApiModule method and null-checks its
 * answer. The static form lets the same module call run with a Retrofit already in hand.
 */
package ca.lorleria.network.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PharmacyApiFactory implements Factory<BenefitProviderApi> {
  private final ApiModule apiModule;

  /**
   * Held as a Provider, so this factory does not request Retrofit until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PharmacyApiFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BenefitProviderApi get() {
    return provideBenefitProviderApi(apiModule, retrofitProvider.get());
  }

  public static PharmacyApiFactory create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new PharmacyApiFactory(apiModule, retrofitProvider);
  }

  public static BenefitProviderApi provideBenefitProviderApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBenefitProviderApi(retrofit));
  }
}
