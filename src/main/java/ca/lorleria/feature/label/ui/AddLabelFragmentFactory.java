/*
 * Builds a fully injected AddLabelFragment. get creates the fragment with its no-argument
 * constructor and then fills four things in order: the fragment's Android injector, the base
 * fragment's database helper and user session, and the presenter. It reuses
 * AddLabelFragmentMembersInjector's static presenter setter, so both classes write the field the
 * same way.
 */
package ca.lorleria.feature.label.ui;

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

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AddLabelFragmentFactory implements Factory<AddLabelFragment> {
    /**
     * Providers are held rather than values, so each get call asks them again.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<LocalDbHelper> localDbHelperProvider;

    private final Provider<UserSession> userSessionProvider;

    private final Provider<AddLabelContract.AddLabelPresenter> presenterProvider;

    public AddLabelFragmentFactory(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LocalDbHelper> localDbHelperProvider,
            Provider<UserSession> userSessionProvider, Provider<AddLabelContract.AddLabelPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.localDbHelperProvider = localDbHelperProvider;
        this.userSessionProvider = userSessionProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AddLabelFragment get() {
        AddLabelFragment instance = newInstance();
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectDbConnection(instance, localDbHelperProvider.get());
        BaseFragment_MembersInjector.injectUserManager(instance, userSessionProvider.get());
        AddLabelFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static AddLabelFragmentFactory create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<LocalDbHelper> localDbHelperProvider,
            Provider<UserSession> userSessionProvider,
            Provider<AddLabelContract.AddLabelPresenter> presenterProvider) {
        return new AddLabelFragmentFactory(androidInjectorProvider, localDbHelperProvider, userSessionProvider, presenterProvider);
    }

    public static AddLabelFragment newInstance() {
        // Plain construction with no injection; get fills the fields afterwards.
        return new AddLabelFragment();
    }
}
