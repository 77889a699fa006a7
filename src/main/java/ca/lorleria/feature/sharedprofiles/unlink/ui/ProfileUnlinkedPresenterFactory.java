/*
 * Builds an UnlinkStorePresenter from a StoreUseCase and the named store id. Both providers are
 * resolved on every get() and passed to newInstance. Reuse of one presenter per activity comes
 * from the ActivityScope @Binds in ProfileUnlinkedModule, not from this class.
 */
package ca.lorleria.feature.sharedprofiles.unlink.ui;

import ca.lorleria.usecase.StoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class ProfileUnlinkedPresenterFactory implements Factory<UnlinkStorePresenter> {
  private final Provider<StoreUseCase> useCaseProvider;

  /**
   * Backed by StoreIdFactory, so a missing STORE_ID_EXTRA makes get() throw before the presenter
   * is constructed.
   */
  private final Provider<String> storeIdProvider;

  public ProfileUnlinkedPresenterFactory(Provider<StoreUseCase> useCaseProvider,
      Provider<String> storeIdProvider) {
    this.useCaseProvider = useCaseProvider;
    this.storeIdProvider = storeIdProvider;
  }

  @Override
  public UnlinkStorePresenter get() {
    return newInstance(useCaseProvider.get(), storeIdProvider.get());
  }

  public static ProfileUnlinkedPresenterFactory create(Provider<StoreUseCase> useCaseProvider,
      Provider<String> storeIdProvider) {
    return new ProfileUnlinkedPresenterFactory(useCaseProvider, storeIdProvider);
  }

  public static UnlinkStorePresenter newInstance(StoreUseCase useCase, String storeId) {
    return new UnlinkStorePresenter(useCase, storeId);
  }
}
