/*
 * Injects the fields of a BookAppointmentFragment that already exists, whereas the factory also
 * creates one. injectMembers reads each of the five providers once and writes in the same order as
 * BookAppointmentFragmentFactory.get. That order is the DaggerFragment injector, then
 * BaseFragment's database helper and user session, then the presenter and FlavorUtil. The two
 * static setters below are shared with the factory and are the only place shown where the
 * fragment's own fields are assigned.
 */
package ca.lorleria.feature.appointment.book;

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
public final class BookAppointmentFragmentMembersInjector implements MembersInjector<BookAppointmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BookAppointmentContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public BookAppointmentFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BookAppointmentContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localDbHelperProvider = localDbHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.presenterProvider = presenterProvider;
    this.flavorUtilProvider = flavorUtilProvider;
  }

  /**
   * Calling this again on the same fragment overwrites every field with new provider values.
   * Whether those are new objects depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(BookAppointmentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlavorUtil(instance, flavorUtilProvider.get());
  }

  /**
   * Only wraps the providers. No value is fetched until injectMembers runs.
   */
  public static MembersInjector<BookAppointmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BookAppointmentContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new BookAppointmentFragmentMembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Writes the package-visible field directly and does not check for null.
   */
  @InjectedFieldSignature("ca.lorleria.feature.appointment.book.BookAppointmentFragment.flavorUtil")
  public static void injectFlavorUtil(BookAppointmentFragment instance, FlavorUtil flavorUtil) {
    instance.flavorUtil = flavorUtil;
  }

  /**
   * The presenter is bound in ActivityScope. A fragment injected from the same activity component
   * therefore shares it with the activity.
   */
  @InjectedFieldSignature("ca.lorleria.feature.appointment.book.BookAppointmentFragment.presenter")
  public static void injectPresenter(BookAppointmentFragment instance,
      BookAppointmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
