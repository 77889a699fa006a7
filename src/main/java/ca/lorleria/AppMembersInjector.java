/*
 * Dagger-generated injector that sets the dependencies of an App that has already been
 * constructed. injectMembers pulls one value from each provider and applies the Android injector
 * first, then the user session, then the access-token refresher. The two static helpers wrap App's
 * setters so that AppFactory can reuse them when it builds a new App.
 */
package ca.lorleria;

import ca.lorleria.feature.login.ui.AccessTokenRefresher;
import ca.lorleria.user.UserSession;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AppMembersInjector implements MembersInjector<App> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AccessTokenRefresher> tokenRefreshWorkerProvider;
    private final Provider<UserSession> userProvider;

    /**
     * Takes the user session provider before the token refresher provider, the same parameter
     * order as AppFactory and both create methods.
     */
    public AppMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserSession> userProvider, Provider<AccessTokenRefresher> tokenRefreshWorkerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userProvider = userProvider;
        this.tokenRefreshWorkerProvider = tokenRefreshWorkerProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(App instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectUser(instance, this.userProvider.get());
        injectTokenRefreshWorker(instance, this.tokenRefreshWorkerProvider.get());
    }

    public static MembersInjector<App> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserSession> userProvider, Provider<AccessTokenRefresher> tokenRefreshWorkerProvider) {
        return new AppMembersInjector(androidInjectorProvider, userProvider, tokenRefreshWorkerProvider);
    }

    public static void injectTokenRefreshWorker(App instance, AccessTokenRefresher tokenRefreshWorker) {
        instance.setTokenRefreshWorker(tokenRefreshWorker);
    }

    public static void injectUser(App instance, UserSession user) {
        // The session is stored through setUserManager, whose name differs from the injected
        // UserSession type.
        instance.setUserManager(user);
    }
}
