/*
 * Builds an RxLabelPresenter for Dagger. Each get() takes one value from each of five providers,
 * in constructor order, and passes them to newInstance, which calls the presenter constructor
 * directly. The static create and newInstance methods let component code build either the factory
 * or a presenter without holding a factory instance.
 */
package ca.lorleria.feature.label.ui;

import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.usecase.UpdateRxAttributeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AddLabelArgumentsFactory implements Factory<RxLabelPresenter> {
  private final Provider<UpdateRxAttributeUseCase> useCaseProvider;

  /**
   * labelProvider and nameProvider are both Provider<String>, and the component decides which
   * binding each one receives. Swapping these two constructor arguments would still compile but
   * would silently swap the two strings.
   */
  private final Provider<String> labelProvider;

  private final Provider<Integer> countProvider;

  private final Provider<PatientLink> patientLinkProvider;

  private final Provider<String> nameProvider;

  public AddLabelArgumentsFactory(
      Provider<UpdateRxAttributeUseCase> useCaseProvider,
      Provider<String> labelProvider,
      Provider<Integer> countProvider,
      Provider<PatientLink> patientLinkProvider,
      Provider<String> nameProvider) {
    this.useCaseProvider = useCaseProvider;
    this.labelProvider = labelProvider;
    this.countProvider = countProvider;
    this.patientLinkProvider = patientLinkProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public RxLabelPresenter get() {
    // A new presenter is built on every call, because nothing here caches it. The Integer from
    // countProvider is unboxed into newInstance's int parameter, so a null from that provider
    // throws NullPointerException.
    return
        newInstance(
            useCaseProvider.get(),
            labelProvider.get(),
            countProvider.get(),
            patientLinkProvider.get(),
            nameProvider.get());
  }

  public static AddLabelArgumentsFactory create(
      Provider<UpdateRxAttributeUseCase> useCaseProvider,
      Provider<String> labelProvider,
      Provider<Integer> countProvider,
      Provider<PatientLink> patientLinkProvider,
      Provider<String> nameProvider) {
    return new AddLabelArgumentsFactory(
        useCaseProvider, labelProvider, countProvider, patientLinkProvider, nameProvider);
  }

  public static RxLabelPresenter newInstance(
      UpdateRxAttributeUseCase useCase,
      String label,
      int count,
      PatientLink patientLink,
      String name) {
    return new RxLabelPresenter(useCase, label, count, patientLink, name);
  }
}
