/*
 * Creates an AppointmentDetailsFragment and fills its members from four providers. get() builds
 * the fragment with newInstance, then injects the Android injector, the local database helper and
 * the user session through the shared base-class injectors. FlavorUtil goes in last through
 * AppointmentDetailsFragmentMembersInjector.injectFlavorUtil. Each get() returns a new fragment
 * and reads every provider again.
 */
package ca.lorleria.feature.appointment.details;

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
public final class AppointmentDetailsFragmentFactory implements Factory<AppointmentDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public AppointmentDetailsFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  @Override
  public AppointmentDetailsFragment get() {
    AppointmentDetailsFragment instance = newInstance();
    // Base-class members are set before flavorUtil, the same order the members injector follows
    // for fragments created elsewhere.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnectionProvider(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManagerProvider(instance, userManagerProvider.get());
    // flavorUtil is the only member set here beyond the base-class ones. A new dependency on the
    // fragment needs an added provider, constructor argument and injection call in both this class
    // and the members injector.
    AppointmentDetailsFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  public static AppointmentDetailsFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new AppointmentDetailsFragmentFactory(androidInjectorProvider, dbConnectionProvider, userManagerProvider, flavorUtilProvider);
  }

  public static AppointmentDetailsFragment newInstance() {
    return new AppointmentDetailsFragment();
  }
}
