/*
 * Picks the phone number to show: the pharmacy's own number when every order names one store,
 * otherwise the app's shared emergency refill number.
 */
package ca.lorleria.feature.delivery

import android.content.Context
import ca.lorleria.util.DataFormatter
import ca.walmart.pharmacy.R

fun getEmergencyPhone(orderSummary: List<OrderSummary>, context: Context): String {
    val uniqueStores = orderSummary
        .distinctBy { it.pharmacyName.lowercase() } // one entry per store name, ignoring case

    // An empty list has size 0 and gets the shared number; "Main St" and "MAIN ST" count as one
    // store, and the first order's phone is used.
    return if (uniqueStores.size == 1) {
        DataFormatter.formatNationalPhone(uniqueStores.first().pharmacyPhone)
    } else {
        context.getString(R.string.emergency_refill_phone_number)
    }
}
