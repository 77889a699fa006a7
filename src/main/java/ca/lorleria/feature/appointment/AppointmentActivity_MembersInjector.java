/*
 * Dagger members injector that fills the injectable fields of an existing AppointmentActivity from
 * five providers captured at construction. injectMembers first sets the two base-activity fields
 * through BaseActivity_MembersInjector, then the activity's own fragment, presenter and flavor
 * utility fields through the static inject methods, which can also be called one at a time. The
 * fragment is handed over as a Lazy wrapped by DoubleCheck, while every other dependency is
 * fetched from its provider at the moment of injection.
 */
package ca.lorleria.feature.appointment;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.FlavorUtil;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppointmentActivity_MembersInjector implements MembersInjector<AppointmentActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserSession> userAccountProvider;

    private final Provider<AppointmentFragment> appointmentFragmentProvider;

    private final Provider<AppointmentContract.AppointmentPresenter> presenterProvider;

    private final Provider<FlavorUtil> flavorUtilProvider;

    public AppointmentActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserSession> userAccountProvider,
            Provider<AppointmentFragment> appointmentFragmentProvider,
            Provider<AppointmentContract.AppointmentPresenter> presenterProvider,
            Provider<FlavorUtil> flavorUtilProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userAccountProvider = userAccountProvider;
        this.appointmentFragmentProvider = appointmentFragmentProvider;
        this.presenterProvider = presenterProvider;
        this.flavorUtilProvider = flavorUtilProvider;
    }

    public static MembersInjector<AppointmentActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserSession> userAccountProvider,
            Provider<AppointmentFragment> appointmentFragmentProvider,
            Provider<AppointmentContract.AppointmentPresenter> presenterProvider,
            Provider<FlavorUtil> flavorUtilProvider) {
        return new AppointmentActivity_MembersInjector(androidInjectorProvider, userAccountProvider, appointmentFragmentProvider, presenterProvider, flavorUtilProvider);
    }

    @Override
    public void injectMembers(AppointmentActivity instance) {
        // Base-class fields are set before the subclass fields, following the superclass-first
        // order of member injection.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, userAccountProvider.get());
        // DoubleCheck.lazy memoizes the provider's result, so the fragment is built on the
        // activity's first get() rather than during injection, and later get() calls return that
        // same instance.
        injectAppointmentFragment(instance, DoubleCheck.lazy(appointmentFragmentProvider));
        injectPresenter(instance, presenterProvider.get());
        injectFlavorUtil(instance, flavorUtilProvider.get());
    }

    @InjectedFieldSignature("ca.lorleria.feature.appointment.AppointmentActivity.appointmentFragment")
    public static void injectAppointmentFragment(AppointmentActivity instance,
            Lazy<AppointmentFragment> appointmentFragment) {
        // Writes the field directly, so AppointmentActivity must keep it non-private and in this
        // package or this generated code stops compiling.
        instance.appointmentFragment = appointmentFragment;
    }

    @InjectedFieldSignature("ca.lorleria.feature.appointment.AppointmentActivity.flavorUtil")
    public static void injectFlavorUtil(AppointmentActivity instance, FlavorUtil flavorUtil) {
        instance.flavorUtil = flavorUtil;
    }

    @InjectedFieldSignature("ca.lorleria.feature.appointment.AppointmentActivity.presenter")
    public static void injectPresenter(AppointmentActivity instance,
            AppointmentContract.AppointmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
