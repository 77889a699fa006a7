/*
 * Satisfies PhotoPermissionContract.Presenter with empty attach and drop hooks, keeping no state.
 */
package ca.lorleria.feature.photo.capturepickphoto

import javax.inject.Inject

class CapturePickPhotoPresenter @Inject constructor() : PhotoPermissionContract.Presenter() {
    override fun attachView(view: PhotoPermissionContract.View) {}
    override fun onDropView() {}
}
