/*
 * Builds a fully injected BookAppointmentFragment on every get call. newInstance makes a bare
 * fragment, then each of the five stored providers is asked for a value that is written into the
 * fragment. The order is the DaggerFragment field first, then the BaseFragment fields, then the
 * booking fragment's own presenter and FlavorUtil. The last two go through
 * BookAppointmentFragmentMembersInjector's static setters, so both classes must follow any change
 * to the fragment's fields. Nothing is cached, so every get returns a new fragment.
 */
package ca.lorleria.feature.appointment.book;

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
public final class BookAppointmentFragmentFactory implements Factory<BookAppointmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocalDbHelper> localDbHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BookAppointmentContract.Presenter> presenterProvider;

  private final Provider<FlavorUtil> flavorUtilProvider;

  public BookAppointmentFragmentFactory(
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
   * Every field is set before the fragment is returned, so a caller never receives a partly
   * injected fragment. Superclass fields go first and the subclass's own fields last.
   */
  @Override
  public BookAppointmentFragment get() {
    BookAppointmentFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
    BookAppointmentFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    BookAppointmentFragmentMembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. The first fragment is built on the first get call.
   */
  public static BookAppointmentFragmentFactory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocalDbHelper> localDbHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<BookAppointmentContract.Presenter> presenterProvider,
      Provider<FlavorUtil> flavorUtilProvider) {
    return new BookAppointmentFragmentFactory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider, flavorUtilProvider);
  }

  /**
   * Returns a fragment with only the state of its no-argument constructor. None of its injected
   * fields are set yet.
   */
  public static BookAppointmentFragment newInstance() {
    return new BookAppointmentFragment();
  }
}
