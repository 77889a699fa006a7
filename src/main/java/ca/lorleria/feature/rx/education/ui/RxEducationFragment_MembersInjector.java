/*
 * Injects the fields of an existing RxEducationFragment. injectMembers resolves each provider once
 * and then sets, in order, the Android injector, the LocalDbHelper through injectDbConnection, the
 * user session and finally the presenter, so base-class fields are filled before the subclass
 * field. The static injectPresenter is also called by RxEducationFragment_Factory after it builds
 * a fragment.
 */
package ca.lorleria.feature.rx.education.ui;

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

@DaggerGenerated
@QualifierMetadata
public final class RxEducationFragment_MembersInjector implements MembersInjector<RxEducationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> viewModelProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<RxEducationContract.RxEducationPresenter> presenterProvider;

  public RxEducationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> viewModelProvider, Provider<UserSession> userProvider,
      Provider<RxEducationContract.RxEducationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call obtains fresh values from the providers, so injecting twice can replace the
   * presenter with another instance unless its binding is scoped.
   */
  @Override
  public void injectMembers(RxEducationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<RxEducationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> viewModelProvider, Provider<UserSession> userProvider,
      Provider<RxEducationContract.RxEducationPresenter> presenterProvider) {
    return new RxEducationFragment_MembersInjector(androidInjectorProvider, viewModelProvider, userProvider, presenterProvider);
  }

  @InjectedFieldSignature("ca.lorleria.feature.rx.education.ui.RxEducationFragment.presenter")
  public static void injectPresenter(RxEducationFragment instance, Object presenter) {
    instance.presenter = (RxEducationContract.RxEducationPresenter) presenter;
  }
}
