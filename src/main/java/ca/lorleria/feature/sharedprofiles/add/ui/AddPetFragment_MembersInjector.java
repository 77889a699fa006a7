/*
 * Fills the injected fields of an existing AddPetFragment from four providers: the Android
 * injector and the two BaseFragment fields first, then the presenter. injectMembers draws one
 * value from each provider per call. AddPetFragment_Factory also uses the static injectPresenter,
 * so both paths set the field the same way.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddPetFragment_MembersInjector implements MembersInjector<AddPetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AddPetContract.AddPetPresenter> presenterProvider;

  public AddPetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddPetContract.AddPetPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddPetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<AddPetContract.AddPetPresenter> presenterProvider) {
    return new AddPetFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddPetFragment instance) {
    // Base class fields go in before the subclass field, in the same order the factory uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectLocalDbHelper(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the exact field this method writes and must match
  // AddPetFragment.presenter.
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.add.ui.AddPetFragment.presenter")
  public static void injectPresenter(AddPetFragment instance, Object presenter) {
    instance.presenter = (AddPetContract.AddPetPresenter) presenter;
  }
}
