/*
 * Injects an existing UpdatePharmacyProfilePhonesActivity with its Android injector, user session,
 * presenter and a deferred handle to its phones fragment. Base-activity fields are set first,
 * through the base activity's helpers, and then the activity's own fields. The fragment is not
 * built during injection: it is wrapped in a lazy handle and created only when the activity first
 * asks for it.
 */
package ca.lorleria.feature.settings.pharmacy;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ca.lorleria.feature.common.ui.BaseActivity_MembersInjector;
import ca.lorleria.user.UserSession;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UpdatePharmacyProfilePhonesActivityMembersInjector implements MembersInjector<UpdatePharmacyProfilePhonesActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<UserSession> userSession;
    /**
     * This provider is only handed out through DoubleCheck.lazy, so injectMembers itself never
     * calls it.
     */
    private final Provider<UpdatePharmacyProfilePhonesFragment> fragmentProvider;
    private final Provider<UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter> presenterProvider;

    public UpdatePharmacyProfilePhonesActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<UserSession> userSession,
            Provider<UpdatePharmacyProfilePhonesFragment> fragmentProvider,
            Provider<UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter> presenterProvider) {

        this.androidInjector = androidInjector;
        this.userSession = userSession;
        this.fragmentProvider = fragmentProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UpdatePharmacyProfilePhonesActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<UserSession> userSession,
            Provider<UpdatePharmacyProfilePhonesFragment> fragmentProvider,
            Provider<UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter> presenterProvider) {

        return new UpdatePharmacyProfilePhonesActivityMembersInjector(
                androidInjector,
                userSession,
                fragmentProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(UpdatePharmacyProfilePhonesActivity instance) {
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        BaseActivity_MembersInjector.injectUserManager(instance, userSession.get());
        // DoubleCheck.lazy returns a handle that calls fragmentProvider.get on its first get and
        // returns that same fragment on every later get of the handle. Each new injectMembers call
        // makes a new handle and therefore a new fragment.
        injectFragment(instance, DoubleCheck.lazy(fragmentProvider));
        // Unlike the fragment, the presenter is fetched right away, so it is already set when
        // injection returns.
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfilePhonesActivity.presenter")
    public static void injectPresenter(
            UpdatePharmacyProfilePhonesActivity instance,
            UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The annotated name shows the target field is fragmentLazy, even though the method is named
     * injectFragment; it stores the handle, not a fragment.
     */
    @InjectedFieldSignature("ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfilePhonesActivity.fragmentLazy")
    public static void injectFragment(
            UpdatePharmacyProfilePhonesActivity instance,
            Lazy<UpdatePharmacyProfilePhonesFragment> lazy) {
        instance.fragmentLazy = lazy;
    }
}
