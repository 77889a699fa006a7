/*
 * Sets the five injectable fields of a NewRxSubmitFragment that something else has already
 * created. Each injectMembers call pulls one value from each provider. The first three values go
 * to the DaggerFragment and BaseFragment setters, and the last two go to this class's own static
 * setters. RxSubmitNewFragmentFactory calls those same two static setters, so a change to them
 * affects both ways of injecting the fragment.
 */
package ca.lorleria.feature.rx.submit.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects an NewRxSubmitFragment that already exists, using the same fields and order as
 * RxSubmitNewFragmentFactory.get().
 */
@DaggerGenerated
@QualifierMetadata
public final class RxSubmitNewFragmentMembersInjector implements MembersInjector<NewRxSubmitFragment> {
  /**
   * Provider types and order match the factory's, so the fields are filled the same way whichever
   * path is used.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<RxSubmitContract.RxSubmitPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public RxSubmitNewFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<RxSubmitContract.RxSubmitPresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<NewRxSubmitFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<RxSubmitContract.RxSubmitPresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    return new RxSubmitNewFragmentMembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Overwrites whatever the fields already hold. Calling it twice on one fragment replaces its
   * presenter and other dependencies with newly provided values.
   */
  @Override
  public void injectMembers(NewRxSubmitFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Direct field write, so the presenter field has to stay visible to this package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.rx.submit.ui.NewRxSubmitFragment.presenter")
  public static void injectPresenter(NewRxSubmitFragment instance, RxSubmitContract.RxSubmitPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Also called by RxSubmitNewFragmentFactory.get(), so it must not rely on injectMembers having
   * run first.
   */
  @InjectedFieldSignature("ca.lorleria.feature.rx.submit.ui.NewRxSubmitFragment.flavorUtil")
  public static void injectFlavorUtil(NewRxSubmitFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
