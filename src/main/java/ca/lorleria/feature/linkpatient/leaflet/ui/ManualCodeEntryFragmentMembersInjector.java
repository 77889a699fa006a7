/*
 * Fills the injected fields of a ManualCodeEntryFragment that already exists, walking the class
 * hierarchy. It sets dagger.android's injector field, then BaseFragment's database helper and user
 * session, then the fragment's own presenter and flavor helper. injectMembers resolves each
 * provider at call time. The static helpers each write a single field and are reused by
 * ManualCodeEntryFragmentFactory, so both paths assign those fields the same way.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ManualCodeEntryFragmentMembersInjector implements MembersInjector<ManualCodeEntryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<LeafletContract.LeafletPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public ManualCodeEntryFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<LeafletContract.LeafletPresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  // Returned as the MembersInjector interface; the providers are only stored here.
  public static MembersInjector<ManualCodeEntryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<LeafletContract.LeafletPresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    return new ManualCodeEntryFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(ManualCodeEntryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  // Writes the package-private field directly, so ManualCodeEntryFragment cannot make presenter
  // private; the signature annotation names the field being set.
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.ManualCodeEntryFragment.presenter")
  public static void injectPresenter(ManualCodeEntryFragment instance,
      LeafletContract.LeafletPresenter presenter) {
    instance.presenter = presenter;
  }

  // Same direct assignment for flavorUtil. The fragment first reads it in onViewCreated, so it has
  // to be set before the view is created.
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.ManualCodeEntryFragment.flavorUtil")
  public static void injectFlavorUtil(ManualCodeEntryFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
