/*
 * Builds an AddPetFragment for Dagger and fills its four injected members: the Android injector,
 * the local database helper, the user session and the presenter. Each get call creates a new
 * fragment through the public constructor. It then sets the members from the base classes down to
 * the presenter, using the shared member-injector helpers, so the fragment is fully populated
 * before it is returned. Every provider is asked for a value on each get, so whether fragments
 * share a presenter or helper depends on how those bindings are scoped.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddPetFragment_Factory implements Factory<AddPetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AddPetContract.AddPetPresenter> presenterProvider;

  public AddPetFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddPetContract.AddPetPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddPetFragment get() {
    // newInstance only runs the constructor; presenter and the base fields stay null until the
    // steps below have run.
    AddPetFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectLocalDbHelper(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    AddPetFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Static entry point taking the same four providers, in the same order, as the constructor.
  public static AddPetFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddPetContract.AddPetPresenter> presenterProvider) {
    return new AddPetFragment_Factory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  public static AddPetFragment newInstance() {
    return new AddPetFragment();
  }
}
