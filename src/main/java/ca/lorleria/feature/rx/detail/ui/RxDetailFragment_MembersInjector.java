/*
 * Fills the injected fields of an RxDetailFragment that already exists; unlike the factory, it
 * never constructs one. injectMembers sets the inherited Android injector, database helper and
 * user session through the base-class injectors, then the presenter and flavor utility through the
 * static methods here. The static methods assign the fields directly, which works because those
 * fields are package-private and this class is in the same package.
 */
package ca.lorleria.feature.rx.detail.ui;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RxDetailFragment_MembersInjector implements MembersInjector<RxDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<RxDetailContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public RxDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<RxDetailContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.injectorProvider = injectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<RxDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<RxDetailContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new RxDetailFragment_MembersInjector(injectorProvider, dbHelperProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(RxDetailFragment instance) {
    // Each injectMembers call asks every provider again, so repeated injection may hand over
    // different instances, depending on the providers' scopes.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.rx.detail.ui.RxDetailFragment.presenter")
  public static void injectPresenter(RxDetailFragment instance, Object presenter) {
    instance.presenter = (RxDetailContract.Presenter) presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.rx.detail.ui.RxDetailFragment.flavorUtil")
  public static void injectFlavorUtil(RxDetailFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
