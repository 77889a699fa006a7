/*
 * Creates a ScanQRFragment and injects it in one step, so callers get a finished fragment from the
 * graph. get builds the fragment with its no-argument constructor. It then fills fields from the
 * most general type downward: the DaggerFragment injector, the base fragment's database helper and
 * user session, and finally the fragment's own presenter. The presenter is set through
 * ScanQRFragmentMembersInjector.injectPresenter, so both creation paths assign that field through
 * the same method.
 */
package ca.lorleria.feature.familymanagement.grantaccess.scan;

import ca.lorleria.feature.familymanagement.grantaccess.scan.ScanContract.ScanPresenter;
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

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ScanQRFragmentFactory implements Factory<ScanQRFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<LocalDbHelper> localDbHelper;

  private final Provider<UserSession> userSession;

  private final Provider<ScanPresenter> presenterProvider;

  public ScanQRFragmentFactory(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDbHelper, Provider<UserSession> userSession,
      Provider<ScanPresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.localDbHelper = localDbHelper;
    this.userSession = userSession;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScanQRFragment get() {
    // A new fragment is built on every get, and the factory keeps no reference to it.
    ScanQRFragment instance = newInstance();
    // Each provider is asked once per fragment, so nothing resolved here is carried over between
    // get calls by this factory itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelper.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSession.get());
    ScanQRFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static ScanQRFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<LocalDbHelper> localDbHelper, Provider<UserSession> userSession,
      Provider<ScanPresenter> presenterProvider) {
    // Unlike the stateless presenter factory, this factory wraps its providers, so each create
    // call returns a new factory rather than a shared one.
    return new ScanQRFragmentFactory(androidInjector, localDbHelper, userSession, presenterProvider);
  }

  public static ScanQRFragment newInstance() {
    return new ScanQRFragment();
  }
}
