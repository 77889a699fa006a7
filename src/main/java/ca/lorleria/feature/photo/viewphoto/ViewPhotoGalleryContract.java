/*
 * Ties the gallery presenter and view to each other's types; the view adds only a refresh call.
 */
package ca.lorleria.feature.photo.viewphoto;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

public interface ViewPhotoGalleryContract {
    abstract class Presenter extends BasePresenter<ViewPhotoGalleryContract.View> {
    }

    interface View extends ItemCallback<ViewPhotoGalleryContract.Presenter> {
        void refresh();
    }
}
