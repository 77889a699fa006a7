/*
 * Builds RxEducationPresenter instances from six providers: the patient id, prescription, store id
 * and drug image read from the launch intent, plus the two use cases. get() resolves every
 * provider at call time and hands the results to newInstance, which passes them to the presenter
 * constructor in the same order. The factory caches nothing itself.
 */
package ca.lorleria.feature.rx.education.ui;

import ca.lorleria.network.api.data.Rx;
import ca.lorleria.usecase.GetRxEducationUseCase;
import ca.lorleria.usecase.StoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RxEducationPresenterFactory implements Factory<RxEducationPresenter> {
  /**
   * patientIdProvider and storeIdProvider have the same type. Swapping them at construction would
   * compile but pass the wrong ids.
   */
  private final Provider<String> patientIdProvider;

  private final Provider<Rx> rxProvider;

  private final Provider<String> storeIdProvider;

  /**
   * May yield null, since the drug image binding accepts a launch without that extra.
   */
  private final Provider<byte[]> drugImageProvider;

  private final Provider<GetRxEducationUseCase> getRxEducationUseCaseProvider;

  private final Provider<StoreUseCase> storeUseCaseProvider;

  public RxEducationPresenterFactory(Provider<String> patientIdProvider,
      Provider<Rx> rxProvider, Provider<String> storeIdProvider,
      Provider<byte[]> drugImageProvider, Provider<GetRxEducationUseCase> getRxEducationUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider) {
    this.patientIdProvider = patientIdProvider;
    this.rxProvider = rxProvider;
    this.storeIdProvider = storeIdProvider;
    this.drugImageProvider = drugImageProvider;
    this.getRxEducationUseCaseProvider = getRxEducationUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
  }

  @Override
  public RxEducationPresenter get() {
    // Each provider is called once per get(), in parameter order. A failing value provider, such
    // as a missing rx extra, therefore throws before any presenter is constructed.
    return newInstance(patientIdProvider.get(), rxProvider.get(), storeIdProvider.get(), drugImageProvider.get(), getRxEducationUseCaseProvider.get(), storeUseCaseProvider.get());
  }

  public static RxEducationPresenterFactory create(Provider<String> patientIdProvider,
      Provider<Rx> rxProvider, Provider<String> storeIdProvider,
      Provider<byte[]> drugImageProvider, Provider<GetRxEducationUseCase> getRxEducationUseCaseProvider,
      Provider<StoreUseCase> storeUseCaseProvider) {
    return new RxEducationPresenterFactory(patientIdProvider, rxProvider, storeIdProvider, drugImageProvider, getRxEducationUseCaseProvider, storeUseCaseProvider);
  }

  /**
   * Static so the component can build the presenter from values it has already resolved, without a
   * factory instance.
   */
  public static RxEducationPresenter newInstance(String patientId, Rx rxItem, String storeId,
      byte[] drugImage, GetRxEducationUseCase getRxEducationUseCase, StoreUseCase storeUseCase) {
    return new RxEducationPresenter(patientId, rxItem, storeId, drugImage, getRxEducationUseCase, storeUseCase);
  }
}
