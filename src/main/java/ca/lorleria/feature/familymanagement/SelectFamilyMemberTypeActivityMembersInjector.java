/*
 * Sets the injectable fields of an existing SelectFamilyMemberTypeActivity. The Android injector
 * and user session on the base activity come first, then a Lazy handle to the activity's fragment
 * and then its FamilyMemberContract presenter. The fragment is wrapped with DoubleCheck.lazy, so
 * injection does not create it. The first get() on the Lazy asks the provider, and later calls
 * return that same fragment. The static helpers write one field each and can be called without an
 * instance of this injector.
 */
package ca.lorleria.feature.familymanagement;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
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
public final class SelectFamilyMemberTypeActivityMembersInjector implements MembersInjector<SelectFamilyMemberTypeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Never read during injection; it is only wrapped in a Lazy, which defers building the fragment
   * until the activity asks for it.
   */
  private final Provider<SelectFamilyMemberTypeFragment> fragmentProvider;

  private final Provider<FamilyMemberContract.Presenter> presenterProvider;

  public SelectFamilyMemberTypeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<SelectFamilyMemberTypeFragment> fragmentProvider,
      Provider<FamilyMemberContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userSessionProvider = userSessionProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectFamilyMemberTypeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<SelectFamilyMemberTypeFragment> fragmentProvider,
      Provider<FamilyMemberContract.Presenter> presenterProvider) {
    return new SelectFamilyMemberTypeActivityMembersInjector(androidInjectorProvider, userSessionProvider, fragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectFamilyMemberTypeActivity instance) {
    // Base activity fields are written first. Each provider is read as its line runs, so a failure
    // partway leaves only the earlier fields set.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // The call order here, fragment and then presenter, is independent of the order in which the
    // helpers below are declared.
    injectSelectFamilyMemberTypeFragment(instance, DoubleCheck.lazy(fragmentProvider));
    // The presenter is fetched at once, unlike the fragment, so it is present as soon as injection
    // returns.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so SelectFamilyMemberTypeActivity.presenter must be visible within
   * this package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.SelectFamilyMemberTypeActivity.presenter")
  public static void injectPresenter(SelectFamilyMemberTypeActivity instance,
      FamilyMemberContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The parameter is a Lazy despite its name fragmentProvider. It is stored as is, so the activity
   * controls when the fragment is built.
   */
  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.SelectFamilyMemberTypeActivity.selectFamilyMemberTypeFragment")
  public static void injectSelectFamilyMemberTypeFragment(
      SelectFamilyMemberTypeActivity instance,
      Lazy<SelectFamilyMemberTypeFragment> fragmentProvider) {
    instance.selectFamilyMemberTypeFragment = fragmentProvider;
  }
}
