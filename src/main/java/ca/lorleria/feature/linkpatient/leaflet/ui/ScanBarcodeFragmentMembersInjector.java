/*
 * injectMembers sets five fields on an existing fragment, pulling each value from its provider at
 * call time. The dispatching injector goes through DaggerFragment_MembersInjector and the database
 * helper and user session through BaseFragment_MembersInjector. The presenter and flavor utility
 * go through this class's own static methods. ScanBarcodeFragmentFactory reuses those two static
 * methods, so changing either assignment affects both the factory path and this one.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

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
 * Injects an already-constructed BarcodeScanFragment, for example one the fragment manager
 * recreated. It sets the same fields that ScanBarcodeFragmentFactory sets on a new one.
 */
@DaggerGenerated
@QualifierMetadata
public final class ScanBarcodeFragmentMembersInjector implements MembersInjector<BarcodeScanFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<CodeEntryContract.CodeEntryPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public ScanBarcodeFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<CodeEntryContract.CodeEntryPresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public void injectMembers(BarcodeScanFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Only forwards to the constructor and builds a new injector on each call.
   */
  public static MembersInjector<BarcodeScanFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<CodeEntryContract.CodeEntryPresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    return new ScanBarcodeFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * The field is assigned directly, so it must stay non-private in BarcodeScanFragment.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.BarcodeScanFragment.featureToggles")
  public static void injectFlavorUtil(BarcodeScanFragment instance, FlavorUtil flavorUtil) {
    instance.featureToggles = flavorUtil;
  }

  /**
   * Takes Object and casts it. A value that is not a CodeEntryPresenter throws ClassCastException
   * at the cast, while null passes through and leaves the field null.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.BarcodeScanFragment.presenter")
  public static void injectPresenter(BarcodeScanFragment instance, Object presenter) {
    instance.presenter = (CodeEntryContract.CodeEntryPresenter) presenter;
  }
}
