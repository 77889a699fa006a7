/*
 * Dagger factory for BillingPresenter. get() takes one value from each of the three providers and
 * passes them to the BillingPresenter constructor through newInstance. The order is
 * accounts-receivable use case, user session, then profile-links use case. A new presenter is
 * built on every get(); any sharing depends on how the component scopes this binding.
 */
package ca.lorleria.feature.billing;

import ca.lorleria.usecase.AccountsReceivableUseCase;
import ca.lorleria.usecase.ProfileLinksUseCase;
import ca.lorleria.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatementPresenter_Factory implements Factory<BillingPresenter> {
  private final Provider<AccountsReceivableUseCase> statementUseCaseProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ProfileLinksUseCase> accountUseCaseProvider;

  public StatementPresenter_Factory(
      Provider<AccountsReceivableUseCase> statementUseCaseProvider,
      Provider<UserSession> userProvider, Provider<ProfileLinksUseCase> accountUseCaseProvider) {
    this.statementUseCaseProvider = statementUseCaseProvider;
    this.userProvider = userProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public BillingPresenter get() {
    return newInstance(statementUseCaseProvider.get(), userProvider.get(), accountUseCaseProvider.get());
  }

  public static StatementPresenter_Factory create(
      Provider<AccountsReceivableUseCase> statementUseCaseProvider,
      Provider<UserSession> userProvider, Provider<ProfileLinksUseCase> accountUseCaseProvider) {
    return new StatementPresenter_Factory(statementUseCaseProvider, userProvider, accountUseCaseProvider);
  }

  /**
   * The argument order must match BillingPresenter's constructor; being static, it can build a
   * presenter without any providers.
   */
  public static BillingPresenter newInstance(AccountsReceivableUseCase statementUseCase,
      UserSession user, ProfileLinksUseCase accountUseCase) {
    return new BillingPresenter(statementUseCase, user, accountUseCase);
  }
}
