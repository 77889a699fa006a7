/*
 * Fills the @Inject fields of SelectPharmacyLookupOptionActivity from five providers.
 * injectMembers first sets the two fields inherited from BaseActivity through that class's
 * injector. It then sets the activity's own fragment, navigator and presenter fields, each through
 * a static helper that assigns the field directly. Those assignments need the fields to stay
 * non-private and in this package.
 */
package ca.lorleria.feature.registration.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class SelectPharmacyLookupOptionActivityMembersInjector implements MembersInjector<SelectPharmacyLookupOptionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Feeds BaseActivity's user session field through
  // BaseActivity_MembersInjector.injectUserManager.
  private final Provider<UserSession> userManagerProvider;

  // Typed as a plain Provider, but wrapped into a Lazy at injection time rather than called
  // immediately.
  private final Provider<SelectPharmacyLookupOptionFragment> registrationFragmentLazyProvider;

  private final Provider<PatientLinkNavigator> linkPatientNavigationHelperProvider;

  private final Provider<SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter> presenterProvider;

  public SelectPharmacyLookupOptionActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<SelectPharmacyLookupOptionFragment> registrationFragmentLazyProvider,
      Provider<PatientLinkNavigator> linkPatientNavigationHelperProvider,
      Provider<SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.registrationFragmentLazyProvider = registrationFragmentLazyProvider;
    this.linkPatientNavigationHelperProvider = linkPatientNavigationHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  // Returns a new injector holding the given providers; nothing is resolved until injectMembers
  // runs.
  public static MembersInjector<SelectPharmacyLookupOptionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<SelectPharmacyLookupOptionFragment> registrationFragmentLazyProvider,
      Provider<PatientLinkNavigator> linkPatientNavigationHelperProvider,
      Provider<SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter> presenterProvider) {
    return new SelectPharmacyLookupOptionActivityMembersInjector(androidInjectorProvider, userManagerProvider, registrationFragmentLazyProvider, linkPatientNavigationHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectPharmacyLookupOptionActivity instance) {
    // Superclass fields are injected before this class's own fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // DoubleCheck.lazy wraps the provider so no fragment is created here. The first get() creates
    // it, and later calls return that same instance. A new wrapper is made on each injectMembers
    // call.
    injectRegistrationFragmentLazy(instance, DoubleCheck.lazy(registrationFragmentLazyProvider));
    // The navigator and presenter are resolved eagerly, so any failure in building them surfaces
    // here, inside injectMembers. If one throws, the fields already set stay set.
    injectLinkPatientNavigationHelper(instance, linkPatientNavigationHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation records the fully qualified target field, and the method assigns it with no
  // null check.
  @InjectedFieldSignature("ca.lorleria.feature.registration.ui.SelectPharmacyLookupOptionActivity.registrationFragmentLazy")
  public static void injectRegistrationFragmentLazy(
      SelectPharmacyLookupOptionActivity instance,
      Lazy<SelectPharmacyLookupOptionFragment> registrationFragmentLazy) {
    instance.registrationFragmentLazy = registrationFragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.registration.ui.SelectPharmacyLookupOptionActivity.linkPatientNavigationHelper")
  public static void injectLinkPatientNavigationHelper(
      SelectPharmacyLookupOptionActivity instance,
      PatientLinkNavigator linkPatientNavigationHelper) {
    instance.linkPatientNavigationHelper = linkPatientNavigationHelper;
  }

  @InjectedFieldSignature("ca.lorleria.feature.registration.ui.SelectPharmacyLookupOptionActivity.presenter")
  public static void injectPresenter(SelectPharmacyLookupOptionActivity instance,
      SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
