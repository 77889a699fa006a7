/*
 * Builds a LinkPatientPresenter from four providers: the barcode writer, the dependent id, the
 * user-profile use case and the user session. Each get takes one value from every provider and
 * constructs a new presenter. Any reuse therefore comes from the scope on the presenter binding,
 * not from this class.
 */
package ca.lorleria.feature.linkpatient.store.ui;

import com.google.zxing.Writer;
import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InStorePatientLinkPresenterFactory implements Factory<LinkPatientPresenter> {
  private final Provider<Writer> barcodeWriterProvider;

  /**
   * May yield null, because the dependent id read from the intent extra is nullable.
   */
  private final Provider<String> dependentIdProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<UserSession> userProvider;

  public InStorePatientLinkPresenterFactory(Provider<Writer> barcodeWriterProvider,
      Provider<String> dependentIdProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UserSession> userProvider) {
    this.barcodeWriterProvider = barcodeWriterProvider;
    this.dependentIdProvider = dependentIdProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.userProvider = userProvider;
  }

  @Override
  public LinkPatientPresenter get() {
    // Arguments are drawn in constructor order. A null dependent id is passed through unchanged.
    return newInstance(barcodeWriterProvider.get(), dependentIdProvider.get(), getUserProfileUseCaseProvider.get(), userProvider.get());
  }

  public static InStorePatientLinkPresenterFactory create(
      Provider<Writer> barcodeWriterProvider, Provider<String> dependentIdProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UserSession> userProvider) {
    return new InStorePatientLinkPresenterFactory(barcodeWriterProvider, dependentIdProvider, getUserProfileUseCaseProvider, userProvider);
  }

  public static LinkPatientPresenter newInstance(Writer barcodeWriter,
      String dependentId, GetUserProfileUseCase getUserProfileUseCase,
      UserSession userManager) {
    // The argument order must match LinkPatientPresenter's constructor.
    return new LinkPatientPresenter(barcodeWriter, dependentId, getUserProfileUseCase, userManager);
  }
}
