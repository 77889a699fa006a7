/*
 * Models a stored payment card and derives display values from it: a brand drawable chosen from
 * cardType and the last four characters of the masked number. Gson reads each field by its
 * SerializedName key, and cardImage is a property form of getCardImage that Java callers see as
 * cardImageOf.
 */
@file:JvmName("PaymentCardKt")

package ca.lorleria.network.api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import androidx.annotation.DrawableRes
import ca.walmart.pharmacy.R

data class PaymentCard(
    @SerializedName("paymentCardId")
    val paymentCardId: String,
    @SerializedName("sortOrder")
    val sortOrder: Int,
    @SerializedName("cardholderName")
    val cardholderName: String?,
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("cardTypeText")
    val cardTypeText: String?,
    @SerializedName("maskedCardNumber")
    val maskedCardNumber: String,
    @SerializedName("expirationDate")
    val expirationDate: String,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("isExpired")
    val isExpired: Boolean,
    @SerializedName("useForExpressCheckout")
    val useForExpressCheckout: Boolean
) : Serializable

/**
 * The brand code is matched ignoring case, so "VISA" gets the Visa icon, and any unlisted brand
 * gets the placeholder.
 */
@DrawableRes
fun PaymentCard.getCardImage() = when (this.cardType.lowercase()) {
    "visa"              -> R.drawable.ic_card_visa
    "mastercard"        -> R.drawable.ic_card_mastercard
    "americanexpress"   -> R.drawable.ic_card_american_express
    "diners"            -> R.drawable.ic_card_diners_club
    "discover"          -> R.drawable.ic_card_discover
    else                -> R.drawable.ic_card_placeholder
}

/**
 * A masked number shorter than four characters comes back whole.
 */
fun PaymentCard.cardNumberLastDigits() = this.maskedCardNumber.takeLast(4)

@get:DrawableRes
@get:JvmName("cardImageOf")
val PaymentCard.cardImage: Int
    get() = getCardImage()
