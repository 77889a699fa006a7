/*
 * Dagger factory that builds a HomeFragment and fills its injected members. get creates the
 * instance with the empty constructor, then injects in a fixed order: the Android injector used by
 * DaggerFragment, then the BaseFragment database helper and user session, and last the
 * HomeFragment presenter and patient-link navigator. create and newInstance are static entry
 * points for the object graph and for code that needs the bare fragment.
 */
package ca.lorleria.feature.home.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;
import ca.lorleria.user.UserSession;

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
public final class HomeFragmentFactory implements Factory<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<LocalDbHelper> dbHelpersProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<HomeContract.HomePresenter> presenterProvider;

  private final Provider<PatientLinkNavigator> linkPatientNavigatorProvider;

  public HomeFragmentFactory(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> dbHelpersProvider, Provider<UserSession> userProvider,
      Provider<HomeContract.HomePresenter> presenterProvider,
      Provider<PatientLinkNavigator> linkPatientNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.dbHelpersProvider = dbHelpersProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.linkPatientNavigatorProvider = linkPatientNavigatorProvider;
  }

  @Override
  public HomeFragment get() {
    HomeFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDbHelper(instance, dbHelpersProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    HomeFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    HomeFragment_MembersInjector.injectLinkPatientNavigator(instance, linkPatientNavigatorProvider.get());
    return instance;
  }

  public static HomeFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> dbHelpersProvider, Provider<UserSession> userProvider,
      Provider<HomeContract.HomePresenter> presenterProvider,
      Provider<PatientLinkNavigator> linkPatientNavigatorProvider) {
    return new HomeFragmentFactory(injectorProvider, dbHelpersProvider, userProvider, presenterProvider, linkPatientNavigatorProvider);
  }

  public static HomeFragment newInstance() {
    // Returns a fragment with no members injected, so callers must inject it before use.
    return new HomeFragment();
  }
}
