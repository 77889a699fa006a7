/*
 * Creates fully injected RxImageFragment instances. get() builds the fragment with its no-argument
 * constructor, then sets the android injector, local database helper, user session and presenter,
 * in that order. The setters come from the base fragment injectors and
 * RxImageFragmentMembersInjector, so this factory and that injector fill the same fields in the
 * same order. Every get() returns a new fragment.
 */
package ca.lorleria.feature.rx.image;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;

import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;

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
public final class RxImageFragmentFactory implements Factory<RxImageFragment> {
  /**
   * Each provider is resolved once per get(), so two fragments may share or not share values
   * depending on each binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<RxImageContract.RxImagePresenter> presenterProvider;

  public RxImageFragmentFactory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userProvider,
      Provider<RxImageContract.RxImagePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RxImageFragment get() {
    // The fields are assigned on the constructed object, so none of them is set while the
    // constructor runs.
    RxImageFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    // The presenter is set last. The fragment first uses it in onStart, well after this method
    // returns.
    RxImageFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RxImageFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userProvider,
      Provider<RxImageContract.RxImagePresenter> presenterProvider) {
    return new RxImageFragmentFactory(androidInjectorProvider, dbConnectionProvider, userProvider, presenterProvider);
  }

  /**
   * Plain construction with no fields set. Callers must still inject members before the fragment
   * starts, or onStart will dereference a null presenter.
   */
  public static RxImageFragment newInstance() {
    return new RxImageFragment();
  }
}
