/*
 * Builds an AppointmentCommunicationMethodFragment and fills its injected members from four Dagger
 * providers. get() creates the fragment through newInstance(), then sets the Android injector, the
 * database helper and the user session through the shared base-class injector methods, and sets
 * the presenter last through
 * AppointmentCommunicationMethodFragmentMembersInjector.injectPresenter. Callers get the factory
 * from create() and call get() once for each fragment they need, and every get() asks each
 * provider again.
 */
package ca.lorleria.feature.appointment.communication;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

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
public final class AppointmentCommunicationMethodFragmentFactory implements Factory<AppointmentCommunicationMethodFragment> {
  /**
   * The providers are stored rather than their values, so each get() fetches values again; whether
   * those are new or shared objects depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> dbConnectionProvider;

  private final Provider<UserSession> userManagerProvider;

  private final Provider<AppointmentCommunicationContract.CommunicationPresenter> presenterProvider;

  public AppointmentCommunicationMethodFragmentFactory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<AppointmentCommunicationContract.CommunicationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbConnectionProvider = dbConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AppointmentCommunicationMethodFragment get() {
    AppointmentCommunicationMethodFragment instance = newInstance();
    // Superclass members go in first (DaggerFragment, then BaseFragment) and the subclass
    // presenter goes in last, the same order injectMembers uses on an existing fragment; keep both
    // in step when adding a dependency.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnectionProvider(instance, dbConnectionProvider.get());
    BaseFragment_MembersInjector.injectUserManagerProvider(instance, userManagerProvider.get());
    AppointmentCommunicationMethodFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static AppointmentCommunicationMethodFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> dbConnectionProvider, Provider<UserSession> userManagerProvider,
      Provider<AppointmentCommunicationContract.CommunicationPresenter> presenterProvider) {
    return new AppointmentCommunicationMethodFragmentFactory(androidInjectorProvider, dbConnectionProvider, userManagerProvider, presenterProvider);
  }

  /**
   * This is a plain constructor call with no injection, so a fragment taken from here has unset
   * injected fields until a members injector runs on it.
   */
  public static AppointmentCommunicationMethodFragment newInstance() {
    return new AppointmentCommunicationMethodFragment();
  }
}
