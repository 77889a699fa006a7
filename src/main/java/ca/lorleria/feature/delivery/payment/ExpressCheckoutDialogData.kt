/*
 * Parcelable payload that carries a card and a submit flag through the dialog's arguments to its
 * listener.
 */
package ca.lorleria.feature.delivery.payment

import android.os.Parcelable
import ca.lorleria.network.api.data.PaymentCard
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpressCheckoutDialogData (
    val card: PaymentCard,
    val doSubmitPaymentInfo: Boolean
) : Parcelable
