/*
 * Creates a ManualCodeEntryFragment through its no-argument constructor and fills its injected
 * fields from five providers. The order matches ManualCodeEntryFragmentMembersInjector: first the
 * dagger.android injector, then the database helper and user session on BaseFragment, then this
 * fragment's presenter and flavor helper. Each get call builds a new fragment and asks every
 * provider again.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ManualCodeEntryFragmentFactory implements Factory<ManualCodeEntryFragment> {
  // Feeds DaggerFragment's androidInjector, the first member set in get.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  // Supplies the LeafletPresenter written into the fragment's presenter field.
  private final Provider<LeafletContract.LeafletPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public ManualCodeEntryFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<LeafletContract.LeafletPresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public ManualCodeEntryFragment get() {
    // Injection runs down the class hierarchy, from DaggerFragment through BaseFragment to this
    // fragment. The fragment's own two fields are written through the members injector's static
    // helpers, so both creation paths assign them identically.
    ManualCodeEntryFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ManualCodeEntryFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    ManualCodeEntryFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  // Wraps the providers without resolving any of them.
  public static ManualCodeEntryFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<LeafletContract.LeafletPresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    return new ManualCodeEntryFragmentFactory(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  // Plain construction; the returned fragment has no injected members until the injection steps in
  // get run.
  public static ManualCodeEntryFragment newInstance() {
    return new ManualCodeEntryFragment();
  }
}
