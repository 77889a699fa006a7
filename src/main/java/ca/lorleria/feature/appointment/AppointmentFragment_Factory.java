/*
 * Dagger factory that builds a fully injected AppointmentFragment: get creates it with the
 * no-argument constructor, then fills its fields from five providers. Injection runs from the most
 * general type down, first the Dagger fragment injector, then the base fragment's database helper
 * and user session, then the fragment's own presenter and flavor utility. Each get call returns a
 * new fragment and asks every provider again, so any sharing of dependencies comes only from how
 * those providers are scoped.
 */
package ca.lorleria.feature.appointment;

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
public final class AppointmentFragment_Factory implements Factory<AppointmentFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<LocalDbHelper> localDbHelperProvider;

    private final Provider<UserSession> userAccountProvider;

    private final Provider<AppointmentContract.AppointmentPresenter> presenterProvider;

    private final Provider<FlavorUtil> flavorUtilProvider;

    public AppointmentFragment_Factory(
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

    public static AppointmentFragment_Factory create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LocalDbHelper> localDbHelperProvider,
            Provider<UserSession> userAccountProvider,
            Provider<AppointmentContract.AppointmentPresenter> presenterProvider,
            Provider<FlavorUtil> flavorUtilProvider) {
        return new AppointmentFragment_Factory(androidInjectorProvider, localDbHelperProvider, userAccountProvider, presenterProvider, flavorUtilProvider);
    }

    /**
     * Returns a fragment with no fields injected; it must go through the inject steps in get, or
     * an equivalent members injector, before use.
     */
    public static AppointmentFragment newInstance() {
        return new AppointmentFragment();
    }

    @Override
    public AppointmentFragment get() {
        AppointmentFragment instance = newInstance();
        // These five assignments match AppointmentFragment_MembersInjector.injectMembers in both
        // fields and order, so a fragment ends up the same whether built here or injected after
        // creation.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
        BaseFragment_MembersInjector.injectUserManager(instance, userAccountProvider.get());
        AppointmentFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        AppointmentFragment_MembersInjector.injectFlavorUtil(instance, flavorUtilProvider.get());
        return instance;
    }
}
