/*
 * Dagger factory that builds ManualEntryPresenter from four providers: the user session, the store
 * use case, the anonymous prescription use case and the add-refill-to-cart use case. Each get()
 * asks every provider for a value and constructs a new presenter. Any sharing of one presenter
 * comes from the activity scope on the binding that consumes this factory, not from anything done
 * here.
 */
package ca.lorleria.feature.refill.rx.manualentry;

import ca.lorleria.usecase.AddRefillToCartUseCase;
import ca.lorleria.usecase.AnonymousRxUseCase;
import ca.lorleria.usecase.StoreUseCase;
import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManualEntryPresenter_Factory implements Factory<ManualEntryPresenter> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<StoreUseCase> storeUseCaseProvider;

  private final Provider<AnonymousRxUseCase> anonymousRxUseCaseProvider;

  private final Provider<AddRefillToCartUseCase> addRefillToCartUseCaseProvider;

  public ManualEntryPresenter_Factory(Provider<UserSession> userSessionProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<AnonymousRxUseCase> anonymousRxUseCaseProvider,
      Provider<AddRefillToCartUseCase> addRefillToCartUseCaseProvider) {
    this.userSessionProvider = userSessionProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.anonymousRxUseCaseProvider = anonymousRxUseCaseProvider;
    this.addRefillToCartUseCaseProvider = addRefillToCartUseCaseProvider;
  }

  @Override
  public ManualEntryPresenter get() {
    // Provider values are passed in the constructor's parameter order, and all four are fetched
    // before construction, so a provider that throws stops the presenter from being built.
    return newInstance(userSessionProvider.get(), storeUseCaseProvider.get(), anonymousRxUseCaseProvider.get(), addRefillToCartUseCaseProvider.get());
  }

  /**
   * Entry point the Dagger component uses to wire the providers; it only stores them and resolves
   * nothing until get() is called.
   */
  public static ManualEntryPresenter_Factory create(Provider<UserSession> userSessionProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<AnonymousRxUseCase> anonymousRxUseCaseProvider,
      Provider<AddRefillToCartUseCase> addRefillToCartUseCaseProvider) {
    return new ManualEntryPresenter_Factory(userSessionProvider, storeUseCaseProvider, anonymousRxUseCaseProvider, addRefillToCartUseCaseProvider);
  }

  /**
   * Builds from instances that are already in hand, with no providers involved; get() delegates
   * here after resolving its four providers.
   */
  public static ManualEntryPresenter newInstance(UserSession userSession, StoreUseCase storeUseCase,
      AnonymousRxUseCase anonymousRxUseCase, AddRefillToCartUseCase addRefillToCartUseCase) {
    return new ManualEntryPresenter(userSession, storeUseCase, anonymousRxUseCase, addRefillToCartUseCase);
  }
}
