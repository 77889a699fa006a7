/*
 * Builds ChangeProfileFragment instances for Dagger. get() creates the fragment with its
 * no-argument constructor and then sets its fields in superclass-first order. First come the
 * Android injector and the BaseFragment database helper and user session, and last the presenter,
 * through ChangeProfileFragment_MembersInjector.injectPresenter. Each call returns a new fragment.
 */
package ca.lorleria.feature.profile;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeProfileFragment_Factory implements Factory<ChangeProfileFragment> {
  // Four providers, one for each injected field; get() asks each of them for a value on every
  // call.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dataHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ChangeProfileContract.Presenter> presenterProvider;

  public ChangeProfileFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dataHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ChangeProfileContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dataHelperProvider = dataHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangeProfileFragment get() {
    ChangeProfileFragment instance = newInstance();
    // Fields are set only after construction, so the fragment's constructor cannot rely on any of
    // them.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dataHelperProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    ChangeProfileFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ChangeProfileFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dataHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<ChangeProfileContract.Presenter> presenterProvider) {
    return new ChangeProfileFragment_Factory(androidInjectorProvider, dataHelperProvider, userSessionProvider, presenterProvider);
  }

  // Returns a fragment with no fields set; get() fills them in afterwards.
  public static ChangeProfileFragment newInstance() {
    return new ChangeProfileFragment();
  }
}
