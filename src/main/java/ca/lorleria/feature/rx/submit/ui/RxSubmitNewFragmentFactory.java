/*
 * Builds a fully injected NewRxSubmitFragment each time get() is called. It creates a bare
 * fragment through newInstance and then sets five fields. The Android injector goes through the
 * DaggerFragment setter, the database helper and user session go through the BaseFragment setters,
 * and the presenter and flavor utility go through the static setters of
 * RxSubmitNewFragmentMembersInjector. Because it shares those setters, this factory and that
 * injector write the same fields in the same way.
 */
package ca.lorleria.feature.rx.submit.ui;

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

/**
 * Creates NewRxSubmitFragment with its no-argument constructor and then fills its fields, so the
 * returned fragment is already injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RxSubmitNewFragmentFactory implements Factory<NewRxSubmitFragment> {
  /**
   * Each provider is read once per get(), so the five values are resolved only when a fragment is
   * requested.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<RxSubmitContract.RxSubmitPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public RxSubmitNewFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<RxSubmitContract.RxSubmitPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * Superclass fields are filled before the fragment's own. If any provider throws, the half-built
   * fragment is never returned.
   */
  @Override
  public NewRxSubmitFragment get() {
    NewRxSubmitFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    RxSubmitNewFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    RxSubmitNewFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no fragment is built until get() runs.
   */
  public static RxSubmitNewFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<RxSubmitContract.RxSubmitPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new RxSubmitNewFragmentFactory(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Uses the no-argument constructor, as fragments need one to be recreated; the result has none
   * of the five fields set by this class.
   */
  public static NewRxSubmitFragment newInstance() {
    return new NewRxSubmitFragment();
  }
}
