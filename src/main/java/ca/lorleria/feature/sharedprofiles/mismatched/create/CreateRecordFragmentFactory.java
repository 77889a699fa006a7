/*
 * Builds a ready CreateRecordFragment. get constructs a new instance, then fills in its
 * dispatching injector, local database helper, user session and presenter from the stored
 * providers. Every get call makes a fresh fragment and asks every provider again. The presenter is
 * set through CreateRecordFragmentMembersInjector's static method, so the field write lives in one
 * place.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create;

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
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateRecordFragmentFactory implements Factory<CreateRecordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelpersProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<CreateRecordContract.Presenter> presenterProvider;

  public CreateRecordFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelpersProvider, Provider<UserSession> userProvider,
      Provider<CreateRecordContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelpersProvider = localDbHelpersProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateRecordFragment get() {
    // Fields are set after construction because the fragment's constructor takes no arguments.
    CreateRecordFragment instance = newInstance();
    // Superclass fields are set first, from DaggerFragment and then BaseFragment, and the
    // fragment's own presenter last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelpersProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    CreateRecordFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static CreateRecordFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelpersProvider, Provider<UserSession> userProvider,
      Provider<CreateRecordContract.Presenter> presenterProvider) {
    return new CreateRecordFragmentFactory(androidInjectorProvider, localDbHelpersProvider, userProvider, presenterProvider);
  }

  // Plain construction with no fields injected. Callers that use it directly get a fragment with
  // null dependencies.
  public static CreateRecordFragment newInstance() {
    return new CreateRecordFragment();
  }
}
