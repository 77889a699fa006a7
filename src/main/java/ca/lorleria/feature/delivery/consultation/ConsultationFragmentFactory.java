/*
 * Creates a ConsultationFragment with its no-argument constructor and injects five fields before
 * returning it. The three inherited fields come from the DaggerFragment and BaseFragment static
 * setters. The presenter and flavor utility are set through ConsultationFragmentMembersInjector's
 * static setters, since those two fields belong to ConsultationFragment itself. The steps repeat
 * ConsultationFragmentMembersInjector.injectMembers in the same order.
 */
package ca.lorleria.feature.delivery.consultation;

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
@DaggerGenerated
@QualifierMetadata
public final class ConsultationFragmentFactory implements Factory<ConsultationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  /**
   * Supplies the ConsultationPresenter interface; the concrete class comes from the binding, not
   * from this factory.
   */
  private final Provider<ConsultationContract.ConsultationPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public ConsultationFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<ConsultationContract.ConsultationPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public ConsultationFragment get() {
    ConsultationFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The fragment's own fields are set after the inherited ones, matching the order in
    // ConsultationFragmentMembersInjector.injectMembers.
    ConsultationFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    ConsultationFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with the five providers in the same order.
   */
  public static ConsultationFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<ConsultationContract.ConsultationPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new ConsultationFragmentFactory(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Bare construction; a fragment from here has all five injected fields still unset.
   */
  public static ConsultationFragment newInstance() {
    return new ConsultationFragment();
  }
}
