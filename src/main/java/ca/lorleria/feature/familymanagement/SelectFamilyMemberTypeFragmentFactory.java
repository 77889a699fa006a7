/*
 * Builds a fully injected SelectFamilyMemberTypeFragment on each get(). It constructs a fresh
 * fragment, then sets five fields in the same order as
 * SelectFamilyMemberTypeFragmentMembersInjector.injectMembers. The fragment's own presenter and
 * flavor util are set through that injector's static helpers, so both paths assign them
 * identically. Nothing is cached, so every get() returns a different fragment, and each call reads
 * all five providers again.
 */
package ca.lorleria.feature.familymanagement;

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
public final class SelectFamilyMemberTypeFragmentFactory implements Factory<SelectFamilyMemberTypeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Read on every get(); whether fragments share a presenter depends on how this provider was
   * built, for example the activity scope in SelectFamilyMemberTypeModule.
   */
  private final Provider<FamilyMemberContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public SelectFamilyMemberTypeFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbProvider, Provider<UserSession> userSessionProvider,
      Provider<FamilyMemberContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbProvider = localDbProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public SelectFamilyMemberTypeFragment get() {
    // Constructed through the static helper, the same path a caller would use to get an uninjected
    // fragment.
    SelectFamilyMemberTypeFragment instance = newSelectFamilyMemberTypeFragment();
    // Base class fields first: the Android injector, then the database helper and user session
    // declared on the base fragment, before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    // Delegates to the members injector's helpers, so the field assignments live in one place.
    SelectFamilyMemberTypeFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    SelectFamilyMemberTypeFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static SelectFamilyMemberTypeFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbProvider, Provider<UserSession> userSessionProvider,
      Provider<FamilyMemberContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new SelectFamilyMemberTypeFragmentFactory(androidInjectorProvider, localDbProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Returns a fragment with no fields set; callers using it directly must inject it themselves.
   */
  public static SelectFamilyMemberTypeFragment newSelectFamilyMemberTypeFragment() {
    return new SelectFamilyMemberTypeFragment();
  }
}
