/*
 * Injects a StatementsFragment that already exists from four providers. injectMembers writes the
 * DaggerFragment and BaseFragment fields first and the presenter last, reading each provider once
 * per call. StatementsFragment_Factory also calls the static injectPresenter, so both paths set
 * the field the same way.
 */
package ca.lorleria.feature.billing;

import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementsFragment_MembersInjector implements MembersInjector<StatementsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  // Provider for the presenter that onCreateView observes and onDestroyView detaches.
  private final Provider<StatementListContract.StatementListPresenter> presenterProvider;

  public StatementsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<StatementListContract.StatementListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  // Returns the injector typed as MembersInjector; it only stores the providers.
  public static MembersInjector<StatementsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<StatementListContract.StatementListPresenter> presenterProvider) {
    return new StatementsFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  // Must finish before onCreateView, which uses the presenter at once; repeated calls overwrite
  // all four fields.
  @Override
  public void injectMembers(StatementsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the package-private presenter field directly, which only works because this class is in
  // the same package as StatementsFragment. The annotation names the field being written.
  @InjectedFieldSignature("ca.lorleria.feature.billing.StatementsFragment.presenter")
  public static void injectPresenter(StatementsFragment instance,
      StatementListContract.StatementListPresenter presenter) {
    instance.presenter = presenter;
  }
}
