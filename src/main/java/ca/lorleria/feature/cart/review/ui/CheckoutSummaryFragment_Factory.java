/*
 * Creates and fully injects CheckoutSummaryFragment instances. get builds a fragment through the
 * no-argument constructor, then writes its fields in hierarchy order: first the Android injector
 * from DaggerFragment, then the database helper and user session from BaseFragment, and last the
 * fragment's own presenter and flavor utility. Every provider is queried on each call, so repeated
 * get calls yield separate, separately injected fragments.
 */
package ca.lorleria.feature.cart.review.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.user.UserSession;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.util.FlavorUtil;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckoutSummaryFragment_Factory implements Factory<CheckoutSummaryFragment> {
  /**
   * One provider per injected field; values are fetched only when get runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<CheckoutSummaryContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public CheckoutSummaryFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<CheckoutSummaryContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public CheckoutSummaryFragment get() {
    CheckoutSummaryFragment instance = newInstance();
    // Superclass fields are set before subclass fields, so the fragment's own fields are written
    // last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Reuses the members injector's static helpers, so the direct field writes live in one place.
    CheckoutSummaryFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    CheckoutSummaryFragment_MembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static CheckoutSummaryFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<CheckoutSummaryContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new CheckoutSummaryFragment_Factory(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Constructs without injecting. Callers must inject before use, or fields such as presenter stay
   * null.
   */
  public static CheckoutSummaryFragment newInstance() {
    return new CheckoutSummaryFragment();
  }
}
