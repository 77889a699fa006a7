/*
 * Defines the link-patient screen's contract: an abstract presenter bound to the view, and the
 * view calls that show loading, errors, the linking barcode and the patient's details.
 */
package ca.lorleria.feature.linkpatient.store.ui

import android.graphics.Bitmap
import ca.lorleria.feature.common.ui.BasePresenter
import ca.lorleria.feature.common.ui.ItemCallback

interface LinkPatientContract {

    abstract class LinkPatientBasePresenter : BasePresenter<LinkPatientView>()

    interface LinkPatientView : ItemCallback<LinkPatientBasePresenter>{
        fun showPlaceholder()
        fun showOfflineMessage()
        fun showQrCode(code: Bitmap?)
        fun setLoading(active: Boolean)
        fun showErrorMessage()
        fun showEmoji(emoji: String?)
        fun showPatientToken(token: String?)
        /**
         * The name arrives already formatted by the presenter; isDependent is passed straight
         * through from the profile.
         */
        fun showPatientName(username: String?, isDependent: Boolean)
    }
}
