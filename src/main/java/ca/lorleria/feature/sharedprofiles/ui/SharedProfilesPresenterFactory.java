/*
 * Builds a SharedProfilesPresenter from six providers: three use cases, the user session, a
 * FlavorUtil and the named notifyProfileDeleted flag. The factory keeps no instance, and each
 * get() queries every provider again before passing the values, in constructor order, to
 * newInstance. Reuse within one activity comes from the ActivityScope on the @Binds in
 * SharedProfilesModule, not from this class. create is the static entry point for wiring code, and
 * newInstance builds a presenter from values that are already resolved.
 */
package ca.lorleria.feature.sharedprofiles.ui;

import ca.lorleria.usecase.GetUserProfileUseCase;
import ca.lorleria.usecase.PatientLinkUseCase;
import ca.lorleria.usecase.ReplaceProfileUseCase;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class SharedProfilesPresenterFactory implements Factory<SharedProfilesPresenter> {
  /**
   * Providers are paired by type, not by name. profileUseCaseProvider yields PatientLinkUseCase,
   * storeUseCaseProvider yields GetUserProfileUseCase, dataUseCaseProvider yields
   * ReplaceProfileUseCase and resourceProvider yields FlavorUtil. Argument position in newInstance
   * decides where each value goes.
   */
  private final Provider<PatientLinkUseCase> profileUseCaseProvider;

  private final Provider<GetUserProfileUseCase> storeUseCaseProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ReplaceProfileUseCase> dataUseCaseProvider;

  private final Provider<FlavorUtil> resourceProvider;

  private final Provider<Boolean> notifyProfileDeletedProvider;

  public SharedProfilesPresenterFactory(
      Provider<PatientLinkUseCase> profileUseCaseProvider,
      Provider<GetUserProfileUseCase> storeUseCaseProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ReplaceProfileUseCase> dataUseCaseProvider,
      Provider<FlavorUtil> resourceProvider, Provider<Boolean> notifyProfileDeletedProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.userSessionProvider = userSessionProvider;
    this.dataUseCaseProvider = dataUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.notifyProfileDeletedProvider = notifyProfileDeletedProvider;
  }

  @Override
  public SharedProfilesPresenter get() {
    // The providers are resolved in constructor order. The Boolean from
    // notifyProfileDeletedProvider is unboxed when passed to newInstance, so a null there would
    // throw NullPointerException.
    return newInstance(profileUseCaseProvider.get(), storeUseCaseProvider.get(), userSessionProvider.get(), dataUseCaseProvider.get(), resourceProvider.get(), notifyProfileDeletedProvider.get());
  }

  public static SharedProfilesPresenterFactory create(
      Provider<PatientLinkUseCase> profileUseCaseProvider,
      Provider<GetUserProfileUseCase> storeUseCaseProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ReplaceProfileUseCase> dataUseCaseProvider,
      Provider<FlavorUtil> resourceProvider, Provider<Boolean> notifyProfileDeletedProvider) {
    return new SharedProfilesPresenterFactory(profileUseCaseProvider, storeUseCaseProvider, userSessionProvider, dataUseCaseProvider, resourceProvider, notifyProfileDeletedProvider);
  }

  /**
   * Takes resolved values directly, so a presenter can be built without any providers. Parameter
   * order must match the SharedProfilesPresenter constructor.
   */
  public static SharedProfilesPresenter newInstance(PatientLinkUseCase profileUseCase,
      GetUserProfileUseCase storeUseCase, UserSession userSession,
      ReplaceProfileUseCase dataUseCase, FlavorUtil resourceProvider, boolean notifyProfileDeleted) {
    return new SharedProfilesPresenter(profileUseCase, storeUseCase, userSession, dataUseCase, resourceProvider, notifyProfileDeleted);
  }
}
