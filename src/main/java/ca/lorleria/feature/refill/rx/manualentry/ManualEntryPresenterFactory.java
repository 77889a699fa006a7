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

  private final Provider<GetUserProfileUseCase> refillUseCase;

  private final Provider<AnonymousRxUseCase> cartUseCase;

  private final Provider<StoreUseCase> storeUseCase;

  private final Provider<AddRefillToCartUseCase> priceUseCase;

  /**
   * Argument order, not the field names, decides which dependency lands in which presenter
   * parameter.
   */
  private final Provider<String> rxNumberProvider;

  public ManualEntryPresenterFactory(Provider<UserSession> userProvider,
      Provider<GetUserProfileUseCase> refillUseCase,
      Provider<AnonymousRxUseCase> cartUseCase, Provider<StoreUseCase> storeUseCase,
      Provider<AddRefillToCartUseCase> priceUseCase, Provider<String> rxNumberProvider) {
    this.userProvider = userProvider;
    this.refillUseCase = refillUseCase;
    this.cartUseCase = cartUseCase;
    this.storeUseCase = storeUseCase;
    this.priceUseCase = priceUseCase;
    this.rxNumberProvider = rxNumberProvider;
  }

  @Override
  public RxManualEntryPresenter get() {
    // Every provider, including the string one, is queried again on each get().
    return newInstance(userProvider.get(), refillUseCase.get(), cartUseCase.get(), storeUseCase.get(), priceUseCase.get(), rxNumberProvider.get());
  }

  public static ManualEntryPresenterFactory create(Provider<UserSession> userProvider,
      Provider<GetUserProfileUseCase> refillUseCase,
      Provider<AnonymousRxUseCase> cartUseCase, Provider<StoreUseCase> storeUseCase,
      Provider<AddRefillToCartUseCase> priceUseCase, Provider<String> rxNumberProvider) {
    return new ManualEntryPresenterFactory(userProvider, refillUseCase, cartUseCase, storeUseCase, priceUseCase, rxNumberProvider);
  }

  /**
   * The parameter order must match RxManualEntryPresenter's constructor exactly.
   */
  public static RxManualEntryPresenter newInstance(UserSession userProvider,
      GetUserProfileUseCase refillUseCase, AnonymousRxUseCase cartUseCase,
      StoreUseCase storeUseCase, AddRefillToCartUseCase priceUseCase, String rxNumber) {
    return new RxManualEntryPresenter(userProvider, refillUseCase, cartUseCase, storeUseCase, priceUseCase, rxNumber);
  }
}
