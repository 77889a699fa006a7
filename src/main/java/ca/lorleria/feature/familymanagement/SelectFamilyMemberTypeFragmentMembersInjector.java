/*
 * Injects the fields of a SelectFamilyMemberTypeFragment that already exists, using five
 * providers. injectMembers writes the Android injector, then the database helper and user session
 * that the base fragment declares, then the fragment's presenter and flavor util. The two static
 * helpers each assign one field, and SelectFamilyMemberTypeFragmentFactory calls them too, so a
 * factory-built fragment and one injected here are set up alike. create just wraps its providers
 * in a new instance.
 */
package ca.lorleria.feature.familymanagement;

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

@QualifierMetadata
@DaggerGenerated
public final class SelectFamilyMemberTypeFragmentMembersInjector implements MembersInjector<SelectFamilyMemberTypeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Asked again on each injectMembers call; repeated injection of the same fragment replaces its
   * presenter with whatever the provider returns then.
   */
  private final Provider<FamilyMemberContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public SelectFamilyMemberTypeFragmentMembersInjector(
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

  public static MembersInjector<SelectFamilyMemberTypeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbProvider, Provider<UserSession> userSessionProvider,
      Provider<FamilyMemberContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new SelectFamilyMemberTypeFragmentMembersInjector(androidInjectorProvider, localDbProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(SelectFamilyMemberTypeFragment instance) {
    // Every provider is read eagerly in this order. If one throws, the earlier fields keep their
    // values and the later ones are left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Writes SelectFamilyMemberTypeFragment.presenter directly, so that field cannot be private; the
   * annotation names the field being set.
   */
  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.SelectFamilyMemberTypeFragment.presenter")
  public static void injectPresenter(SelectFamilyMemberTypeFragment instance,
      FamilyMemberContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the given flavor util unchecked and overwrites any earlier value.
   */
  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.SelectFamilyMemberTypeFragment.flavorUtil")
  public static void injectFlavorUtil(SelectFamilyMemberTypeFragment instance,
      FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
