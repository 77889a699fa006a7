/*
 * Creates RxEducationFragment through constructor injection. get builds the fragment with its
 * no-argument constructor and then fills the same four members as the members injector, in the
 * same order: the Android injector through the DaggerFragment injector, the LocalDbHelper and user
 * session through the BaseFragment injector, and last the presenter. Nothing is cached, so each
 * get yields a separate, fully injected fragment.
 */
package ca.lorleria.feature.rx.education.ui;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RxEducationFragment_Factory implements Factory<RxEducationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> viewModelProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<RxEducationContract.RxEducationPresenter> presenterProvider;

  public RxEducationFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> viewModelProvider, Provider<UserSession> userProvider,
      Provider<RxEducationContract.RxEducationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RxEducationFragment get() {
    // Members are injected after construction, so the fragment's constructor must not use any
    // injected field.
    final RxEducationFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    RxEducationFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RxEducationFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> viewModelProvider, Provider<UserSession> userProvider,
      Provider<RxEducationContract.RxEducationPresenter> presenterProvider) {
    return new RxEducationFragment_Factory(androidInjectorProvider, viewModelProvider, userProvider, presenterProvider);
  }

  /**
   * Returns a bare fragment with no members injected; a caller using it directly must inject it
   * before use.
   */
  public static RxEducationFragment newInstance() {
    return new RxEducationFragment();
  }
}
