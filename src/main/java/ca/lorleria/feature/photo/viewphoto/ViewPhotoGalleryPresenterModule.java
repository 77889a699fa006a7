/*
 * Binds ViewPhotoPresenter as the gallery contract's Presenter at activity scope, and has Dagger
 * create a fragment-scoped injector for ViewPhotoGalleryFragment.
 */
package ca.lorleria.feature.photo.viewphoto;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class ViewPhotoGalleryPresenterModule {

    @Binds @ActivityScope
    abstract ViewPhotoGalleryContract.Presenter bindPresenter(ViewPhotoPresenter presenter);

    @ContributesAndroidInjector
    @FragmentScope
    abstract ViewPhotoGalleryFragment contributeFragmentInjector();
}
