/*
 * Dagger-generated provider for the singleton-scoped App. Each get() call creates a new App with
 * its no-argument constructor and pulls one value from each provider. It then fills the App in a
 * fixed order: the Android injector, then the user session, then the access-token refresher. The
 * static create method builds the factory, and newInstance returns a bare App with nothing
 * injected.
 */
package ca.lorleria;

import ca.lorleria.feature.login.ui.AccessTokenRefresher;
import ca.lorleria.user.UserSession;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class AppFactory implements Factory<App> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AccessTokenRefresher> tokenRefreshWorkerProvider;
    private final Provider<UserSession> userProvider;

    public AppFactory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserSession> userProvider, Provider<AccessTokenRefresher> tokenRefreshWorkerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userProvider = userProvider;
        this.tokenRefreshWorkerProvider = tokenRefreshWorkerProvider;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public App get() {
        App instance = newInstance();
        // The Android injector goes in through the DaggerApplication helper before the app's own
        // members, the same order AppMembersInjector.injectMembers uses.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        AppMembersInjector.injectUser(instance, this.userProvider.get());
        AppMembersInjector.injectTokenRefreshWorker(instance, this.tokenRefreshWorkerProvider.get());
        return instance;
    }

    public static AppFactory create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserSession> userProvider, Provider<AccessTokenRefresher> tokenRefreshWorkerProvider) {
        return new AppFactory(androidInjectorProvider, userProvider, tokenRefreshWorkerProvider);
    }

    /**
     * Returns an App with none of its members set, so callers must inject them afterwards.
     */
    public static App newInstance() {
        return new App();
    }
}
