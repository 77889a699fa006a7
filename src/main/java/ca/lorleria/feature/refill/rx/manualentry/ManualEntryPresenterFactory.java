/*
 * Dagger factory that builds RxManualEntryPresenter from six dependencies: a UserSession,
 * GetUserProfileUseCase, AnonymousRxUseCase, StoreUseCase, AddRefillToCartUseCase and a @Named
 * String. get() resolves every provider and hands the values to newInstance, which calls the
 * presenter constructor in that fixed order. Nothing is cached in this class, so each get() yields
 * a new presenter.
 */
package ca.lorleria.feature.refill.rx.manualentry;

import ca.lorleria.usecase.AddRefillToCartUseCase;
import ca.lorleria.usecase.AnonymousRxUseCase;
import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.StoreUseCase;
import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ManualEntryPresenterFactory implements Factory<RxManualEntryPresenter> {
  private final Provider<UserSession> userProvider;

  private final Provider<GetUserProfileUseCase> getProfilesProvider;

  private final Provider<AnonymousRxUseCase> getAnonymousRxsProvider;

  private final Provider<StoreUseCase> storeUseCase;

  private final Provider<AddRefillToCartUseCase> addRxToCartProvider;

  /**
   * This is the qualified String named in the javax.inject.Named qualifier metadata; it reaches
   * the presenter as its rxNumber argument.
   */
  private final Provider<String> rxNumberProvider;

  public ManualEntryPresenterFactory(Provider<UserSession> userProvider,
      Provider<GetUserProfileUseCase> getProfilesProvider,
      Provider<AnonymousRxUseCase> getAnonymousRxsProvider, Provider<StoreUseCase> storeUseCase,
      Provider<AddRefillToCartUseCase> addRxToCartProvider, Provider<String> rxNumberProvider) {
    this.userProvider = userProvider;
    this.getProfilesProvider = getProfilesProvider;
    this.getAnonymousRxsProvider = getAnonymousRxsProvider;
    this.storeUseCase = storeUseCase;
    this.addRxToCartProvider = addRxToCartProvider;
    this.rxNumberProvider = rxNumberProvider;
  }

  @Override
  public RxManualEntryPresenter get() {
    // Each provider is called once per get(), so scoped providers hand back shared instances while
    // unscoped ones create new ones.
    return newInstance(userProvider.get(), getProfilesProvider.get(), getAnonymousRxsProvider.get(), storeUseCase.get(), addRxToCartProvider.get(), rxNumberProvider.get());
  }

  /**
   * Static so the generated component can build the factory from its own providers.
   */
  public static ManualEntryPresenterFactory create(Provider<UserSession> userProvider,
      Provider<GetUserProfileUseCase> getProfilesProvider,
      Provider<AnonymousRxUseCase> getAnonymousRxsProvider, Provider<StoreUseCase> storeUseCase,
      Provider<AddRefillToCartUseCase> addRxToCartProvider, Provider<String> rxNumberProvider) {
    return new ManualEntryPresenterFactory(userProvider, getProfilesProvider, getAnonymousRxsProvider, storeUseCase, addRxToCartProvider, rxNumberProvider);
  }

  /**
   * Static so generated code can build a presenter from plain values. The parameter named
   * userProvider holds a UserSession, not a provider, and argument order must match the presenter
   * constructor.
   */
  public static RxManualEntryPresenter newInstance(UserSession userProvider,
      GetUserProfileUseCase getProfiles, AnonymousRxUseCase getAnonymousRxs,
      StoreUseCase storeUseCase, AddRefillToCartUseCase addRxToCart, String rxNumber) {
    return new RxManualEntryPresenter(userProvider, getProfiles, getAnonymousRxs, storeUseCase, addRxToCart, rxNumber);
  }
}
