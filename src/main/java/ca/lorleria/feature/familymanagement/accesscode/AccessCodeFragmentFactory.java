/*
 * Builds a fully wired AccessCodeFragment on each get() call. It runs the no-argument constructor,
 * then sets the Android injector, the database helper, the user session and the presenter from its
 * four providers. Fields are set through the same static helpers the members injectors use, so a
 * fragment from this factory ends up in the same state as one passed to
 * AccessCodeFragmentMembersInjector.injectMembers. Nothing is cached: each get() yields a new
 * fragment and asks every provider again.
 */
package ca.lorleria.feature.familymanagement.accesscode;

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
public final class AccessCodeFragmentFactory implements Factory<AccessCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<LocalDbHelper> localDataHelper;

  private final Provider<UserSession> currentUser;

  private final Provider<AccessCodeContract.AccessCodePresenter> presenter;

  public AccessCodeFragmentFactory(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDataHelper, Provider<UserSession> currentUser,
      Provider<AccessCodeContract.AccessCodePresenter> presenter) {
    this.androidInjector = androidInjector;
    this.localDataHelper = localDataHelper;
    this.currentUser = currentUser;
    this.presenter = presenter;
  }

  @Override
  public AccessCodeFragment get() {
    // The order follows the class hierarchy. The DaggerFragment field is set first, then the
    // BaseFragment fields, then the fragment's own presenter, so superclass fields are filled
    // before the subclass field.
    AccessCodeFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelper.get());
    BaseFragment_MembersInjector.injectUserManager(instance, currentUser.get());
    AccessCodeFragmentMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static AccessCodeFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDataHelper, Provider<UserSession> currentUser,
      Provider<AccessCodeContract.AccessCodePresenter> presenter) {
    return new AccessCodeFragmentFactory(androidInjector, localDataHelper, currentUser, presenter);
  }

  public static AccessCodeFragment newInstance() {
    return new AccessCodeFragment();
  }
}
