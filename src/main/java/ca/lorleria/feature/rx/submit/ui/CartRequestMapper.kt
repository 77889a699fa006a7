/*
 * Builds the cart request from the submit form, shrinking each captured photo first so the request
 * carries only the resized files.
 */
package ca.lorleria.feature.rx.submit.ui

import android.net.Uri
import ca.lorleria.App
import ca.lorleria.entity.rx.RxAttachment
import ca.lorleria.feature.transfer.PrescriptionTransferType
import ca.lorleria.network.api.messages.AddNewRxToCartRequest
import ca.lorleria.network.api.messages.AddNewRxToCartRequestCreator
import ca.lorleria.util.ImageFiles

/**
 * Maps the submit screen's in-memory form state ([RxSubmitNewItem]) to the request
 * payload expected by the shopping-cart API
 * ([AddNewRxToCartRequest]); this is a mapping rule, not a network call.
 */
object CartRequestMapper {

    fun toCartRequest(rxSubmitNewItem: RxSubmitNewItem): AddNewRxToCartRequest {
        val attachments = arrayListOf<RxAttachment>()
        // The apply block changes the attachment in place, so the form's own photo item now points
        // at the shrunk file too; a null front or back photo is skipped, and with both null the
        // list is empty.
        rxSubmitNewItem.frontCapturedPhotoItem?.apply {
            uri = Uri.fromFile(
                ImageFiles.shrinkImageFile(
                    App.appContext,
                    uri
                )
            )
            attachments.add(this)
        }
        rxSubmitNewItem.backCapturedPhotoItem?.apply {
            uri = Uri.fromFile(
                ImageFiles.shrinkImageFile(
                    App.appContext,
                    uri
                )
            )
            attachments.add(this)
        }

        // A fillOption of 0 (FILL_OPTION_NOW) maps to FillNow, and any other value, including 1,
        // maps to FillLater.
        return AddNewRxToCartRequestCreator.from(
            rxSubmitNewItem.patientId,
            attachments,
            rxSubmitNewItem.notes,
            if (rxSubmitNewItem.fillOption == 0) {
                PrescriptionTransferType.FillNow.value
            } else {
                PrescriptionTransferType.FillLater.value
            }
        ).create()
    }
}
