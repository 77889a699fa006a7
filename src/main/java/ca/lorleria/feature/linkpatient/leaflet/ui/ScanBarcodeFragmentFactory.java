/*
 * get() creates the fragment with its no-argument constructor, then sets five fields in
 * superclass-first order. First come the dispatching injector from DaggerFragment and the database
 * helper and user session from BaseFragment. Then the presenter and flavor utility are set through
 * the static methods of ScanBarcodeFragmentMembersInjector. Each get() returns a new fragment; any
 * caching, such as the activity's Lazy, happens outside this class.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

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
 * Builds a BarcodeScanFragment and fills its fields in one step, for callers that ask for the
 * fragment itself rather than injecting an existing one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScanBarcodeFragmentFactory implements Factory<BarcodeScanFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<CodeEntryContract.CodeEntryPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public ScanBarcodeFragmentFactory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<CodeEntryContract.CodeEntryPresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public BarcodeScanFragment get() {
    BarcodeScanFragment instance = newInstance();
    // The order matches ScanBarcodeFragmentMembersInjector.injectMembers, so both paths produce
    // fragments wired the same way.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // Reuses the sibling injector's static methods, so the presenter cast and the target field
    // names are defined in one place.
    ScanBarcodeFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    ScanBarcodeFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static ScanBarcodeFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<CodeEntryContract.CodeEntryPresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    return new ScanBarcodeFragmentFactory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * A plain constructor call with no injection. A fragment obtained this way has all five fields
   * unset until it is injected.
   */
  public static BarcodeScanFragment newInstance() {
    return new BarcodeScanFragment();
  }
}
