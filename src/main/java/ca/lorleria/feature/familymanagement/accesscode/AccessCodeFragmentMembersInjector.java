/*
 * Injects an AccessCodeFragment that already exists, such as one the Android framework recreated,
 * by pulling each dependency from its provider and storing it in the matching field. The four
 * providers are held from construction and only queried when injectMembers runs. Each call queries
 * all four again instead of reusing earlier values. injectPresenter is public and static, so
 * AccessCodeFragmentFactory can set the presenter on a fragment it builds itself without an
 * injector instance.
 */
package ca.lorleria.feature.familymanagement.accesscode;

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
public final class AccessCodeFragmentMembersInjector implements MembersInjector<AccessCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<LocalDbHelper> localDataHelper;

  private final Provider<UserSession> currentUser;

  private final Provider<AccessCodeContract.AccessCodePresenter> presenter;

  public AccessCodeFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDataHelper, Provider<UserSession> currentUser,
      Provider<AccessCodeContract.AccessCodePresenter> presenter) {
    this.androidInjector = androidInjector;
    this.localDataHelper = localDataHelper;
    this.currentUser = currentUser;
    this.presenter = presenter;
  }

  public static MembersInjector<AccessCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDataHelper, Provider<UserSession> currentUser,
      Provider<AccessCodeContract.AccessCodePresenter> presenter) {
    return new AccessCodeFragmentMembersInjector(androidInjector, localDataHelper, currentUser, presenter);
  }

  @Override
  public void injectMembers(AccessCodeFragment instance) {
    // Fields are set superclass first: the DaggerFragment injector, then the BaseFragment database
    // helper and user session, and last the presenter declared on AccessCodeFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelper.get());
    BaseFragment_MembersInjector.injectUserManager(instance, currentUser.get());
    injectPresenter(instance, presenter.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.accesscode.AccessCodeFragment.presenter")
  public static void injectPresenter(AccessCodeFragment instance,
      AccessCodeContract.AccessCodePresenter presenter) {
    // This is a plain field write, and no check is made on the value it stores.
    instance.presenter = presenter;
  }
}
