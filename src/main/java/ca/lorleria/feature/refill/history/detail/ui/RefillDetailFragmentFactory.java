/*
 * Builds a RefillDetailFragment with its no-argument constructor and then fills its injected
 * fields from five providers, so the fragment is complete before get() returns. The constructor
 * and create() only store the providers, and nothing is resolved until get() runs. Each get() call
 * yields a new fragment and pulls one value from each provider. The field setting repeats, step
 * for step, what RefillDetailFragmentMembersInjector.injectMembers does.
 */
package ca.lorleria.feature.refill.history.detail.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefillDetailFragmentFactory implements Factory<RefillDetailFragment> {
  /**
   * The five providers line up one to one with the five fields set in get().
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RefillDetailContract.RefillDetailPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public RefillDetailFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<RefillDetailContract.RefillDetailPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public RefillDetailFragment get() {
    RefillDetailFragment instance = newRefillDetailFragment();
    // Fields are set from the top of the class chain down: the DaggerFragment injector first, then
    // the two BaseFragment fields, then this fragment's own presenter and flavor helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    RefillDetailFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    RefillDetailFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static RefillDetailFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider,
      Provider<RefillDetailContract.RefillDetailPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new RefillDetailFragmentFactory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Kept apart from get() so the fragment can be created without injection; its injected fields
   * stay at their Java defaults (null) until the injectors run.
   */
  public static RefillDetailFragment newRefillDetailFragment() {
    return new RefillDetailFragment();
  }
}
