/*
 * Injects the members of an AppointmentDetailsFragment that was created elsewhere. injectMembers
 * reads each of the four providers once and passes the values to DaggerFragment_MembersInjector,
 * BaseFragment_MembersInjector and the static injectFlavorUtil, in that order.
 * AppointmentDetailsFragmentFactory calls the same static methods after building a fragment
 * itself.
 */
package ca.lorleria.feature.appointment.details;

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
public final class AppointmentDetailsFragmentMembersInjector implements MembersInjector<AppointmentDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public AppointmentDetailsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * Each call makes a new injector over the given providers; the injector holds no per-fragment
   * state, so one instance can serve any number of fragments.
   */
  public static MembersInjector<AppointmentDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new AppointmentDetailsFragmentMembersInjector(androidInjectorProvider, dbConnectionProvider, userManagerProvider, flavorUtilProvider);
  }

  @Override
  public void injectMembers(AppointmentDetailsFragment instance) {
    // Repeated calls on one fragment overwrite all four fields with the providers' current values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnectionProvider(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManagerProvider(instance, userManagerProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * The annotation records which fragment field is written. The plain assignment means flavorUtil
   * must stay reachable from this package, and a null argument is stored as it is.
   */
  @InjectedFieldSignature("ca.lorleria.feature.appointment.details.AppointmentDetailsFragment.flavorUtil")
  public static void injectFlavorUtil(AppointmentDetailsFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }
}
