/*
 * Builds an AddNewRxToCartRequest from captured photo attachments, notes and an action string. The
 * private constructor means callers go through from, which only stores the inputs. Then create
 * walks the attachments in order, adding one RxFilesInput per attachment. It rereads the files on
 * every call.
 */
package ca.lorleria.network.api.messages

import android.util.Base64
import ca.lorleria.entity.rx.RxAttachment
import ca.lorleria.network.api.data.NewRx
import ca.lorleria.network.api.data.RxFilesInput
import ca.lorleria.util.ImageFiles
import java.io.File

class AddNewRxToCartRequestCreator private constructor(
    private val patientId: String?,
    private val capturedPhotoItems: ArrayList<RxAttachment>,
    private val notes: String?,
    private val rxAction: String,
) {
    fun create(): AddNewRxToCartRequest {
        val files = mutableListOf<RxFilesInput>()
        capturedPhotoItems.forEach {
            val uri = it.uriString
            val mimeType = ImageFiles.getMimeType(uri)
            // A path that doesn't exist gives size 0 instead of failing.
            val size = File(uri).let { file -> if (file.exists()) file.length() else 0L }
            val hash =
                ImageFiles.hashUri(it.uri).let { raw -> if (raw.isEmpty()) "" else Base64.encodeToString(raw, Base64.DEFAULT) }
            files.add(RxFilesInput(mimeType, size, hash))
        }
        // Description is always sent empty, and notes go in as the comment.
        return AddNewRxToCartRequest(patientId, "", notes, files, NewRx(rxAction))
    }

    companion object {
        fun from(
            patientId: String?,
            capturedPhotoItems: ArrayList<RxAttachment>,
            notes: String?,
            rxAction: String,
        ) = AddNewRxToCartRequestCreator(patientId, capturedPhotoItems, notes, rxAction)
    }
}
