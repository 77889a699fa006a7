/*
 * Builds a fully injected RxDetailFragment. get creates it through the no-argument constructor,
 * then sets the Android injector, database helper, user session, presenter and flavor utility from
 * their providers in that order. Each get asks every provider again, so whether instances are
 * shared depends on the providers' scopes. create only wraps the five providers without resolving
 * any, and newInstance returns a fragment with no members set.
 */
package ca.lorleria.feature.rx.detail.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RxDetailFragment_Factory implements Factory<RxDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<LocalDbHelper> dbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<RxDetailContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public RxDetailFragment_Factory(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<RxDetailContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.injectorProvider = injectorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public RxDetailFragment get() {
    // Members inherited from the base classes are set first, then the fragment's own. flavorUtil
    // must be present before onCreateView and presenter before onStart, since both are used there
    // without null checks.
    RxDetailFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    RxDetailFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RxDetailFragment_MembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static RxDetailFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<LocalDbHelper> dbHelperProvider, Provider<UserSession> userProvider,
      Provider<RxDetailContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new RxDetailFragment_Factory(injectorProvider, dbHelperProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  public static RxDetailFragment newInstance() {
    return new RxDetailFragment();
  }
}
