/*
 * Satisfies ViewPhotoGalleryContract.Presenter with empty attach and drop hooks, keeping no state.
 */
package ca.lorleria.feature.photo.viewphoto

import javax.inject.Inject

class ViewPhotoPresenter @Inject constructor() : ViewPhotoGalleryContract.Presenter() {
    override fun attachView(view: ViewPhotoGalleryContract.View) {}
    override fun onDropView() {}
}
