package ca.lorleria.di;

import ca.lorleria.network.api.data.User;
import ca.lorleria.user.UserSession;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.DispatchingAndroidInjector;

import scope.UserScope;

/**
 * Builds a per-user child graph bound to a User. Its UserScope bindings last as long as the
 * subcomponent. The graph injects UserSession and exposes the dispatching injector, which draws on
 * ActivityBindingModule's map.
 */
@UserScope
@Subcomponent(modules = ActivityBindingModule.class)
public interface UserSubcomponent {

    void inject(UserSession userSession);

    DispatchingAndroidInjector<Object> androidInjector();

    @Subcomponent.Builder
    interface UserSubcomponentBuilder {
        @BindsInstance
        UserSubcomponentBuilder user(User user);
        UserSubcomponent build();
    }
}
