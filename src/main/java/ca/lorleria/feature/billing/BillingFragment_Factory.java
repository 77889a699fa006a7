/*
 * Builds a PatientBillingFragment for Dagger and fills its injected fields from four providers.
 * get() creates the fragment through the no-argument newInstance. It then passes each provider's
 * value to the DaggerFragment, BaseFragment and BillingFragment_MembersInjector setters in that
 * order, so superclass fields are set before the presenter. The constructor and create only store
 * the providers, so no dependency is resolved until get() runs.
 */
package ca.lorleria.feature.billing;

import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingFragment_Factory implements Factory<PatientBillingFragment> {
  // Supplies the injector that DaggerFragment_MembersInjector stores on the fragment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userProvider;

  // Supplies the presenter that BillingFragment_MembersInjector.injectPresenter writes into the
  // fragment's presenter field.
  private final Provider<StatementContract.StatementListPresenter> presenterProvider;

  public BillingFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<StatementContract.StatementListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userProvider = userProvider;
    this.presenterProvider = presenterProvider;
  }

  // Each call returns a new fragment and reads every provider once; whether those values are
  // shared between fragments depends on the providers.
  @Override
  public PatientBillingFragment get() {
    PatientBillingFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    BillingFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static BillingFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userProvider,
      Provider<StatementContract.StatementListPresenter> presenterProvider) {
    return new BillingFragment_Factory(androidInjectorProvider, localDbHelperProvider, userProvider, presenterProvider);
  }

  // Plain constructor call with nothing injected; callers must fill the fields themselves.
  public static PatientBillingFragment newInstance() {
    return new PatientBillingFragment();
  }
}
