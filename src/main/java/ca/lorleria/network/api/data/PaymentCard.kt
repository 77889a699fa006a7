package ca.lorleria.network.api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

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
