/*
 * Fills the injectable fields of a StatementsActivity from four providers. injectMembers sets the
 * base activity's Android injector and user session through the base class's injector, then the
 * activity's lazily built StatementsFragment, then its StatementListPresenter. Code that already
 * holds the values can call the static setters on their own, and each injectMembers call asks
 * every provider again.
 */
package ca.lorleria.feature.billing;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementsActivityMembersInjector implements MembersInjector<StatementsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserSession> userProvider;

  private final Provider<StatementsFragment> statementsFragmentProvider;

  private final Provider<StatementListContract.StatementListPresenter> presenterProvider;

  public StatementsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider,
      Provider<StatementsFragment> statementsFragmentProvider,
      Provider<StatementListContract.StatementListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProvider = userProvider;
    this.statementsFragmentProvider = statementsFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatementsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserSession> userProvider, Provider<StatementsFragment> statementsFragmentProvider,
      Provider<StatementListContract.StatementListPresenter> presenterProvider) {
    return new StatementsActivityMembersInjector(androidInjectorProvider, userProvider, statementsFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StatementsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userProvider.get());
    // The fragment provider is only wrapped here; the StatementsFragment is built the first time
    // the activity calls get on the Lazy, and later calls return that same instance.
    injectStatementsFragmentLazy(instance, DoubleCheck.lazy(statementsFragmentProvider));
    // Unlike the fragment, the presenter is requested during injection.
    injectPresenter(instance, presenterProvider.get());
  }

  // The setters are listed in a different order from injectMembers, but only injectMembers fixes
  // the order in which the fields are set.
  @InjectedFieldSignature("ca.lorleria.feature.billing.StatementsActivity.presenter")
  public static void injectPresenter(StatementsActivity instance, StatementListContract.StatementListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ca.lorleria.feature.billing.StatementsActivity.statementsFragmentLazy")
  public static void injectStatementsFragmentLazy(StatementsActivity instance,
      Lazy<StatementsFragment> statementsFragmentLazy) {
    instance.fragmentLazy = statementsFragmentLazy;
  }
}
