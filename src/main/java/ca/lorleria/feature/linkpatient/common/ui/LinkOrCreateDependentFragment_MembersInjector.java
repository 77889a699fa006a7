/*
 * Fills the injected fields of a LinkOrCreateDependentFragment that already exists rather than
 * constructing one. injectMembers sets the android injector first, then the database helper and
 * the user session through the base fragment's injector, and the presenter last. It draws a fresh
 * value from each provider on every call. The static injectPresenter is shared with
 * LinkOrCreateDependentFragment_Factory, so fragments built by the factory and fragments injected
 * here get their presenter the same way.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import ca.lorleria.data.localdb.helpers.LocalDbHelper;
import ca.lorleria.feature.common.ui.BaseFragment_MembersInjector;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LinkOrCreateDependentFragment_MembersInjector implements MembersInjector<LinkOrCreateDependentFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<LocalDbHelper> localDbHelperProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<LinkOrCreateDependentContract.Presenter> presenterProvider;

    public LinkOrCreateDependentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider, Provider<LinkOrCreateDependentContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.localDbHelperProvider = localDbHelperProvider;
        this.userSessionProvider = userSessionProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LinkOrCreateDependentFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider, Provider<LinkOrCreateDependentContract.Presenter> presenterProvider) {
        return new LinkOrCreateDependentFragment_MembersInjector(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
    }

    @Override
    public void injectMembers(LinkOrCreateDependentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
        BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the presenter field directly. This works only because this class sits in the
     * fragment's package and the field is package-private. The annotation records which field is
     * the target.
     */
    @InjectedFieldSignature("ca.lorleria.feature.linkpatient.common.ui.LinkOrCreateDependentFragment.presenter")
    public static void injectPresenter(LinkOrCreateDependentFragment instance, LinkOrCreateDependentContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
