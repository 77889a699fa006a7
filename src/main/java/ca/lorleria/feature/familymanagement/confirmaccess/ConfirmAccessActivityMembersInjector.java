/*
 * Fills the injectable fields of a ConfirmAccessActivity after the activity has been created. It
 * sets the base-class Android injector and user session through BaseActivity_MembersInjector, then
 * the activity's own fragment and presenter fields. The providers are stored at construction and
 * only read when injectMembers runs, so nothing is resolved for an activity that is never
 * injected. The fragment arrives as a lazy holder, while the presenter is taken at once. The
 * public static inject methods write the package-visible fields directly, so one field can be set
 * without an injector instance.
 */
package ca.lorleria.feature.familymanagement.confirmaccess;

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

@DaggerGenerated
@QualifierMetadata
public final class ConfirmAccessActivityMembersInjector implements MembersInjector<ConfirmAccessActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<UserSession> currentUser;

  private final Provider<ConfirmAccessFragment> confirmAccessFragment;

  private final Provider<ConfirmAccessContract.ConfirmAccessPresenter> presenter;

  public ConfirmAccessActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<UserSession> currentUser, Provider<ConfirmAccessFragment> confirmAccessFragment,
      Provider<ConfirmAccessContract.ConfirmAccessPresenter> presenter) {
    this.androidInjector = androidInjector;
    this.currentUser = currentUser;
    this.confirmAccessFragment = confirmAccessFragment;
    this.presenter = presenter;
  }

  public static MembersInjector<ConfirmAccessActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<UserSession> currentUser, Provider<ConfirmAccessFragment> confirmAccessFragment,
      Provider<ConfirmAccessContract.ConfirmAccessPresenter> presenter) {
    return new ConfirmAccessActivityMembersInjector(androidInjector, currentUser, confirmAccessFragment, presenter);
  }

  @Override
  public void injectMembers(ConfirmAccessActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseActivity_MembersInjector.injectUserManager(instance, currentUser.get());
    // DoubleCheck.lazy defers building the fragment until the activity first calls get(), then
    // returns that same fragment afterwards. A fresh Lazy is made for each injected activity, so
    // activities do not share a memoized fragment.
    injectConfirmAccessFragment(instance, DoubleCheck.lazy(confirmAccessFragment));
    injectPresenter(instance, presenter.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessActivity.confirmAccessFragment")
  public static void injectConfirmAccessFragment(ConfirmAccessActivity instance,
      Lazy<ConfirmAccessFragment> confirmAccessFragment) {
    instance.confirmAccessFragment = confirmAccessFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessActivity.presenter")
  public static void injectPresenter(ConfirmAccessActivity instance,
      ConfirmAccessContract.ConfirmAccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
