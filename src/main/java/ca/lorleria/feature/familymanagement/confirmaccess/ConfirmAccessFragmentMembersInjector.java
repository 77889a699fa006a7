/*
 * Injects a ConfirmAccessFragment that already exists, such as one recreated by the Android
 * framework, by reading each provider and storing the value in the matching field. The four
 * providers are captured at construction and only read inside injectMembers, and each call reads
 * all of them again. injectPresenter is public and static, so ConfirmAccessFragmentFactory can set
 * the presenter on a fragment it constructed itself without creating an injector.
 */
package ca.lorleria.feature.familymanagement.confirmaccess;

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
public final class ConfirmAccessFragmentMembersInjector implements MembersInjector<ConfirmAccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<LocalDbHelper> localDataHelper;

  private final Provider<UserSession> currentUser;

  private final Provider<ConfirmAccessContract.ConfirmAccessPresenter> presenter;

  public ConfirmAccessFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDataHelper, Provider<UserSession> currentUser,
      Provider<ConfirmAccessContract.ConfirmAccessPresenter> presenter) {
    this.androidInjector = androidInjector;
    this.localDataHelper = localDataHelper;
    this.currentUser = currentUser;
    this.presenter = presenter;
  }

  public static MembersInjector<ConfirmAccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDataHelper, Provider<UserSession> currentUser,
      Provider<ConfirmAccessContract.ConfirmAccessPresenter> presenter) {
    return new ConfirmAccessFragmentMembersInjector(androidInjector, localDataHelper, currentUser, presenter);
  }

  @Override
  public void injectMembers(ConfirmAccessFragment instance) {
    // The order goes from superclass to subclass: the DaggerFragment injector first, then the
    // BaseFragment database helper and user session, then the fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelper.get());
    BaseFragment_MembersInjector.injectUserManager(instance, currentUser.get());
    injectPresenter(instance, presenter.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessFragment.presenter")
  public static void injectPresenter(ConfirmAccessFragment instance,
      ConfirmAccessContract.ConfirmAccessPresenter presenter) {
    // This is a direct field write, with no check on the value stored.
    instance.presenter = presenter;
  }
}
