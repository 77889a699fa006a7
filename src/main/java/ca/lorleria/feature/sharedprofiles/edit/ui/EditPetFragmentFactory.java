/*
 * Creates an EditPetFragment with its no-argument constructor and then fills its injected fields:
 * the dagger.android injector and the two BaseFragment fields first, then the fragment's presenter
 * and flavor helper through EditPetFragmentMembersInjector's static setters. Every get call
 * returns a new fragment and asks each provider again, so whether the presenter is shared depends
 * on the binding's activity scope, not on this class.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPetFragmentFactory implements Factory<EditPetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> helperProvider;

  private final Provider<UserSession> userProvider;

  // Typed to the DependentEditContract presenter, which EditDependentFragmentModule binds to
  // PetProfileEditPresenter.
  private final Provider<DependentEditContract.DependentEditPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public EditPetFragmentFactory(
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

  @Override
  public EditPetFragment get() {
    // Fields are written only after the constructor returns, so the constructor cannot rely on
    // them; the fragment first reads them in onCreateView and onViewCreated.
    EditPetFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, helperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // Reusing the members injector's setters keeps this path and injectMembers writing the same
    // fields.
    EditPetFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    EditPetFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static EditPetFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userProvider,
      Provider<DependentEditContract.DependentEditPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new EditPetFragmentFactory(androidInjectorProvider, helperProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  // The single construction point used by get, ahead of any injection.
  public static EditPetFragment newInstance() {
    return new EditPetFragment();
  }
}
