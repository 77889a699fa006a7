/*
 * Fills the injectable fields of MismatchedRecordsActivity. injectMembers first sets the two
 * fields declared by BaseActivity, the Android injector and the user session, through
 * BaseActivity's injector helpers. It then sets the activity's own fragment field. The fragment is
 * not created here: its provider is wrapped in a Lazy, so construction waits until the activity
 * calls get().
 */
package ca.lorleria.feature.sharedprofiles.mismatched;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

@QualifierMetadata
@DaggerGenerated
public final class MismatchedRecordsActivityInjector implements MembersInjector<MismatchedRecordsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<MismatchedRecordsFragment> mismatchedRecordsFragmentProvider;

  public MismatchedRecordsActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<MismatchedRecordsFragment> mismatchedRecordsFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.mismatchedRecordsFragmentProvider = mismatchedRecordsFragmentProvider;
  }

  @Override
  public void injectMembers(MismatchedRecordsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    // DoubleCheck.lazy caches the provider's first result, so repeated get() calls on the field
    // return one fragment rather than a new one each time.
    injectMismatchedRecordsFragmentLazy(instance, DoubleCheck.lazy(mismatchedRecordsFragmentProvider));
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<MismatchedRecordsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<MismatchedRecordsFragment> mismatchedRecordsFragmentProvider) {
    return new MismatchedRecordsActivityInjector(androidInjectorProvider, userProvider, mismatchedRecordsFragmentProvider);
  }

  /**
   * Writes the package-private field directly, which compiles only because this injector shares
   * the activity's package.
   */
  @InjectedFieldSignature("ca.lorleria.feature.sharedprofiles.mismatched.MismatchedRecordsActivity.mismatchedRecordsFragmentLazy")
  public static void injectMismatchedRecordsFragmentLazy(MismatchedRecordsActivity instance,
      Lazy<MismatchedRecordsFragment> mismatchedRecordsFragmentLazy) {
    instance.mismatchedRecordsFragmentLazy = mismatchedRecordsFragmentLazy;
  }
}
