/*
 * Bundles a prescription, its education content, its store and an optional drug image for display.
 * Its string form shows only the rx number rather than the whole prescription.
 */
package ca.lorleria.feature.rx.education.ui

import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.RxEducation
import ca.lorleria.network.api.data.Store

class RxEducationWrapper(rx: Rx, rxEducation: RxEducation, store: Store, drugImage: ByteArray?) {
    val rx: Rx
    val rxEducation: RxEducation
    val store: Store
    val drugImage: ByteArray?

    init {
        this.rx = rx
        this.rxEducation = rxEducation
        this.store = store
        this.drugImage = drugImage
    }

    override fun toString(): String {
        return "RxEducationRxDetailStoreWrapper{" +
                "rxEducation=" + rxEducation +
                ", rx=" + rx.rxNum +
                ", store=" + store + '}'
    }

    /**
     * False both for null and for a zero-length array, such as the empty array the presenter
     * substitutes when no image was given.
     */
    val isDrugImageAvailable: Boolean
        get() = drugImage != null && drugImage.size > 0
}
