/*
 * Fills the fields of an EditPetFragment that already exists. injectMembers takes one value from
 * each provider and writes the dagger.android injector and the two BaseFragment fields before the
 * fragment's own presenter and flavor helper, base class first. The static setters assign the
 * fields directly, so presenter and flavorUtil must stay reachable from this package;
 * EditPetFragmentFactory calls the same setters.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPetFragmentMembersInjector implements MembersInjector<EditPetFragment> {
  // Providers rather than values are stored, so every injectMembers call obtains its values anew.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> helperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<DependentEditContract.DependentEditPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public EditPetFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userProvider,
      Provider<DependentEditContract.DependentEditPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.helperProvider = helperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<EditPetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userProvider,
      Provider<DependentEditContract.DependentEditPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new EditPetFragmentMembersInjector(androidInjectorProvider, helperProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(EditPetFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, helperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  // A direct assignment with no check that stores whatever the provider returned; the annotation
  // records the target field for Dagger.
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.edit.ui.EditPetFragment.presenter")
  public static void injectPresenter(EditPetFragment instance,
      DependentEditContract.DependentEditPresenter presenter) {
    instance.presenter = presenter;
  }

  // Same pattern for the helper whose flavor check in setupMenu decides whether the delete menu is
  // added.
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.edit.ui.EditPetFragment.flavorUtil")
  public static void injectFlavorUtil(EditPetFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
