/*
 * Builds a fully wired ConfirmAccessFragment on every get() call. It constructs the fragment with
 * its no-argument constructor, then sets the Android injector, database helper, user session and
 * presenter from the four providers. The same static helpers used by the members injectors do the
 * field writes, so the result matches a fragment passed through
 * ConfirmAccessFragmentMembersInjector.injectMembers. No fragment is cached: each get() builds a
 * new one and queries every provider again.
 */
package ca.lorleria.feature.familymanagement.confirmaccess;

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
public final class ConfirmAccessFragmentFactory implements Factory<ConfirmAccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<LocalDbHelper> localDataHelper;

  private final Provider<UserSession> currentUser;

  private final Provider<ConfirmAccessContract.ConfirmAccessPresenter> presenter;

  public ConfirmAccessFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDataHelper, Provider<UserSession> currentUser,
      Provider<ConfirmAccessContract.ConfirmAccessPresenter> presenter) {
    this.androidInjector = androidInjector;
    this.localDataHelper = localDataHelper;
    this.currentUser = currentUser;
    this.presenter = presenter;
  }

  @Override
  public ConfirmAccessFragment get() {
    // Superclass fields are set before the subclass field: the DaggerFragment injector, then the
    // BaseFragment database helper and user session, and finally the presenter declared on
    // ConfirmAccessFragment.
    ConfirmAccessFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelper.get());
    BaseFragment_MembersInjector.injectUserManager(instance, currentUser.get());
    ConfirmAccessFragmentMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static ConfirmAccessFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDataHelper, Provider<UserSession> currentUser,
      Provider<ConfirmAccessContract.ConfirmAccessPresenter> presenter) {
    return new ConfirmAccessFragmentFactory(androidInjector, localDataHelper, currentUser, presenter);
  }

  public static ConfirmAccessFragment newInstance() {
    return new ConfirmAccessFragment();
  }
}
