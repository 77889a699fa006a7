/*
 * Builds a wired PatientLinkingErrorFragment. Each get() constructs a new fragment, then fills the
 * dagger-android injector, the BaseFragment database and user session members, then the fragment's
 * presenter and flavorUtil through the members injector's static setters. No argument bundle is
 * set here. onCreateView reads all its content from arguments, so whoever shows the fragment must
 * supply them before its view is created. Each provider is queried once per fragment and nothing
 * is cached.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PatientLinkingErrorFragmentFactory implements Factory<PatientLinkingErrorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PatientLinkingErrorContract.PatientLinkingErrorPresenter> presenterProvider;

  /**
   * The fifth provider, beyond the ChooseProfileType factory's four, supplies the FlavorUtil used
   * to decide whether the main image is shown.
   */
  private final Provider<FlavorUtil> flavorUtilProvider;

  public PatientLinkingErrorFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PatientLinkingErrorContract.PatientLinkingErrorPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * Returns a distinct fragment per call; all five providers are consulted for each one.
   */
  @Override
  public PatientLinkingErrorFragment get() {
    PatientLinkingErrorFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // The presenter and flavorUtil are set through the shared static setters, matching how
    // injectMembers writes those fields.
    PatientLinkingErrorFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    PatientLinkingErrorFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, with no caching added.
   */
  public static PatientLinkingErrorFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PatientLinkingErrorContract.PatientLinkingErrorPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new PatientLinkingErrorFragmentFactory(
        androidInjectorProvider,
        localDbHelperProvider,
        userSessionProvider,
        presenterProvider,
        flavorUtilProvider);
  }

  /**
   * Construction only, with no injection and no arguments; presenter and flavorUtil remain null
   * until injected.
   */
  public static PatientLinkingErrorFragment newInstance() {
    return new PatientLinkingErrorFragment();
  }
}
