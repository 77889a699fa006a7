/*
 * Registers the gallery fragment with Dagger's Android injection. The Builder factory of a
 * fragment-scoped subcomponent is bound into the injector-factory map under the fragment's class,
 * so injecting a ViewPhotoGalleryFragment goes through that subcomponent.
 */
package ca.lorleria.feature.photo.viewphoto;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(
        subcomponents = ViewPhotoGalleryFragmentModule.ViewPhotoGallerySubcomponent.class
)
public abstract class ViewPhotoGalleryFragmentModule {

    private ViewPhotoGalleryFragmentModule() {

    }
    @Binds
    @IntoMap
    @ClassKey(ViewPhotoGalleryFragment.class)
    abstract AndroidInjector.Factory<?> bindFragmentInjectorFactory(ViewPhotoGallerySubcomponent.Builder builder);


    @Subcomponent
    @FragmentScope
    public interface ViewPhotoGallerySubcomponent extends AndroidInjector<ViewPhotoGalleryFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ViewPhotoGalleryFragment> {
        }
    }
}
