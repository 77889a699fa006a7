/*
 * Injects the fields of a ScanQRFragment that already exists. injectMembers sets fields in
 * class-hierarchy order: the DaggerFragment injector first, then the base fragment's database
 * helper and user session, then the fragment's own presenter. Its static injectPresenter is also
 * used by ScanQRFragmentFactory, so both paths assign the presenter through the same method.
 */
package ca.lorleria.feature.familymanagement.grantaccess.scan;

import ca.lorleria.feature.familymanagement.grantaccess.scan.ScanContract.ScanPresenter;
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
public final class ScanQRFragmentMembersInjector implements MembersInjector<ScanQRFragment> {
  /**
   * Providers are stored instead of values, so nothing is resolved until injectMembers runs, and
   * each run resolves them again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<LocalDbHelper> localDbHelper;

  private final Provider<UserSession> userSession;

  private final Provider<ScanPresenter> presenterProvider;

  public ScanQRFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDbHelper, Provider<UserSession> userSession,
      Provider<ScanPresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.localDbHelper = localDbHelper;
    this.userSession = userSession;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ScanQRFragment instance) {
    // Each provider is called once per injection. A scoped binding returns its cached instance,
    // and an unscoped one returns a new object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelper.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSession.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ScanQRFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDbHelper, Provider<UserSession> userSession,
      Provider<ScanPresenter> presenterProvider) {
    return new ScanQRFragmentMembersInjector(androidInjector, localDbHelper, userSession, presenterProvider);
  }

  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.grantaccess.scan.ScanQRFragment.presenter")
  public static void injectPresenter(ScanQRFragment instance, ScanPresenter presenter) {
    // This is a direct field write, so presenter must be accessible from this package. Whatever
    // value is passed in is stored unchanged.
    instance.presenter = presenter;
  }
}
