/*
 * Creates SecurityQuestionsFragment instances with their injected fields set. get constructs the
 * fragment with its no-argument constructor. It then fills the android injector, the database
 * helper and the user session declared in base classes, then the presenter, and last passes the
 * FlavorUtil to SecurityQuestionsFragment_MembersInjector.injectFlavorUtil. Each get call draws a
 * new value from all five providers, so any sharing between fragments comes from how those
 * providers are bound.
 */
package ca.lorleria.feature.linkpatient.common.ui;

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
public final class SecurityQuestionsFragment_Factory implements Factory<SecurityQuestionsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<LocalDbHelper> localDbHelperProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<SecurityQuestionsContract.Presenter> presenterProvider;
    /**
     * Supplies the FlavorUtil that the fragment reads as accessChecker to choose between its
     * alternate and default layouts.
     */
    private final Provider<FlavorUtil> accessCheckerProvider;

    public SecurityQuestionsFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider, Provider<SecurityQuestionsContract.Presenter> presenterProvider, Provider<FlavorUtil> accessCheckerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.localDbHelperProvider = localDbHelperProvider;
        this.userSessionProvider = userSessionProvider;
        this.presenterProvider = presenterProvider;
        this.accessCheckerProvider = accessCheckerProvider;
    }

    @Override
    public SecurityQuestionsFragment get() {
        // Injection happens after construction, so nothing injected is available in the fragment's
        // constructor. The fragment first reads presenter and accessChecker in onCreateView, which
        // comes later.
        SecurityQuestionsFragment instance = newInstance();
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
        BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
        SecurityQuestionsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        SecurityQuestionsFragment_MembersInjector.injectFlavorUtil(instance, accessCheckerProvider.get());
        return instance;
    }

    public static SecurityQuestionsFragment_Factory create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LocalDbHelper> localDbHelperProvider, Provider<UserSession> userSessionProvider, Provider<SecurityQuestionsContract.Presenter> presenterProvider, Provider<FlavorUtil> accessCheckerProvider) {
        return new SecurityQuestionsFragment_Factory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider, accessCheckerProvider);
    }

    /**
     * Returns a fragment with none of its fields injected; a caller using this must inject before
     * the view is created, because onCreateView reads accessChecker.
     */
    public static SecurityQuestionsFragment newInstance() {
        return new SecurityQuestionsFragment();
    }
}
