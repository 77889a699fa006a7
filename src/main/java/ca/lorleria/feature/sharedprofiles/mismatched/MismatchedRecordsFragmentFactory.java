/*
 * Creates MismatchedRecordsFragment instances and injects them before returning. get() calls the
 * no-argument constructor, then fills fields from the base classes down. First comes the Android
 * injector DaggerFragment declares, then the database helper and user session from BaseFragment,
 * and last the fragment's own presenter through MismatchedRecordsFragmentMembersInjector. Each
 * call pulls values from all four providers and yields a separate fragment.
 */
package ca.lorleria.feature.sharedprofiles.mismatched;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MismatchedRecordsFragmentFactory implements Factory<MismatchedRecordsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<MismatchedRecordsContract.Presenter> presenterProvider;

  public MismatchedRecordsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<MismatchedRecordsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MismatchedRecordsFragment get() {
    MismatchedRecordsFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The presenter field is package-private, so it is assigned through the static helper of the
    // fragment's own members injector.
    MismatchedRecordsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static MismatchedRecordsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<MismatchedRecordsContract.Presenter> presenterProvider) {
    return new MismatchedRecordsFragmentFactory(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider);
  }

  /**
   * A plain constructor call with no injection. A fragment obtained only this way has a null
   * presenter until its members are injected.
   */
  public static MismatchedRecordsFragment newInstance() {
    return new MismatchedRecordsFragment();
  }
}
