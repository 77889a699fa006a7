/*
 * Builds DrawerMenuPresenter instances for Dagger from nine injected providers. The constructor,
 * or the static create wrapper, stores one provider per presenter dependency; get() then asks each
 * provider for a value and hands all nine to newInstance, which calls the presenter constructor
 * directly. The factory keeps no state beyond its final provider fields. Every get() call asks
 * every provider again, so whether dependencies are shared between presenters depends on how each
 * provider is bound.
 */
package ca.lorleria.feature.menu.drawer;

import ca.lorleria.datasources.repository.NotificationRepository;
import ca.lorleria.feature.login.ui.AccessTokenRefresher;
import ca.lorleria.user.UserSession;
import ca.lorleria.usecase.AccountsReceivableUseCase;
import ca.lorleria.usecase.FetchPatientDataUseCase;
import ca.lorleria.usecase.PatientLinkUseCase;
import ca.lorleria.usecase.StoreArUseCase;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.ResourceResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawerFactory implements Factory<DrawerMenuPresenter> {
  /**
   * Each provider feeds exactly one constructor argument, matched by position and type rather than
   * by field name; for example logoutUseCaseProvider supplies the AccountsReceivableUseCase and
   * sessionProvider supplies the FlavorUtil.
   */
  private final Provider<UserSession> userProvider;

  private final Provider<ResourceResolver> utilProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<PatientLinkUseCase> dataUseCaseProvider;

  private final Provider<FetchPatientDataUseCase> syncUseCaseProvider;

  private final Provider<AccountsReceivableUseCase> logoutUseCaseProvider;

  private final Provider<StoreArUseCase> sessionUseCaseProvider;

  private final Provider<AccessTokenRefresher> loginViewProvider;

  private final Provider<FlavorUtil> sessionProvider;

  public DrawerFactory(Provider<UserSession> userProvider,
      Provider<ResourceResolver> utilProvider, Provider<NotificationRepository> repositoryProvider,
      Provider<PatientLinkUseCase> dataUseCaseProvider,
      Provider<FetchPatientDataUseCase> syncUseCaseProvider,
      Provider<AccountsReceivableUseCase> logoutUseCaseProvider,
      Provider<StoreArUseCase> sessionUseCaseProvider,
      Provider<AccessTokenRefresher> loginViewProvider, Provider<FlavorUtil> sessionProvider) {
    this.userProvider = userProvider;
    this.utilProvider = utilProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataUseCaseProvider = dataUseCaseProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.loginViewProvider = loginViewProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DrawerMenuPresenter get() {
    // Values are pulled in the same order as the DrawerMenuPresenter constructor parameters, and
    // each call builds a new presenter, so callers that need one shared presenter must cache it
    // themselves.
    return newInstance(userProvider.get(), utilProvider.get(), repositoryProvider.get(), dataUseCaseProvider.get(), syncUseCaseProvider.get(), logoutUseCaseProvider.get(), sessionUseCaseProvider.get(), loginViewProvider.get(), sessionProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it lets a component build the factory
   * without calling new on it.
   */
  public static DrawerFactory create(Provider<UserSession> userProvider,
      Provider<ResourceResolver> utilProvider, Provider<NotificationRepository> repositoryProvider,
      Provider<PatientLinkUseCase> dataUseCaseProvider,
      Provider<FetchPatientDataUseCase> syncUseCaseProvider,
      Provider<AccountsReceivableUseCase> logoutUseCaseProvider,
      Provider<StoreArUseCase> sessionUseCaseProvider,
      Provider<AccessTokenRefresher> loginViewProvider, Provider<FlavorUtil> sessionProvider) {
    return new DrawerFactory(userProvider, utilProvider, repositoryProvider, dataUseCaseProvider, syncUseCaseProvider, logoutUseCaseProvider, sessionUseCaseProvider, loginViewProvider, sessionProvider);
  }

  /**
   * Builds a presenter from ready-made dependencies with no providers involved; the argument order
   * must keep matching the DrawerMenuPresenter constructor, since several parameters are plain
   * positional references.
   */
  public static DrawerMenuPresenter newInstance(UserSession userSession,
      ResourceResolver util, NotificationRepository repository, PatientLinkUseCase dataUseCase,
      FetchPatientDataUseCase syncUseCase, AccountsReceivableUseCase logoutUseCase,
      StoreArUseCase sessionUseCase, AccessTokenRefresher loginView, FlavorUtil session) {
    return new DrawerMenuPresenter(userSession, util, repository, dataUseCase, syncUseCase, logoutUseCase, sessionUseCase, loginView, session);
  }
}
