/*
 * Fills the injectable fields of an EditDependentFragment that has already been constructed.
 * injectMembers pulls one value from each provider and assigns the superclass fields first, the
 * dagger.android injector and then the two BaseFragment fields, before this class's own presenter
 * and flavor helper. The static inject methods write the fields directly, so those fields must
 * stay visible to this package, and the factory class in this package reuses the same methods.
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
public final class EditDependentFragment_MembersInjector implements MembersInjector<EditDependentFragment> {
  // Providers are held rather than values, so each injectMembers call asks them again; the scope
  // on a binding decides whether the same instance comes back, as with the activity-scoped
  // presenter.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> helperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ProfileEditContract.ProfileEditPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public EditDependentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userProvider,
      Provider<ProfileEditContract.ProfileEditPresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.helperProvider = helperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  public static MembersInjector<EditDependentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userProvider,
      Provider<ProfileEditContract.ProfileEditPresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    return new EditDependentFragment_MembersInjector(androidInjectorProvider, helperProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(EditDependentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, helperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  // The annotation names the field this method writes, for Dagger's metadata; the body is a plain
  // assignment with no check, so it stores whatever the provider returned.
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.edit.ui.EditDependentFragment.presenter")
  public static void injectPresenter(EditDependentFragment instance,
      ProfileEditContract.ProfileEditPresenter presenter) {
    instance.presenter = presenter;
  }

  // Same direct assignment for the helper, which the fragment can then read once injection has
  // finished.
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.edit.ui.EditDependentFragment.flavorUtil")
  public static void injectFlavorUtil(EditDependentFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
