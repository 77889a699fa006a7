/*
 * Declares the root Dagger graph, scoped Singleton. Its builder takes the Application, and the
 * listed modules derive their bindings from it. The graph injects the App, exposes the UserSession
 * and builds the per-user child graph through userSubcomponentBuilder.
 */
package ca.lorleria.di;

import android.app.Application;

import ca.lorleria.App;
import ca.lorleria.data.DataModule;
import ca.lorleria.datasources.DataSourcesModule;
import ca.lorleria.network.NetworkModule;
import ca.lorleria.network.api.ApiModule;
import ca.lorleria.user.UserModule;
import ca.lorleria.user.UserSession;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class,
        ViewModelFactoryModule.class,
        NetworkModule.class,
        DataModule.class,
        ApiModule.class,
        UserModule.class,
        ActivityBindingModule2.class,
        AndroidSupportInjectionModule.class,
        DataSourcesModule.class,
        ViewModelMapModule.class
})
public interface AppComponent extends AndroidInjector {

    // A child graph from this builder sees every binding of this graph. It adds its own bindings,
    // such as the User it is given, on top of them.
    UserSubcomponent.UserSubcomponentBuilder userSubcomponentBuilder();

    void inject(App application);

    UserSession userSession();

    @Override
    void inject(Object instance);

    @Component.Builder
    interface AppComponentBuilder {
        /**
         * The Application is bound as an instance, so build() fails unless application(...) was
         * called first.
         */
        @BindsInstance
        AppComponentBuilder application(Application application);
        AppComponent build();
    }

}
