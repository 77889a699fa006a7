/*
 * Fills the injected fields of a ScanQRActivity that already exists, since the activity is
 * constructed elsewhere and only handed in here. injectMembers first sets the fields declared on
 * the base activity through BaseActivity_MembersInjector, then the activity's own fragment and
 * presenter fields through the static inject methods below. Those static methods can also be
 * called on their own. Each injection asks every provider once.
 */
package ca.lorleria.feature.familymanagement.grantaccess.scan;

import ca.lorleria.feature.familymanagement.grantaccess.scan.ScanContract.ScanPresenter;
import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ScanQRActivityMembersInjector implements MembersInjector<ScanQRActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<UserSession> userSession;

  /**
   * Never read eagerly; it only backs the Lazy given to the activity, so the fragment is built
   * only when the activity asks for it.
   */
  private final Provider<ScanQRFragment> scanFragmentProvider;

  private final Provider<ScanPresenter> presenterProvider;

  public ScanQRActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<UserSession> userSession, Provider<ScanQRFragment> scanFragmentProvider,
      Provider<ScanPresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.userSession = userSession;
    this.scanFragmentProvider = scanFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ScanQRActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userSession.get());
    // DoubleCheck.lazy memoizes: the first get on the Lazy calls scanFragmentProvider once, and
    // every later get returns that same fragment.
    injectScanFragment(instance, DoubleCheck.lazy(scanFragmentProvider));
    // Unlike the fragment, the presenter is resolved immediately during injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ScanQRActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<UserSession> userSession, Provider<ScanQRFragment> scanFragmentProvider,
      Provider<ScanPresenter> presenterProvider) {
    return new ScanQRActivityMembersInjector(androidInjector, userSession, scanFragmentProvider, presenterProvider);
  }

  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.grantaccess.scan.ScanQRActivity.scanFragment")
  public static void injectScanFragment(ScanQRActivity instance,
      Lazy<ScanQRFragment> scanFragment) {
    // Writes the field directly, so scanFragment must be accessible from this package.
    instance.scanFragment = scanFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.grantaccess.scan.ScanQRActivity.presenter")
  public static void injectPresenter(ScanQRActivity instance, ScanPresenter presenter) {
    instance.presenter = presenter;
  }
}
