/*
 * Fills a HomeFragment's injectable fields from five providers, setting the inherited fields
 * before the fragment's own presenter and link navigator. Each provider is read once per
 * injectMembers call and its result assigned directly to the field.
 */
package ca.lorleria.feature.home.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<HomeContract.HomePresenter> presenterProvider;

  private final Provider<PatientLinkNavigator> interactionHandlerProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<HomeContract.HomePresenter> presenterProvider,
      Provider<PatientLinkNavigator> interactionHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.interactionHandlerProvider = interactionHandlerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<HomeContract.HomePresenter> presenterProvider,
      Provider<PatientLinkNavigator> interactionHandlerProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, dbHelperProvider, userSessionProvider, presenterProvider, interactionHandlerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Three injectors touch one instance: DaggerFragment_MembersInjector for the android injector,
    // BaseFragment_MembersInjector for the database helper and user session, then this class for
    // the rest.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // The presenter is assigned before the interaction handler; neither setter calls the object it
    // stores, so the order between these two has no effect here.
    injectPresenter(instance, presenterProvider.get());
    injectInteractionHandler(instance, interactionHandlerProvider.get());
  }

  /**
   * Writes the field directly, so HomeFragment.interactionHandler must stay accessible from this
   * package and the annotation string must match its name.
   */
  @InjectedFieldSignature("ca.lorleria.feature.home.ui.HomeFragment.interactionHandler")
  public static void injectInteractionHandler(HomeFragment instance,
      PatientLinkNavigator interactionHandler) {
    instance.interactionHandler = interactionHandler;
  }

  @InjectedFieldSignature("ca.lorleria.feature.home.ui.HomeFragment.presenter")
  public static void injectPresenter(HomeFragment instance, Object presenter) {
    instance.presenter = (HomeContract.HomePresenter) presenter;
  }
}
