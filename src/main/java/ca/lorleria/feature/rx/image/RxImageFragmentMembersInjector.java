/*
 * Sets the injected fields of an existing RxImageFragment. injectMembers fills the android
 * injector and the base fragment's database helper and user session, then the fragment's
 * presenter. Each provider is resolved once per call. RxImageFragmentFactory reuses the static
 * injectPresenter, so both paths assign the presenter the same way.
 */
package ca.lorleria.feature.rx.image;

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
public final class RxImageFragmentMembersInjector implements MembersInjector<RxImageFragment> {
  /**
   * These providers mirror those in RxImageFragmentFactory. Both must stay in step if a field is
   * added to the fragment or its base class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<RxImageContract.RxImagePresenter> presenterProvider;

  public RxImageFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userProvider,
      Provider<RxImageContract.RxImagePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RxImageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userProvider,
      Provider<RxImageContract.RxImagePresenter> presenterProvider) {
    return new RxImageFragmentMembersInjector(androidInjectorProvider, dbConnectionProvider, userProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RxImageFragment instance) {
    // Inherited fields are set before the fragment's own presenter, matching the order in
    // RxImageFragmentFactory.get().
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts, so a value of any other type fails with ClassCastException at this
   * assignment. The field is package-private, which lets this same-package helper write it
   * directly.
   */
  @InjectedFieldSignature("ca.lorleria.feature.rx.image.RxImageFragment.presenter")
  public static void injectPresenter(RxImageFragment instance, Object presenter) {
    instance.presenter = (RxImageContract.RxImagePresenter) presenter;
  }
}
