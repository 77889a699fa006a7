/*
 * Fills the injectable fields of an AccessCodeActivity after the activity has been created. It
 * sets the two base-class fields through BaseActivity_MembersInjector, then the fragment and
 * presenter fields declared on the activity itself. The four providers are fixed at construction
 * and are only queried inside injectMembers, so no dependency is resolved until an activity is
 * actually injected. The fragment is wrapped in a lazy holder, while the presenter is fetched at
 * once. The static inject methods write the package-visible fields directly, so other code can set
 * a single field without building an injector.
 */
package ca.lorleria.feature.familymanagement.accesscode;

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
public final class AccessCodeActivityMembersInjector implements MembersInjector<AccessCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<UserSession> currentUser;

  private final Provider<AccessCodeFragment> accessCodeFragment;

  private final Provider<AccessCodeContract.AccessCodePresenter> presenter;

  public AccessCodeActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<UserSession> currentUser, Provider<AccessCodeFragment> accessCodeFragment,
      Provider<AccessCodeContract.AccessCodePresenter> presenter) {
    this.androidInjector = androidInjector;
    this.currentUser = currentUser;
    this.accessCodeFragment = accessCodeFragment;
    this.presenter = presenter;
  }

  public static MembersInjector<AccessCodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<UserSession> currentUser, Provider<AccessCodeFragment> accessCodeFragment,
      Provider<AccessCodeContract.AccessCodePresenter> presenter) {
    return new AccessCodeActivityMembersInjector(androidInjector, currentUser, accessCodeFragment, presenter);
  }

  @Override
  public void injectMembers(AccessCodeActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseActivity_MembersInjector.injectUserManager(instance, currentUser.get());
    // DoubleCheck.lazy waits to call the fragment provider until the activity first calls get(),
    // then returns that same fragment on every later call. Each injectMembers call makes a new
    // Lazy, so two activities never share one memoized fragment.
    injectAccessCodeFragment(instance, DoubleCheck.lazy(accessCodeFragment));
    injectPresenter(instance, presenter.get());
  }

  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.accesscode.AccessCodeActivity.accessCodeFragment")
  public static void injectAccessCodeFragment(AccessCodeActivity instance,
      Lazy<AccessCodeFragment> accessCodeFragment) {
    instance.accessCodeFragment = accessCodeFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.accesscode.AccessCodeActivity.presenter")
  public static void injectPresenter(AccessCodeActivity instance,
      AccessCodeContract.AccessCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
