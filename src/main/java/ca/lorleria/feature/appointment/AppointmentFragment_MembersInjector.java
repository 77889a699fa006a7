/*
 * Dagger members injector for an AppointmentFragment created elsewhere, as opposed to one built by
 * AppointmentFragment_Factory. On injectMembers it draws one value from each of its five providers
 * and assigns them base-class first: Android injector, database helper and user session through
 * the parent injectors, then presenter and flavor utility through its own static methods. Those
 * static methods are also called by AppointmentFragment_Factory, making them the one place that
 * writes the fragment's own fields.
 */
package ca.lorleria.feature.appointment;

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

@QualifierMetadata
@DaggerGenerated
public final class AppointmentFragment_MembersInjector implements MembersInjector<AppointmentFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<LocalDbHelper> localDbHelperProvider;

    private final Provider<UserSession> userAccountProvider;

    private final Provider<AppointmentContract.AppointmentPresenter> presenterProvider;

    private final Provider<FlavorUtil> flavorUtilProvider;

    public AppointmentFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LocalDbHelper> localDbHelperProvider,
            Provider<UserSession> userAccountProvider,
            Provider<AppointmentContract.AppointmentPresenter> presenterProvider,
            Provider<FlavorUtil> flavorUtilProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.localDbHelperProvider = localDbHelperProvider;
        this.userAccountProvider = userAccountProvider;
        this.presenterProvider = presenterProvider;
        this.flavorUtilProvider = flavorUtilProvider;
    }

    public static MembersInjector<AppointmentFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LocalDbHelper> localDbHelperProvider,
            Provider<UserSession> userAccountProvider,
            Provider<AppointmentContract.AppointmentPresenter> presenterProvider,
            Provider<FlavorUtil> flavorUtilProvider) {
        return new AppointmentFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userAccountProvider, presenterProvider, flavorUtilProvider);
    }

    @Override
    public void injectMembers(AppointmentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
        BaseFragment_MembersInjector.injectUserManager(instance, userAccountProvider.get());
        // Through AppointmentBindingModule the presenter binding resolves to AppointmentViewModel,
        // so the fragment receives that view model as its presenter.
        injectPresenter(instance, presenterProvider.get());
        injectFlavorUtil(instance, flavorUtilProvider.get());
    }

    @InjectedFieldSignature("ca.lorleria.feature.appointment.AppointmentFragment.flavorUtil")
    public static void injectFlavorUtil(AppointmentFragment instance, FlavorUtil flavorUtil) {
        // Assigns the field directly; making it private or moving it out of this package breaks
        // this generated code.
        instance.flavorUtil = flavorUtil;
    }

    @InjectedFieldSignature("ca.lorleria.feature.appointment.AppointmentFragment.presenter")
    public static void injectPresenter(AppointmentFragment instance,
            AppointmentContract.AppointmentPresenter presenter) {
        // Same direct-field rule as the flavor utility: the presenter field must stay visible
        // within this package.
        instance.presenter = presenter;
    }
}
