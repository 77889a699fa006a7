/*
 * Fills the injectable fields of a CartConfirmationFragment from dependency providers, as a Dagger
 * members injector. The injector is built once with five providers, through the constructor or
 * create(), and injectMembers is then called with each fragment instance to fill. The inherited
 * fields from the Dagger fragment base and BaseFragment are set first, through their own
 * injectors, before the fragment's own presenter and flavorUtil fields. The static inject methods
 * can also be called on their own to set a single field.
 */
package ca.lorleria.feature.cart.confirmation.ui;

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
public final class CartConfirmationFragmentMembersInjector implements MembersInjector<CartConfirmationFragment> {
    /**
     * The providers are kept unresolved here; get() is called on them only inside injectMembers,
     * so each injection receives whatever instance the provider hands out at that moment.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<LocalDbHelper> localDataHelperProvider;

    private final Provider<UserSession> userManagerProvider;

    private final Provider<CartConfirmationContract.CartConfirmationPresenter> presenterProvider;

    private final Provider<FlavorUtil> flavorUtilProvider;

    public CartConfirmationFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                   Provider<LocalDbHelper> localDataHelperProvider,
                                                   Provider<UserSession> userManagerProvider,
                                                   Provider<CartConfirmationContract.CartConfirmationPresenter> presenterProvider,
                                                   Provider<FlavorUtil> flavorUtilProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.localDataHelperProvider = localDataHelperProvider;
        this.userManagerProvider = userManagerProvider;
        this.presenterProvider = presenterProvider;
        this.flavorUtilProvider = flavorUtilProvider;
    }

    /**
     * Static factory that does the same as the constructor, returned as the MembersInjector
     * interface type.
     */
    public static MembersInjector<CartConfirmationFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LocalDbHelper> localDataHelperProvider,
            Provider<UserSession> userManagerProvider,
            Provider<CartConfirmationContract.CartConfirmationPresenter> presenterProvider,
            Provider<FlavorUtil> flavorUtilProvider) {
        return new CartConfirmationFragmentMembersInjector(androidInjectorProvider, localDataHelperProvider,
                userManagerProvider, presenterProvider, flavorUtilProvider);
    }

    @Override
    public void injectMembers(CartConfirmationFragment instance) {
        // Superclass fields are filled before the subclass ones: first the Android injector, then
        // the database helper and user session on BaseFragment, then this fragment's presenter and
        // flavor utility. Each provider is asked for a value exactly once per call.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectDbConnection(instance, localDataHelperProvider.get());
        BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectFlavorUtil(instance, flavorUtilProvider.get());
    }

    @InjectedFieldSignature("ca.lorleria.feature.cart.confirmation.ui.CartConfirmationFragment.flavorUtil")
    public static void injectFlavorUtil(CartConfirmationFragment instance, FlavorUtil flavorUtil) {
        instance.flavorUtil = flavorUtil;
    }

    /**
     * The presenter arrives typed as Object and is cast on assignment, so a value that does not
     * implement the presenter contract fails here with a ClassCastException.
     */
    @InjectedFieldSignature("ca.lorleria.feature.cart.confirmation.ui.CartConfirmationFragment.presenter")
    public static void injectPresenter(CartConfirmationFragment instance, Object presenter) {
        instance.presenter = (CartConfirmationContract.CartConfirmationPresenter) presenter;
    }
}
