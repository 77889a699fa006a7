/*
 * Holds one prescription's data as a serializable value, and derives read-only properties from its
 * lists and from the nested drug or mixture record. Equality and hashing look only at rxNum and
 * origRxNum, so instances that differ in prices, status or dates still match in sets and maps. The
 * attribute-based properties query rxAttributeList1, which copies the nullable list or substitutes
 * an empty one. NULL supplies one shared all-default instance.
 */
package ca.lorleria.network.api.data

import java.io.Serializable
import java.util.Objects

data class Rx(
    val rxNum: Int = -1,
    val origRxNum: Int = -1,
    val displayRxNum: String = "",
    val securityToken: String = "",
    val drg: Drug? = null,
    val drugLine1: String = "",
    val drugLine2: String = "",
    val fillDate: String? = null,
    val drugExpiryDate: String? = null,
    val rxExpiryDate: String? = null,
    val daysSupply: Int? = 0,
    val refillsRemainingValue: Float = 0f,
    val refillsRemainingType: String = "",
    val refillability: String = "",
    val notRefillableUntilDate: String? = null,
    val refillReminderDate: String? = null,
    val doctorCallbackStatusText: String? = null,
    val rxAttributeList: MutableList<RxAttribute>? = arrayListOf(),
    val doc: Doctor? = null,
    val isMixture: Boolean = false,
    val dispQty: Float = 0f,
    val authQty: Float = 0f,
    val prices: MutableList<Price> = arrayListOf(),
    val planBreakdown: MutableList<Price> = arrayListOf(),
    val drgMix: DrugMix? = null,
    val routeOfAdmin: String = "",
    val sigExpansionPatientLanguage: String? = null,
    val workflows: MutableList<RxWorkflow> = arrayListOf(),
    val chargedToAR: Boolean = false,
    val commentsForPatient: List<String> = arrayListOf(),
    val refillabilityMessage: String = "",
    val refillabilityMessageQualifier: String = "",
    val isSuggestedRefill: Boolean = false,
    val canHideFromSuggestedRefills: Boolean = true,
    val rxStatus: String = "",
    val refillsRemainingText: String = "",
    val isRefillable: Boolean = false,
    val refillabilityText: String = ""
): Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Rx

        // An Rx with rxNum 5 and origRxNum 3 equals any other Rx with those two numbers, whatever
        // its remaining fields hold.
        if (rxNum != other.rxNum) return false
        if (origRxNum != other.origRxNum) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal instances always produce the
        // same hash.
        return Objects.hash(rxNum, origRxNum)
    }

    val customDrugName: String?
        get() {
            // Only the first matching attribute's value is returned; null when no CustomDrugName
            // attribute exists.
            val rxAttributeList = RxAttribute.queryByType(rxAttributeList1, "CustomDrugName")
            return if (rxAttributeList.isNotEmpty()) {
                rxAttributeList[0].attributeValue
            } else {
                null
            }
        }

    val drugImageLookupKey: String?
        get() = if (drg == null || drg.imageLookupKeys.isEmpty()) {
            null
        } else {
            drg.imageLookupKeys[0].lookupKey
        }

    val excludeRxFromSuggestedRefills: Boolean
        get() {
            val rxAttributeList = RxAttribute.queryByType(rxAttributeList1, "ExcludeRxFromSuggestedRefills")
            return if (rxAttributeList.isEmpty()) {
                false
            } else {
                // toBoolean yields true only for "true" in any letter case, so a value such as
                // "yes" gives false.
                rxAttributeList[0].attributeValue.toBoolean()
            }
        }

    val formAbbreviation: String
        get() = if (isMixture) {
            drgMix?.formAbbreviation ?: ""
        } else {
            drg?.formAbbreviation ?: ""
        }

    @Suppress("UNUSED")
    val payments: MutableList<Price>
        get() {
            // Builds a new list, so callers can change it without touching planBreakdown.
            val priceBreakdown = ArrayList<Price>()
            for (price in planBreakdown) {
                if (price.priceType != "PatientPays") {
                    priceBreakdown.add(price)
                }
            }
            return priceBreakdown
        }

    // Exact, case-sensitive match; the first entry wins when types repeat, and null means no
    // match.
    fun getPrice(priceType: String): Price? {
        for (price in prices) {
            if (price.priceType == priceType) {
                return price
            }
        }

        return null
    }

    fun getPlanBreakdown(priceType: String): Price? {
        for (price in planBreakdown) {
            if (price.priceType == priceType) {
                return price
            }
        }

        return null
    }

    // Defensive copy of the attribute list, empty when none was set
    @get:JvmName("getRxAttributeList1")
    val rxAttributeList1: MutableList<RxAttribute>
        get() = if (rxAttributeList != null) ArrayList(rxAttributeList) else arrayListOf()

    // Case-sensitive, so "unfill" is not treated as Unfill.
    val isUnfill: Boolean
        get() = rxStatus == "Unfill"

    companion object {
        /**
         * Both numbers are -1 here, so NULL equals any Rx built with the default numbers.
         */
        @JvmField
        val NULL = Rx()
    }
}
