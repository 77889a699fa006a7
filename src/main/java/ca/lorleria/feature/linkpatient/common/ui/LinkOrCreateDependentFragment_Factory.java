/*
 * Creates LinkOrCreateDependentFragment instances with their injected fields filled. get builds
 * the fragment through the public no-argument constructor. It then sets, in order, the android
 * injector, the database helper and user-session fields declared in base classes, and finally the
 * presenter. Every get call asks all four providers again, so whether fragments share these
 * objects depends only on how the providers are bound.
 */
package ca.lorleria.feature.linkpatient.common.ui;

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
public final class LinkOrCreateDependentFragment_Factory implements Factory<LinkOrCreateDependentFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<LocalDbHelper> localDbHelperProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<LinkOrCreateDependentContract.Presenter> presenterProvider;

    public LinkOrCreateDependentFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider, Provider<LinkOrCreateDependentContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.localDbHelperProvider = localDbHelperProvider;
        this.userSessionProvider = userSessionProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public LinkOrCreateDependentFragment get() {
        // Fields are set after construction, so the fragment's constructor cannot read any
        // injected value.
        LinkOrCreateDependentFragment instance = newInstance();
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
        BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
        // The presenter goes through the members injector's static method, which assigns the
        // package-private field directly, so the factory and the injector set it the same way.
        LinkOrCreateDependentFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static LinkOrCreateDependentFragment_Factory create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider, Provider<LinkOrCreateDependentContract.Presenter> presenterProvider) {
        return new LinkOrCreateDependentFragment_Factory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
    }

    /**
     * Returns a bare fragment with no injected fields; the caller must inject it before the view
     * is created, because onCreateView uses presenter.
     */
    public static LinkOrCreateDependentFragment newInstance() {
        return new LinkOrCreateDependentFragment();
    }
}
