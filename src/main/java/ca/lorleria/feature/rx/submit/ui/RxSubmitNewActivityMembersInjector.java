/*
 * Fills the injectable fields of an RxSubmitNewActivity that already exists, using six providers.
 * The Android injector and the user session go into fields declared on the base activity, through
 * the BaseActivity_MembersInjector setters. The fragment and presenter for the submit step, and
 * the fragment and presenter for the success confirmation, are written straight into the
 * activity's own fields by the static inject methods. Each provider is asked for one value per
 * injectMembers call, so whether the activity gets a new or a shared instance depends on how each
 * provider was bound.
 */
package ca.lorleria.feature.rx.submit.ui;

import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract;
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment;
import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RxSubmitNewActivityMembersInjector implements MembersInjector<RxSubmitNewActivity> {
  /**
   * Providers are stored rather than values, so nothing is resolved when the injector is built;
   * every value is fetched at injection time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<NewRxSubmitFragment> rxSubmitNewFragmentProvider;

  private final Provider<RxSubmitContract.RxSubmitPresenter> rxSubmitNewPresenterProvider;

  private final Provider<SuccessConfirmationFragment> successConfirmationFragmentProvider;

  private final Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> successConfirmationPresenterProvider;

  public RxSubmitNewActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<NewRxSubmitFragment> rxSubmitNewFragmentProvider,
      Provider<RxSubmitContract.RxSubmitPresenter> rxSubmitNewPresenterProvider,
      Provider<SuccessConfirmationFragment> successConfirmationFragmentProvider,
      Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> successConfirmationPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userManagerProvider = userManagerProvider;
    this.rxSubmitNewFragmentProvider = rxSubmitNewFragmentProvider;
    this.rxSubmitNewPresenterProvider = rxSubmitNewPresenterProvider;
    this.successConfirmationFragmentProvider = successConfirmationFragmentProvider;
    this.successConfirmationPresenterProvider = successConfirmationPresenterProvider;
  }

  /**
   * Returns the same object the constructor would build, typed only as a MembersInjector.
   */
  public static MembersInjector<RxSubmitNewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userManagerProvider,
      Provider<NewRxSubmitFragment> rxSubmitNewFragmentProvider,
      Provider<RxSubmitContract.RxSubmitPresenter> rxSubmitNewPresenterProvider,
      Provider<SuccessConfirmationFragment> successConfirmationFragmentProvider,
      Provider<SuccessConfirmationContract.SuccessConfirmationPresenter> successConfirmationPresenterProvider) {
    return new RxSubmitNewActivityMembersInjector(androidInjectorProvider, userManagerProvider, rxSubmitNewFragmentProvider, rxSubmitNewPresenterProvider, successConfirmationFragmentProvider, successConfirmationPresenterProvider);
  }

  /**
   * The two base-class fields are set first, then the activity's own four. If a provider throws,
   * injection stops and every field after it stays unset.
   */
  @Override
  public void injectMembers(RxSubmitNewActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectRxSubmitNewFragment(instance, rxSubmitNewFragmentProvider.get());
    injectRxSubmitNewPresenter(instance, rxSubmitNewPresenterProvider.get());
    injectSuccessConfirmationFragment(instance, successConfirmationFragmentProvider.get());
    injectSuccessConfirmationPresenter(instance, successConfirmationPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private and this class must stay in the
   * activity's package. The setter can be called on its own to replace just this one dependency.
   */
  @InjectedFieldSignature("ca.lorleria.feature.rx.submit.ui.RxSubmitNewActivity.rxSubmitNewFragment")
  public static void injectRxSubmitNewFragment(RxSubmitNewActivity instance,
      NewRxSubmitFragment rxSubmitNewFragment) {
    instance.rxSubmitNewFragment = rxSubmitNewFragment;
  }

  /**
   * Same direct assignment as the fragment setter; passing null leaves the activity without a
   * presenter.
   */
  @InjectedFieldSignature("ca.lorleria.feature.rx.submit.ui.RxSubmitNewActivity.rxSubmitNewPresenter")
  public static void injectRxSubmitNewPresenter(RxSubmitNewActivity instance,
      RxSubmitContract.RxSubmitPresenter rxSubmitNewPresenter) {
    instance.rxSubmitNewPresenter = rxSubmitNewPresenter;
  }

  /**
   * Sets the confirmation fragment that the activity can show after the submit step.
   */
  @InjectedFieldSignature("ca.lorleria.feature.rx.submit.ui.RxSubmitNewActivity.successConfirmationFragment")
  public static void injectSuccessConfirmationFragment(RxSubmitNewActivity instance,
      SuccessConfirmationFragment successConfirmationFragment) {
    instance.successConfirmationFragment = successConfirmationFragment;
  }

  /**
   * Pairs with the confirmation fragment setter; the two are injected separately, so each can come
   * from a different provider binding.
   */
  @InjectedFieldSignature("ca.lorleria.feature.rx.submit.ui.RxSubmitNewActivity.successConfirmationPresenter")
  public static void injectSuccessConfirmationPresenter(RxSubmitNewActivity instance,
      SuccessConfirmationContract.SuccessConfirmationPresenter successConfirmationPresenter) {
    instance.successConfirmationPresenter = successConfirmationPresenter;
  }
}
