/*
 * Fills the injectable fields of an existing GrantAccessActivity from four stored providers.
 * injectMembers sets the base-activity fields (the Android injector and the user session) through
 * BaseActivity_MembersInjector, then this activity's fragment and presenter fields. The presenter
 * is fetched at injection time, but the fragment is handed over as a Lazy wrapping its provider,
 * so no fragment is built until the activity first asks for one. The static inject methods write
 * straight into the activity's fields and can be called on their own.
 */
package ca.lorleria.feature.familymanagement.grantaccess;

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
public final class GrantAccessActivityInjector implements MembersInjector<GrantAccessActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Never read with get() in this class; it is only wrapped by DoubleCheck.lazy.
   */
  private final Provider<GrantAccessFragment> grantAccessFragmentProvider;

  private final Provider<GrantAccessContract.GrantAccessPresenterBase> presenterProvider;

  public GrantAccessActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<GrantAccessFragment> grantAccessFragmentProvider,
      Provider<GrantAccessContract.GrantAccessPresenterBase> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.grantAccessFragmentProvider = grantAccessFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<GrantAccessActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<GrantAccessFragment> grantAccessFragmentProvider,
      Provider<GrantAccessContract.GrantAccessPresenterBase> presenterProvider) {
    return new GrantAccessActivityInjector(androidInjectorProvider, userProvider, grantAccessFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GrantAccessActivity instance) {
    // Base-class fields are filled before the subclass's own fields.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() only and returns that same fragment
    // afterwards; a new Lazy is made per injectMembers call.
    injectGrantAccessFragment(instance, DoubleCheck.lazy(grantAccessFragmentProvider));
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The signature string names the exact field this setter writes.
   */
  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.grantaccess.GrantAccessActivity.grantAccessFragment")
  public static void injectGrantAccessFragment(GrantAccessActivity instance,
      Lazy<GrantAccessFragment> grantAccessFragment) {
    instance.grantAccessFragment = grantAccessFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.grantaccess.GrantAccessActivity.presenter")
  public static void injectPresenter(GrantAccessActivity instance,
      GrantAccessContract.GrantAccessPresenterBase presenter) {
    instance.presenter = presenter;
  }
}
