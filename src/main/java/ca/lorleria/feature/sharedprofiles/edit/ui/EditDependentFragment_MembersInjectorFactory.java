/*
 * Creates an EditDependentFragment with its no-argument constructor and then fills the same
 * fields, in the same base-to-subclass order, as EditDependentFragment_MembersInjector, reusing
 * that class's static setters for the fragment's own presenter and flavor helper. Each get call
 * builds a new fragment and draws a fresh value from every provider, so it is the scoped bindings
 * that keep the presenter shared.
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
public final class EditDependentFragment_MembersInjectorFactory implements Factory<EditDependentFragment> {
  // Five providers, one for each injected member across the fragment and its base classes.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> helperProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<ProfileEditContract.ProfileEditPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public EditDependentFragment_MembersInjectorFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userProvider,
      Provider<ProfileEditContract.ProfileEditPresenter> presenterProvider, Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.helperProvider = helperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public EditDependentFragment get() {
    EditDependentFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, helperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // The fragment's own fields are set through the members injector's static setters, so both
    // paths write them the same way.
    EditDependentFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    EditDependentFragment_MembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static EditDependentFragment_MembersInjectorFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> helperProvider, Provider<UserSession> userProvider,
      Provider<ProfileEditContract.ProfileEditPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new EditDependentFragment_MembersInjectorFactory(androidInjectorProvider, helperProvider, userProvider, presenterProvider, flavorUtilProvider);
  }

  // The single place the fragment is constructed, used by get before any injection.
  public static EditDependentFragment newInstance() {
    return new EditDependentFragment();
  }
}
