/*
 * Registers how LinkOrNprFragment gets injected under dagger-android: the subcomponent's factory
 * is bound into the map keyed by the fragment class, which DispatchingAndroidInjector consults
 * when the fragment asks to be injected.
 */
package ca.lorleria.feature.pharmacy.ui.linkornpr;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = LinkOrNprModule.LinkOrNprSubcomponent.class)
public abstract class LinkOrNprModule {

    private LinkOrNprModule() {}

    @Binds
    @IntoMap
    @ClassKey(LinkOrNprFragment.class)
    abstract AndroidInjector.Factory<?> bindFactory(LinkOrNprSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface LinkOrNprSubcomponent extends AndroidInjector<LinkOrNprFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LinkOrNprFragment> {

        }
    }
}
