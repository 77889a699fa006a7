/*
 * Makes WebClientActivity injectable. A class-keyed factory in the AndroidInjector.Factory map
 * creates an ActivityScope subcomponent that joins WebClientModule's bindings with the activity
 * given to create.
 */
package ca.lorleria.di;

import ca.lorleria.feature.settings.twofactor.WebClientActivity;
import ca.lorleria.feature.settings.twofactor.WebClientModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@dagger.Module(subcomponents = WebClientActivityModule.WebClientActivitySubcomponent.class)
public abstract class WebClientActivityModule {

    private WebClientActivityModule() {}

    /**
     * The entry joins the multibound map at compile time, and a second entry with the same key is
     * a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(WebClientActivity.class)
    abstract AndroidInjector.Factory<?> bindWebClientActivityInjectorFactory(
            WebClientActivitySubcomponent.WebClientActivitySubcomponentFactory builder);

    /**
     * WebClientModule is imported from the activity's own feature package.
     */
    @Subcomponent(modules = WebClientModule.class)
    @ActivityScope
    public interface WebClientActivitySubcomponent extends AndroidInjector<WebClientActivity> {
        @Subcomponent.Factory
        interface WebClientActivitySubcomponentFactory extends AndroidInjector.Factory<WebClientActivity> {}
    }
}
