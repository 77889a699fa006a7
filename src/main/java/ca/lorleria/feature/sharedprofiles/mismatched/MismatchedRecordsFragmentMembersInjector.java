/*
 * Sets the injectable fields of a MismatchedRecordsFragment that already exists, using the same
 * four providers as MismatchedRecordsFragmentFactory. Each injectMembers call reads a value from
 * every provider. Its static injectPresenter is also the helper the factory calls, so both paths
 * set the presenter the same way.
 */
package ca.lorleria.feature.sharedprofiles.mismatched;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

@QualifierMetadata
@DaggerGenerated
public final class MismatchedRecordsFragmentMembersInjector implements MembersInjector<MismatchedRecordsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<MismatchedRecordsContract.Presenter> presenterProvider;

  public MismatchedRecordsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<MismatchedRecordsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MismatchedRecordsFragment instance) {
    // Base-class fields are set before the fragment's own presenter, in the same order as
    // MismatchedRecordsFragmentFactory.get().
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<MismatchedRecordsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<MismatchedRecordsContract.Presenter> presenterProvider) {
    return new MismatchedRecordsFragmentMembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider);
  }

  /**
   * Writes the package-private presenter field directly. The fragment uses it in onStart, onStop
   * and the click handlers, so it must be set before the fragment starts.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.mismatched.MismatchedRecordsFragment.presenter")
  public static void injectPresenter(MismatchedRecordsFragment instance,
      MismatchedRecordsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
