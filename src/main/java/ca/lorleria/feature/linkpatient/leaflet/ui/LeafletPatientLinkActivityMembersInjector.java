/*
 * Fills the injectable fields of a LeafletPatientLinkActivity that already exists. injectMembers
 * first sets the two base-activity fields through BaseActivity_MembersInjector, then the barcode
 * input method. Next it wraps each of the eight fragment providers in a Lazy, and finally it sets
 * the two presenters. Each static inject method assigns one field directly, so those activity
 * fields must be reachable from this package. No fragment is built here: each Lazy creates its
 * fragment on the first get(), while the presenters and the input method are fetched immediately.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.linkpatient.common.ui.ChooseProfileTypeFragment;
import ca.lorleria.feature.linkpatient.common.ui.LinkOrCreateDependentFragment;
import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;
import ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsFragment;
import ca.lorleria.feature.settings.pharmacy.HealthCardCoverageFragment;
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileInsuranceContract;
import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.AllergiesAndDiagnosesContract;
import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.AllergiesAndDiagnosesFragment;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LeafletPatientLinkActivityMembersInjector implements MembersInjector<LeafletPatientLinkActivity> {
  /**
   * This provider goes to BaseActivity_MembersInjector rather than to this class's own methods,
   * because the field it fills belongs to the base activity; the same holds for userProvider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<BarcodeInputMethod> barcodeInputMethodProvider;

  /**
   * The eight fragment providers are never called directly here. Each is wrapped with
   * DoubleCheck.lazy, so a fragment is only built when the activity first calls get() on the
   * matching Lazy.
   */
  private final Provider<BarcodeScanFragment> scanBarcodeFragmentProvider;

  private final Provider<ManualCodeEntryFragment> manualCodeEntryFragmentProvider;

  private final Provider<SecurityQuestionsFragment> securityQuestionsFragmentProvider;

  private final Provider<ChooseProfileTypeFragment> chooseProfileTypeFragmentProvider;

  private final Provider<LinkOrCreateDependentFragment> linkOrCreateDependentFragmentProvider;

  private final Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider;

  private final Provider<AllergiesAndDiagnosesFragment> allergiesAndDiagnosesFragmentProvider;

  private final Provider<HealthCardCoverageFragment> insuranceFragmentProvider;

  /**
   * By contrast, the two presenter providers and barcodeInputMethodProvider are called
   * immediately, so their values exist as soon as injectMembers returns.
   */
  private final Provider<AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter> allergiesAndDiagnosesPresenterProvider;

  private final Provider<UpdatePharmacyProfileInsuranceContract.Presenter> insurancePresenterProvider;

  /**
   * All thirteen parameters have distinct Provider types, so passing two of them in the wrong
   * order fails to compile instead of filling the wrong field.
   */
  public LeafletPatientLinkActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider, Provider<BarcodeInputMethod> barcodeInputMethodProvider,
      Provider<BarcodeScanFragment> scanBarcodeFragmentProvider,
      Provider<ManualCodeEntryFragment> manualCodeEntryFragmentProvider,
      Provider<SecurityQuestionsFragment> securityQuestionsFragmentProvider,
      Provider<ChooseProfileTypeFragment> chooseProfileTypeFragmentProvider,
      Provider<LinkOrCreateDependentFragment> linkOrCreateDependentFragmentProvider,
      Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider,
      Provider<AllergiesAndDiagnosesFragment> allergiesAndDiagnosesFragmentProvider,
      Provider<HealthCardCoverageFragment> insuranceFragmentProvider,
      Provider<AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter> allergiesAndDiagnosesPresenterProvider,
      Provider<UpdatePharmacyProfileInsuranceContract.Presenter> insurancePresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.barcodeInputMethodProvider = barcodeInputMethodProvider;
    this.scanBarcodeFragmentProvider = scanBarcodeFragmentProvider;
    this.manualCodeEntryFragmentProvider = manualCodeEntryFragmentProvider;
    this.securityQuestionsFragmentProvider = securityQuestionsFragmentProvider;
    this.chooseProfileTypeFragmentProvider = chooseProfileTypeFragmentProvider;
    this.linkOrCreateDependentFragmentProvider = linkOrCreateDependentFragmentProvider;
    this.patientLinkSuccessFragmentProvider = patientLinkSuccessFragmentProvider;
    this.allergiesAndDiagnosesFragmentProvider = allergiesAndDiagnosesFragmentProvider;
    this.insuranceFragmentProvider = insuranceFragmentProvider;
    this.allergiesAndDiagnosesPresenterProvider = allergiesAndDiagnosesPresenterProvider;
    this.insurancePresenterProvider = insurancePresenterProvider;
  }

  /**
   * Calling this a second time fetches from every provider again and replaces each Lazy with a new
   * wrapper. Fragments built through the old wrappers are then no longer reachable from these
   * fields.
   */
  @Override
  public void injectMembers(LeafletPatientLinkActivity instance) {
    // Superclass fields are set before the subclass's own fields, which is the order Dagger uses
    // for inherited injection. BaseActivity_MembersInjector sets these two because the fields
    // belong to the parent type.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    // This value is resolved immediately. If the bound provider throws, for example a @Provides
    // method returning null, injection stops here and none of the later fields are set.
    injectBarcodeInputMethod(instance, barcodeInputMethodProvider.get());
    // DoubleCheck.lazy memoises the provider: the first get() calls
    // scanBarcodeFragmentProvider.get() once under a lock, and later calls return that same
    // object. For example, calling get() three times yields one BarcodeScanFragment, and the
    // provider runs only once.
    injectLazyScanBarcodeFragment(instance, DoubleCheck.lazy(scanBarcodeFragmentProvider));
    injectLazyManualCodeEntryFragment(instance, DoubleCheck.lazy(manualCodeEntryFragmentProvider));
    injectLazySecurityQuestionsFragment(instance, DoubleCheck.lazy(securityQuestionsFragmentProvider));
    injectLazyChooseProfileTypeFragment(instance, DoubleCheck.lazy(chooseProfileTypeFragmentProvider));
    injectLazyLinkOrCreateDependentFragment(instance, DoubleCheck.lazy(linkOrCreateDependentFragmentProvider));
    injectLazyPatientLinkSuccessFragment(instance, DoubleCheck.lazy(patientLinkSuccessFragmentProvider));
    injectLazyUpdatePharmacyProfileAllergiesAndDiagnosesFragment(instance, DoubleCheck.lazy(allergiesAndDiagnosesFragmentProvider));
    injectLazyUpdatePharmacyProfileInsuranceFragment(instance, DoubleCheck.lazy(insuranceFragmentProvider));
    // The presenters are fetched after every Lazy is in place. Unlike the fragments, they are
    // created, or taken from their scope, during injection itself.
    injectAllergiesAndDiagnosesPresenter(instance, allergiesAndDiagnosesPresenterProvider.get());
    // Once this returns without an exception, all thirteen fields are set.
    injectInsurancePresenter(instance, insurancePresenterProvider.get());
  }

  /**
   * Forwards its thirteen providers unchanged to the constructor, so a new dependency must be
   * added to both parameter lists in the same position.
   */
  public static MembersInjector<LeafletPatientLinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider, Provider<BarcodeInputMethod> barcodeInputMethodProvider,
      Provider<BarcodeScanFragment> scanBarcodeFragmentProvider,
      Provider<ManualCodeEntryFragment> manualCodeEntryFragmentProvider,
      Provider<SecurityQuestionsFragment> securityQuestionsFragmentProvider,
      Provider<ChooseProfileTypeFragment> chooseProfileTypeFragmentProvider,
      Provider<LinkOrCreateDependentFragment> linkOrCreateDependentFragmentProvider,
      Provider<LinkSuccessFragment> patientLinkSuccessFragmentProvider,
      Provider<AllergiesAndDiagnosesFragment> allergiesAndDiagnosesFragmentProvider,
      Provider<HealthCardCoverageFragment> insuranceFragmentProvider,
      Provider<AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter> allergiesAndDiagnosesPresenterProvider,
      Provider<UpdatePharmacyProfileInsuranceContract.Presenter> insurancePresenterProvider) {
    return new LeafletPatientLinkActivityMembersInjector(androidInjectorProvider, userProvider, barcodeInputMethodProvider, scanBarcodeFragmentProvider, manualCodeEntryFragmentProvider, securityQuestionsFragmentProvider, chooseProfileTypeFragmentProvider, linkOrCreateDependentFragmentProvider, patientLinkSuccessFragmentProvider, allergiesAndDiagnosesFragmentProvider, insuranceFragmentProvider, allergiesAndDiagnosesPresenterProvider, insurancePresenterProvider);
  }

  /**
   * Each static inject method is public so a single field can be set without constructing this
   * injector. ScanBarcodeFragmentFactory uses its sibling injector's static methods the same way.
   */
  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity.allergiesAndDiagnosesPresenter")
  public static void injectAllergiesAndDiagnosesPresenter(LeafletPatientLinkActivity instance,
      AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter allergiesAndDiagnosesPresenter) {
    // The assignment, not the annotation string, decides which activity field receives the value.
    instance.allergiesPresenter = allergiesAndDiagnosesPresenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity.barcodeInputMethod")
  public static void injectBarcodeInputMethod(LeafletPatientLinkActivity instance,
      BarcodeInputMethod barcodeInputMethod) {
    // The input method is stored as the value itself, not as a Lazy, so the activity can read it
    // without calling get().
    instance.barcodeInputMethod = barcodeInputMethod;
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity.insurancePresenter")
  public static void injectInsurancePresenter(LeafletPatientLinkActivity instance,
      UpdatePharmacyProfileInsuranceContract.Presenter insurancePresenter) {
    instance.secondaryPresenter = insurancePresenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity.lazyChooseProfileTypeFragment")
  public static void injectLazyChooseProfileTypeFragment(LeafletPatientLinkActivity instance,
      Lazy<ChooseProfileTypeFragment> lazyChooseProfileTypeFragment) {
    // Stores the Lazy wrapper rather than a fragment. The activity obtains the fragment by calling
    // get(), which creates it on first use and returns the same one afterwards.
    instance.chooseProfileFragment = lazyChooseProfileTypeFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity.lazyLinkOrCreateDependentFragment")
  public static void injectLazyLinkOrCreateDependentFragment(LeafletPatientLinkActivity instance,
      Lazy<LinkOrCreateDependentFragment> lazyLinkOrCreateDependentFragment) {
    instance.patientLinkFragment = lazyLinkOrCreateDependentFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity.lazyManualCodeEntryFragment")
  public static void injectLazyManualCodeEntryFragment(LeafletPatientLinkActivity instance,
      Lazy<ManualCodeEntryFragment> lazyManualCodeEntryFragment) {
    instance.manualEntryFragment = lazyManualCodeEntryFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity.lazyPatientLinkSuccessFragment")
  public static void injectLazyPatientLinkSuccessFragment(LeafletPatientLinkActivity instance,
      Lazy<LinkSuccessFragment> lazyPatientLinkSuccessFragment) {
    instance.storeSelectionFragment = lazyPatientLinkSuccessFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity.lazyScanBarcodeFragment")
  public static void injectLazyScanBarcodeFragment(LeafletPatientLinkActivity instance,
      Lazy<BarcodeScanFragment> lazyScanBarcodeFragment) {
    // Every Lazy field follows the same pattern: the wrapper is assigned once per injectMembers
    // call and shared by all later reads of that field.
    instance.barcodeScanFragment = lazyScanBarcodeFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity.lazySecurityQuestionsFragment")
  public static void injectLazySecurityQuestionsFragment(LeafletPatientLinkActivity instance,
      Lazy<SecurityQuestionsFragment> lazySecurityQuestionsFragment) {
    instance.registrationFragment = lazySecurityQuestionsFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity.lazyUpdatePharmacyProfileAllergiesAndDiagnosesFragment")
  public static void injectLazyUpdatePharmacyProfileAllergiesAndDiagnosesFragment(
      LeafletPatientLinkActivity instance,
      Lazy<AllergiesAndDiagnosesFragment> lazyUpdatePharmacyProfileAllergiesAndDiagnosesFragment) {
    instance.deferredPatientLinkFragment = lazyUpdatePharmacyProfileAllergiesAndDiagnosesFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity.lazyUpdatePharmacyProfileInsuranceFragment")
  public static void injectLazyUpdatePharmacyProfileInsuranceFragment(
      LeafletPatientLinkActivity instance,
      Lazy<HealthCardCoverageFragment> lazyUpdatePharmacyProfileInsuranceFragment) {
    instance.patientLinkExtendedFragment = lazyUpdatePharmacyProfileInsuranceFragment;
  }
}
