/*
 * Gives ViewPhotoGalleryActivity its dagger.android injector. The factory bound into the
 * activity-keyed map builds a subcomponent from ViewPhotoGalleryPresenterModule for each injected
 * activity.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.photo.viewphoto.ViewPhotoGalleryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ViewPhotoGalleryModule.ViewPhotoGallerySubcomponent.class)
public abstract class ViewPhotoGalleryModule {
    private ViewPhotoGalleryModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ViewPhotoGalleryActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(ViewPhotoGallerySubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.photo.viewphoto.ViewPhotoGalleryPresenterModule.class)
    public interface ViewPhotoGallerySubcomponent extends AndroidInjector<ViewPhotoGalleryActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ViewPhotoGalleryActivity> {
        }
    }
}
