/*
 * Sets the single injectable field of a ReportAddPresenter2, its FlavorUtil. It does so either
 * through injectMembers, which reads the provider once per call, or through the static
 * injectFlavorUtil, which GenerateDocumentPresenterFactory calls right after constructing the
 * presenter.
 */
package ca.lorleria.feature.reports.add.ui;

import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenerateDocumentPresenterMembersInjector implements MembersInjector<ReportAddPresenter2> {
  private final Provider<FlavorUtil> flavorUtilProvider;

  public GenerateDocumentPresenterMembersInjector(Provider<FlavorUtil> flavorUtilProvider) {
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<ReportAddPresenter2> create(
      Provider<FlavorUtil> flavorUtilProvider) {
    return new GenerateDocumentPresenterMembersInjector(flavorUtilProvider);
  }

  @Override
  public void injectMembers(ReportAddPresenter2 instance) {
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.reports.add.ui.GenerateDocumentPresenter.flavorUtil")
  public static void injectFlavorUtil(ReportAddPresenter2 instance, FlavorUtil flavorUtil) {
    // Direct field write. The flavorUtil field must be visible from this package.
    instance.flavorUtil = flavorUtil;
  }
}
