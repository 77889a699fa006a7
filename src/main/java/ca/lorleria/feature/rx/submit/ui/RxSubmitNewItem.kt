/*
 * Holds the mutable form state for one submission; fillOption starts as FILL_OPTION_NOW (0), which
 * the cart mapper turns into FillNow.
 */
package ca.lorleria.feature.rx.submit.ui

import ca.lorleria.entity.rx.RxAttachment

data class RxSubmitNewItem(
    var selectedProfileId: String? = null,
    var patientId:String? = null,
    var frontCapturedPhotoItem: RxAttachment? = null,
    var backCapturedPhotoItem: RxAttachment? = null,
    var fillOption: Int = FILL_OPTION_NOW,
    var notes: String? = null,
) {
    companion object {
        const val FILL_OPTION_NOW = 0
        const val FILL_OPTION_LATER = 1
    }
}
