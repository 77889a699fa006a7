/*
 * Fills the dependency fields of a NewPatientRegistrationActivity when the activity is passed to
 * injectMembers. The constructor only stores fourteen providers and resolves nothing. Each
 * injectMembers call first fills the two members the base activity declares. It then wraps each of
 * the six fragment providers in a caching Lazy, so no fragment is built during injection. Last, it
 * calls get() on each of the six presenter-type providers, so those objects exist once injection
 * returns. Every value is written by a public static method that assigns one activity field, so a
 * caller can set a single field without the whole injector.
 */
package ca.lorleria.feature.newpatientregistration;

import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract;
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment;
import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesContract;
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesFragment;
import ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicContract;
import ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicFragment;
import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationContract;
import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationFragment;
import ca.lorleria.feature.newpatientregistration.insurance.InsuranceContract;
import ca.lorleria.feature.newpatientregistration.insurance.NewPatientInsuranceFragment;
import ca.lorleria.user.UserSession;
import app.verification.IdConfirmationFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The only state is the provider references, so one injector can serve any number of activities.
 * Each injectMembers call makes new Lazy wrappers, so fragment caching is per activity unless a
 * provider itself hands out a shared instance.
 */
@QualifierMetadata
@DaggerGenerated
public final class NewPatientRegistrationActivityMembersInjector implements MembersInjector<NewPatientRegistrationActivity> {
  /**
   * Resolved with get() in injectMembers and handed to BaseActivity_MembersInjector rather than
   * assigned by this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Its UserSession goes through BaseActivity_MembersInjector.injectUserManager, the second
   * base-class member filled.
   */
  private final Provider<UserSession> userManagerProvider;

  /**
   * First of six fragment providers. None is called here; each is only wrapped in
   * DoubleCheck.lazy, so its fragment is built on the activity's first Lazy.get().
   */
  private final Provider<GeneralDemographicFragment> generalDemographicFragmentProvider;

  private final Provider<AllergiesAndDiagnosesFragment> allergiesAndDiagnosesFragmentProvider;

  private final Provider<NewPatientInsuranceFragment> insuranceFragmentProvider;

  private final Provider<IdentityValidationFragment> identityValidationFragmentProvider;

  /**
   * Supplies the IdConfirmationFragment that ends up, wrapped in a Lazy, in the activity's
   * linkPatientFragment field.
   */
  private final Provider<IdConfirmationFragment> newPatientRegistrationSuccessFragmentProvider;

  /**
   * Supplies the SuccessConfirmationFragment that ends up, wrapped in a Lazy, in the activity's
   * successConfirmationFragment field.
   */
  private final Provider<SuccessConfirmationFragment> identityValidationSuccessFragmentProvider;

  /**
   * First of six presenter-type providers. Unlike the fragment providers, these are called with
   * get() during injection, and their result here goes to the activity's viewModel field.
   */
  private final Provider<CompleteProfileContract.CompleteProfileBase> newPatientRegistrationPresenterProvider;

  private final Provider<GeneralDemographicContract.GeneralDemographicPresenter> generalDemographicPresenterProvider;

  private final Provider<InsuranceContract.InsurancePresenter> insurancePresenterProvider;

  private final Provider<AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter> allergiesAndDiagnosesPresenterProvider;

  private final Provider<IdentityValidationContract.IdentityValidationPresenter> identityValidationPresenterProvider;

  private final Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> identityValidationSuccessPresenterProvider;

  /**
   * Stores the providers without calling any of them, so building the injector creates no
   * dependencies. Every parameter has a distinct type, so passing them in the wrong order fails to
   * compile rather than swapping values silently.
   */
  public NewPatientRegistrationActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<GeneralDemographicFragment> generalDemographicFragmentProvider,
      Provider<AllergiesAndDiagnosesFragment> allergiesAndDiagnosesFragmentProvider,
      Provider<NewPatientInsuranceFragment> insuranceFragmentProvider,
      Provider<IdentityValidationFragment> identityValidationFragmentProvider,
      Provider<IdConfirmationFragment> newPatientRegistrationSuccessFragmentProvider,
      Provider<SuccessConfirmationFragment> identityValidationSuccessFragmentProvider,
      Provider<CompleteProfileContract.CompleteProfileBase> newPatientRegistrationPresenterProvider,
      Provider<GeneralDemographicContract.GeneralDemographicPresenter> generalDemographicPresenterProvider,
      Provider<InsuranceContract.InsurancePresenter> insurancePresenterProvider,
      Provider<AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter> allergiesAndDiagnosesPresenterProvider,
      Provider<IdentityValidationContract.IdentityValidationPresenter> identityValidationPresenterProvider,
      Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> identityValidationSuccessPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.generalDemographicFragmentProvider = generalDemographicFragmentProvider;
    this.allergiesAndDiagnosesFragmentProvider = allergiesAndDiagnosesFragmentProvider;
    this.insuranceFragmentProvider = insuranceFragmentProvider;
    this.identityValidationFragmentProvider = identityValidationFragmentProvider;
    this.newPatientRegistrationSuccessFragmentProvider = newPatientRegistrationSuccessFragmentProvider;
    this.identityValidationSuccessFragmentProvider = identityValidationSuccessFragmentProvider;
    this.newPatientRegistrationPresenterProvider = newPatientRegistrationPresenterProvider;
    this.generalDemographicPresenterProvider = generalDemographicPresenterProvider;
    this.insurancePresenterProvider = insurancePresenterProvider;
    this.allergiesAndDiagnosesPresenterProvider = allergiesAndDiagnosesPresenterProvider;
    this.identityValidationPresenterProvider = identityValidationPresenterProvider;
    this.identityValidationSuccessPresenterProvider = identityValidationSuccessPresenterProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter list; it returns the result
   * typed only as MembersInjector.
   */
  public static MembersInjector<NewPatientRegistrationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<GeneralDemographicFragment> generalDemographicFragmentProvider,
      Provider<AllergiesAndDiagnosesFragment> allergiesAndDiagnosesFragmentProvider,
      Provider<NewPatientInsuranceFragment> insuranceFragmentProvider,
      Provider<IdentityValidationFragment> identityValidationFragmentProvider,
      Provider<IdConfirmationFragment> newPatientRegistrationSuccessFragmentProvider,
      Provider<SuccessConfirmationFragment> identityValidationSuccessFragmentProvider,
      Provider<CompleteProfileContract.CompleteProfileBase> newPatientRegistrationPresenterProvider,
      Provider<GeneralDemographicContract.GeneralDemographicPresenter> generalDemographicPresenterProvider,
      Provider<InsuranceContract.InsurancePresenter> insurancePresenterProvider,
      Provider<AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter> allergiesAndDiagnosesPresenterProvider,
      Provider<IdentityValidationContract.IdentityValidationPresenter> identityValidationPresenterProvider,
      Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> identityValidationSuccessPresenterProvider) {
    return new NewPatientRegistrationActivityMembersInjector(androidInjectorProvider, userManagerProvider, generalDemographicFragmentProvider, allergiesAndDiagnosesFragmentProvider, insuranceFragmentProvider, identityValidationFragmentProvider, newPatientRegistrationSuccessFragmentProvider, identityValidationSuccessFragmentProvider, newPatientRegistrationPresenterProvider, generalDemographicPresenterProvider, insurancePresenterProvider, allergiesAndDiagnosesPresenterProvider, identityValidationPresenterProvider, identityValidationSuccessPresenterProvider);
  }

  /**
   * Order matters here: inherited members are set before the subclass fields. Fragments are only
   * wrapped, while presenter-type objects are created at once, so after this returns every field
   * is non-null as far as the providers return non-null values.
   */
  @Override
  public void injectMembers(NewPatientRegistrationActivity instance) {
    // Base-class members are written through BaseActivity_MembersInjector rather than by this
    // class's static methods.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get(),
    // and caches the result. For example, two get() calls on the activity's
    // generalDemographicFragment return the same fragment, while an activity injected later gets a
    // new wrapper and so its own fragment.
    injectGeneralDemographicFragmentLazy(instance, DoubleCheck.lazy(generalDemographicFragmentProvider));
    injectAllergiesAndDiagnosesFragmentLazy(instance, DoubleCheck.lazy(allergiesAndDiagnosesFragmentProvider));
    injectInsuranceFragmentLazy(instance, DoubleCheck.lazy(insuranceFragmentProvider));
    injectIdentityValidationFragmentLazy(instance, DoubleCheck.lazy(identityValidationFragmentProvider));
    // The IdConfirmationFragment provider is wrapped like the others; the result is stored under
    // linkPatientFragment by the static method below.
    injectNewPatientRegistrationSuccessFragmentLazy(instance, DoubleCheck.lazy(newPatientRegistrationSuccessFragmentProvider));
    injectIdentityValidationSuccessFragmentLazy(instance, DoubleCheck.lazy(identityValidationSuccessFragmentProvider));
    // Presenter-type providers are resolved now, so any cost or failure in building them shows up
    // during injection rather than on first use.
    injectNewPatientRegistrationPresenter(instance, newPatientRegistrationPresenterProvider.get());
    injectGeneralDemographicPresenter(instance, generalDemographicPresenterProvider.get());
    injectInsurancePresenter(instance, insurancePresenterProvider.get());
    injectAllergiesAndDiagnosesPresenter(instance, allergiesAndDiagnosesPresenterProvider.get());
    injectIdentityValidationPresenter(instance, identityValidationPresenterProvider.get());
    // The success presenter is injected last, after all fragment wrappers and the other presenters
    // are in place.
    injectIdentityValidationSuccessPresenter(instance, identityValidationSuccessPresenterProvider.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity.allergiesAndDiagnosesFragmentLazy")
  public static void injectAllergiesAndDiagnosesFragmentLazy(
      NewPatientRegistrationActivity instance,
      Lazy<AllergiesAndDiagnosesFragment> allergiesAndDiagnosesFragmentLazy) {
    // Stores the Lazy itself in allergiesFragment, not a fragment. The activity must call get() to
    // obtain the instance, and that first call is what builds it.
    instance.allergiesFragment = allergiesAndDiagnosesFragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity.allergiesAndDiagnosesPresenter")
  public static void injectAllergiesAndDiagnosesPresenter(
      NewPatientRegistrationActivity instance,
      AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter allergiesAndDiagnosesPresenter) {
    // The AllergiesAndDiagnosesPresenter lands in the activity's allergiesDelegate field.
    instance.allergiesDelegate = allergiesAndDiagnosesPresenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity.generalDemographicFragmentLazy")
  public static void injectGeneralDemographicFragmentLazy(
      NewPatientRegistrationActivity instance,
      Lazy<GeneralDemographicFragment> generalDemographicFragmentLazy) {
    // Stores the Lazy in generalDemographicFragment; the fragment is not created until the
    // activity calls get() on it.
    instance.generalDemographicFragment = generalDemographicFragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity.generalDemographicPresenter")
  public static void injectGeneralDemographicPresenter(NewPatientRegistrationActivity instance,
      GeneralDemographicContract.GeneralDemographicPresenter generalDemographicPresenter) {
    // The GeneralDemographicPresenter lands in the activity's generalDemographicDelegate field.
    instance.generalDemographicDelegate = generalDemographicPresenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity.identityValidationFragmentLazy")
  public static void injectIdentityValidationFragmentLazy(
      NewPatientRegistrationActivity instance,
      Lazy<IdentityValidationFragment> identityValidationFragmentLazy) {
    // Stores the Lazy in identityValidationFragment; the fragment is not created until its first
    // get().
    instance.identityValidationFragment = identityValidationFragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity.identityValidationPresenter")
  public static void injectIdentityValidationPresenter(NewPatientRegistrationActivity instance,
      IdentityValidationContract.IdentityValidationPresenter identityValidationPresenter) {
    // The IdentityValidationPresenter lands in the activity's identityDelegate field.
    instance.identityDelegate = identityValidationPresenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity.identityValidationSuccessFragmentLazy")
  public static void injectIdentityValidationSuccessFragmentLazy(
      NewPatientRegistrationActivity instance,
      Lazy<SuccessConfirmationFragment> identityValidationSuccessFragmentLazy) {
    // The SuccessConfirmationFragment Lazy lands in the activity's successConfirmationFragment
    // field.
    instance.successConfirmationFragment = identityValidationSuccessFragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity.identityValidationSuccessPresenter")
  public static void injectIdentityValidationSuccessPresenter(
      NewPatientRegistrationActivity instance,
      SuccessConfirmationContract.SuccessConfirmationPresenter identityValidationSuccessPresenter) {
    // The SuccessConfirmationPresenter lands in the activity's successDelegate field.
    instance.successDelegate = identityValidationSuccessPresenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity.insuranceFragmentLazy")
  public static void injectInsuranceFragmentLazy(NewPatientRegistrationActivity instance,
      Lazy<NewPatientInsuranceFragment> insuranceFragmentLazy) {
    // The NewPatientInsuranceFragment Lazy lands in the activity's insuranceFragment field.
    instance.insuranceFragment = insuranceFragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity.insurancePresenter")
  public static void injectInsurancePresenter(NewPatientRegistrationActivity instance,
      InsuranceContract.InsurancePresenter insurancePresenter) {
    // The InsurancePresenter lands in the activity's insuranceDelegate field.
    instance.insuranceDelegate = insurancePresenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity.newPatientRegistrationPresenter")
  public static void injectNewPatientRegistrationPresenter(
      NewPatientRegistrationActivity instance,
      CompleteProfileContract.CompleteProfileBase newPatientRegistrationPresenter) {
    // The CompleteProfileBase lands in the activity's viewModel field. Through the @Binds in
    // NewPatientRegistrationFragmentsModule, that object is a NewPatientRegistrationViewModel.
    instance.viewModel = newPatientRegistrationPresenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity.newPatientRegistrationSuccessFragmentLazy")
  public static void injectNewPatientRegistrationSuccessFragmentLazy(
      NewPatientRegistrationActivity instance,
      Lazy<IdConfirmationFragment> newPatientRegistrationSuccessFragmentLazy) {
    // The IdConfirmationFragment Lazy lands in the activity's linkPatientFragment field, last of
    // the twelve per-field assignments.
    instance.linkPatientFragment = newPatientRegistrationSuccessFragmentLazy;
  }
}
