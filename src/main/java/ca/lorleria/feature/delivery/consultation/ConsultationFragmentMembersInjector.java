/*
 * Injects an already created ConsultationFragment, such as one Android recreated, with five
 * values. The android injector, database helper and user session go into inherited fields,
 * followed by the consultation presenter and flavor utility, which go into ConsultationFragment's
 * own fields. The two static setters at the end are the only methods here that touch those own
 * fields. ConsultationFragmentFactory calls them too, so changing their signatures affects both
 * classes.
 */
package ca.lorleria.feature.delivery.consultation;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ConsultationFragmentMembersInjector implements MembersInjector<ConsultationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<ConsultationContract.ConsultationPresenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public ConsultationFragmentMembersInjector(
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

  /**
   * Same as calling the constructor with the five providers in the same order.
   */
  public static MembersInjector<ConsultationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userManagerProvider,
      Provider<ConsultationContract.ConsultationPresenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new ConsultationFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userManagerProvider, presenterProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(ConsultationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Direct field write, so ConsultationFragment.presenter must be reachable from this package; no
   * null check is made.
   */
  @InjectedFieldSignature("ca.lorleria.feature.delivery.consultation.ConsultationFragment.presenter")
  public static void injectPresenter(ConsultationFragment instance,
      ConsultationContract.ConsultationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets only flavorUtil and can be used on its own, as ConsultationFragmentFactory does.
   */
  @InjectedFieldSignature("ca.lorleria.feature.delivery.consultation.ConsultationFragment.flavorUtil")
  public static void injectFlavorUtil(ConsultationFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
