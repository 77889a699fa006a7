/*
 * Builds a PrescriptionsFragment and injects it in one step. get() creates the fragment with its
 * no-argument constructor, then sets members from the supertypes down: first the DaggerFragment
 * android injector, then the BaseFragment database helper and user session, and last the
 * fragment's own presenter and FlavorUtil. The factory keeps no instance, so each get() returns a
 * new fragment.
 */
package ca.lorleria.feature.home.rx.ui;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RxListThvpFragmentFactory implements Factory<PrescriptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RxListThvpContract.ThvpPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  /**
   * The constructor only stores the providers, and no dependency is resolved before get().
   */
  public RxListThvpFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userSessionProvider,
      Provider<RxListThvpContract.ThvpPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public PrescriptionsFragment get() {
    PrescriptionsFragment instance = createInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // The presenter comes from presenterProvider, so its lifetime follows that binding's scope
    // rather than the fragment's.
    RxListThvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RxListThvpFragment_MembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static RxListThvpFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userSessionProvider,
      Provider<RxListThvpContract.ThvpPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new RxListThvpFragmentFactory(androidInjectorProvider, dbConnectionProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Fragments need a public no-argument constructor so the framework can recreate them.
   * createInstance uses it and injects nothing.
   */
  public static PrescriptionsFragment createInstance() {
    return new PrescriptionsFragment();
  }
}
