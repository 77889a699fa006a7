/*
 * Fills the injected fields of ProfileDetailsActivity from a set of Dagger providers. The
 * constructor, or create, stores one provider per dependency. injectMembers first sets the two
 * base activity fields through BaseActivity_MembersInjector, then sets the activity's own fields
 * through the static inject methods. Fragment fields receive a Lazy, so each fragment is made on
 * first use rather than during injection, while every other dependency is fetched right away.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDetailsActivity_MembersInjector implements MembersInjector<ProfileDetailsActivity> {
  // Each provider is read once per injectMembers call, except the two fragment providers, which
  // are only wrapped.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<PatientLinkNavigator> linkPatientNavigationHelperProvider;

  private final Provider<ProfileDetailsFragment> profileDetailsFragmentProvider;

  private final Provider<ProfileDetailsFragment2> profileDetailsThvpFragmentProvider;

  private final Provider<ProfileDetailsContract2.ProfileDetailsPresenter> presenterProvider;

  private final Provider<ProfileDetailsContract.ProfileDetailsViewModel> presenterThvpProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public ProfileDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<PatientLinkNavigator> linkPatientNavigationHelperProvider,
      Provider<ProfileDetailsFragment> profileDetailsFragmentProvider,
      Provider<ProfileDetailsFragment2> profileDetailsThvpFragmentProvider,
      Provider<ProfileDetailsContract2.ProfileDetailsPresenter> presenterProvider,
      Provider<ProfileDetailsContract.ProfileDetailsViewModel> presenterThvpProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.userProvider = userProvider;
    this.linkPatientNavigationHelperProvider = linkPatientNavigationHelperProvider;
    this.profileDetailsFragmentProvider = profileDetailsFragmentProvider;
    this.profileDetailsThvpFragmentProvider = profileDetailsThvpFragmentProvider;
    this.presenterProvider = presenterProvider;
    this.presenterThvpProvider = presenterThvpProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  // Static factory that does the same as calling the constructor with the same providers in the
  // same order.
  public static MembersInjector<ProfileDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<PatientLinkNavigator> linkPatientNavigationHelperProvider,
      Provider<ProfileDetailsFragment> profileDetailsFragmentProvider,
      Provider<ProfileDetailsFragment2> profileDetailsThvpFragmentProvider,
      Provider<ProfileDetailsContract2.ProfileDetailsPresenter> presenterProvider,
      Provider<ProfileDetailsContract.ProfileDetailsViewModel> presenterThvpProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new ProfileDetailsActivity_MembersInjector(dispatchingInjectorProvider, userProvider, linkPatientNavigationHelperProvider, profileDetailsFragmentProvider, profileDetailsThvpFragmentProvider, presenterProvider, presenterThvpProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsActivity instance) {
    // The base activity's injector and user session are set through its own injector before this
    // class's fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserSession(instance, userProvider.get());
    injectLinkPatientNavigationHelper(instance, linkPatientNavigationHelperProvider.get());
    // DoubleCheck.lazy wraps the provider, so the first get creates the fragment and later gets
    // return that same instance.
    injectProfileDetailsFragmentLazy(instance, DoubleCheck.lazy(profileDetailsFragmentProvider));
    injectProfileDetailsThvpFragmentLazy(instance, DoubleCheck.lazy(profileDetailsThvpFragmentProvider));
    // Both presenter and presenterThvp are fetched here even though onCreate attaches only one of
    // them, so both must be providable in every flavor.
    injectPresenter(instance, presenterProvider.get());
    injectPresenterThvp(instance, presenterThvpProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  // The annotation names the field this method sets. The field is package-private, so this
  // same-package class can assign it directly.
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsActivity.linkPatientNavigationHelper")
  public static void injectLinkPatientNavigationHelper(ProfileDetailsActivity instance,
      PatientLinkNavigator linkPatientNavigationHelper) {
    instance.linkPatientNavigationHelper = linkPatientNavigationHelper;
  }

  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsActivity.profileDetailsFragmentLazy")
  public static void injectProfileDetailsFragmentLazy(ProfileDetailsActivity instance,
      Lazy<ProfileDetailsFragment> profileDetailsFragmentLazy) {
    instance.profileDetailsFragmentLazy = profileDetailsFragmentLazy;
  }

  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsActivity.profileDetailsThvpFragmentLazy")
  public static void injectProfileDetailsThvpFragmentLazy(ProfileDetailsActivity instance,
      Lazy<ProfileDetailsFragment2> profileDetailsThvpFragmentLazy) {
    instance.profileDetailsThvpFragmentLazy = profileDetailsThvpFragmentLazy;
  }

  // Takes Object and casts it, so a value of any other type fails with ClassCastException at
  // injection.
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsActivity.presenter")
  public static void injectPresenter(ProfileDetailsActivity instance, Object presenter) {
    instance.presenter = (ProfileDetailsContract2.ProfileDetailsPresenter) presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsActivity.presenterThvp")
  public static void injectPresenterThvp(ProfileDetailsActivity instance, Object presenterThvp) {
    instance.presenterThvp = (ProfileDetailsContract.ProfileDetailsViewModel) presenterThvp;
  }

  // This is the last field set in injectMembers, and onCreate reads it to pick the fragment and
  // presenter.
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsActivity.flavorUtil")
  public static void injectFlavorUtil(ProfileDetailsActivity instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
