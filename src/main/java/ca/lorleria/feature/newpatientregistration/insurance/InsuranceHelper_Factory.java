/*
 * Constructs NewPatientInsurancePresenter objects for Dagger, passing the single FlavorUtil
 * dependency to its constructor. get() resolves the provider on each call, and newInstance builds
 * a new presenter every time.
 */
package ca.lorleria.feature.newpatientregistration.insurance;

import ca.lorleria.util.FlavorUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceHelper_Factory implements Factory<NewPatientInsurancePresenter> {
  private final Provider<FlavorUtil> flavorUtilProvider;

  public InsuranceHelper_Factory(Provider<FlavorUtil> flavorUtilProvider) {
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public NewPatientInsurancePresenter get() {
    return newInstance(flavorUtilProvider.get());
  }

  public static InsuranceHelper_Factory create(Provider<FlavorUtil> flavorUtilProvider) {
    return new InsuranceHelper_Factory(flavorUtilProvider);
  }

  // Callable directly with a FlavorUtil, bypassing the provider.
  public static NewPatientInsurancePresenter newInstance(FlavorUtil flavorUtil) {
    return new NewPatientInsurancePresenter(flavorUtil);
  }
}
