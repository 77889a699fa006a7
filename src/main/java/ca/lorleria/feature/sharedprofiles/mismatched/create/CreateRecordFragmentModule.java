/*
 * Puts an injector factory for CreateRecordFragment into a class-keyed map. The dispatching
 * injector uses that map to find a fragment-scoped subcomponent when the fragment is injected.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = {CreateRecordFragmentModule.CreateRecordFragmentSubcomponent.class})
public abstract class CreateRecordFragmentModule {
    // Private constructor, since the module exposes only abstract bindings.
    private CreateRecordFragmentModule() {}

    // The map key is the fragment class, so only one factory per class may be bound into this map.
    @ClassKey(CreateRecordFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(CreateRecordFragmentSubcomponent.Builder builder);

    // Each injection creates its own subcomponent, so FragmentScope bindings are held per fragment
    // instance.
    @FragmentScope
    @Subcomponent
    public interface CreateRecordFragmentSubcomponent extends AndroidInjector<CreateRecordFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CreateRecordFragment> {

        }

    }

}
