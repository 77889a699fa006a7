/*
 * Carries the fields of a request that edits an existing cart, identified by its order ID: refill
 * ready date, delivery route, delivery destination and payment options. Every field is private, so
 * outside code sets values only through the constructor and reads none of them back as properties.
 */
package ca.lorleria.network.api.messages

import java.math.BigDecimal

/**
 * Only orderId and deliveryRouteType are required; nullable fields default to null and flags to
 * false, so a caller names just what it sets. Nothing here checks that the flags agree with the
 * fields filled in.
 */
data class EditCartRequestBody (
    private val orderId: String,
    private val refillReadyDateType: String? = null,
    private val refillReadyDateAbsoluteDateTime: String? = null,
    private val refillReadyDateRelativeMinutesFromNow: Long? = null,
    private val deliveryRouteType: String,
    private val comment: String? = null,
    private val isDeliverToSpecified: Boolean = false,
    private val deliverToPatientId: String? = null,
    private val deliverToCompanyName: String? = null,
    private val deliverToCustomAddress: Boolean = false,
    private val deliverToAddress1: String? = null,
    private val deliverToAddress2: String? = null,
    private val deliverToCity: String? = null,
    private val deliverToProv: String?= null,
    private val deliverToPostalCode: String?= null,
    private val deliverToCountry: String? = null,
    private val deliverToPhoneNumber: String? = null,
    private val deliverToPhoneExtension: String? = null,
    private val deliverToComment: String? = null,
    private val useDeliverToCustomAddressInFuture: Boolean = false,
    private val isPaymentSpecified: Boolean = false,
    private val autoPaymentMaxAmount: BigDecimal? = null,
    private val paymentType: String? = null,
    private val paymentCardId: String? = null
)
