/*
 * Fills the injectable fields of an existing ExtraStepsActivity from four stored providers.
 * injectMembers first sets the two base-activity fields (the Android injector and the user
 * session) through BaseActivity_MembersInjector, then this activity's own fragment and presenter
 * fields. Each value is read from its provider at the moment of injection, except the fragment,
 * which is handed over as a Lazy wrapping its provider. The static inject methods write straight
 * into the activity's fields, so they can also be called on their own.
 */
package ca.lorleria.feature.familymanagement.extrasteps;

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
public final class ExtraStepsActivityInjector implements MembersInjector<ExtraStepsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  /**
   * Never read with get() in this class; it is only wrapped by DoubleCheck.lazy, so no fragment is
   * built during injection.
   */
  private final Provider<ExtraStepsFragment> extraStepsFragmentProvider;

  private final Provider<ExtraStepsContract.ExtraStepsPresenterBase> presenterProvider;

  public ExtraStepsActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ExtraStepsFragment> extraStepsFragmentProvider,
      Provider<ExtraStepsContract.ExtraStepsPresenterBase> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.extraStepsFragmentProvider = extraStepsFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor; the providers are only stored, and none is queried until
   * injectMembers runs.
   */
  public static MembersInjector<ExtraStepsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<ExtraStepsFragment> extraStepsFragmentProvider,
      Provider<ExtraStepsContract.ExtraStepsPresenterBase> presenterProvider) {
    return new ExtraStepsActivityInjector(androidInjectorProvider, userProvider, extraStepsFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExtraStepsActivity instance) {
    // Base-class fields are filled before the subclass's own fields, so the activity's fields are
    // set only after the base ones are in place.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
    // DoubleCheck.lazy memoizes: the first get() on the Lazy calls the provider once, and later
    // calls return that same fragment, although each injectMembers call makes a fresh Lazy.
    injectExtraStepsFragment(instance, DoubleCheck.lazy(extraStepsFragmentProvider));
    // Unlike the fragment, the presenter is fetched eagerly here.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The signature string names the exact field this setter writes.
   */
  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.extrasteps.ExtraStepsActivity.extraStepsFragment")
  public static void injectExtraStepsFragment(ExtraStepsActivity instance,
      Lazy<ExtraStepsFragment> extraStepsFragment) {
    instance.extraStepsFragment = extraStepsFragment;
  }

  @InjectedFieldSignature("ca.lorleria.feature.familymanagement.extrasteps.ExtraStepsActivity.presenter")
  public static void injectPresenter(ExtraStepsActivity instance, ExtraStepsContract.ExtraStepsPresenterBase presenter) {
    instance.presenter = presenter;
  }
}
