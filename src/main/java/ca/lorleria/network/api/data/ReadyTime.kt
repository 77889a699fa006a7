/*
 * Turns a pickup slot's minutes-from-now count into a localized phrase by splitting it into whole
 * hours and leftover minutes, then choosing a string resource.
 */
package ca.lorleria.network.api.data

import android.content.res.Resources
import ca.walmart.pharmacy.R

data class ReadyTime(
    val dateType: String,
    val relativeTimeMinutesFromNow: Int,
    val absoluteTime: String,
) {
    /**
     * Chooses between the singular and plural strings for each hour and minute combination; a
     * negative minute count matches no branch and yields an empty string.
     */
    private fun getPluralResource(
        numOfHours: Int,
        numOfMinutes: Int,
        resources: Resources
    ): String = if (numOfHours == 0 && numOfMinutes == 0) {
        resources.getString(R.string.cart_pickup_now)
    } else if (numOfHours == 0 && numOfMinutes > 0) {
        if (numOfMinutes == 1) {
            resources.getString(R.string.cart_pickup_in_one_minute)
        } else {
            resources.getString(R.string.cart_pickup_in_x_minutes, numOfMinutes)
        }
    } else if (numOfHours > 0 && numOfMinutes == 0) {
        if (numOfHours == 1) {
            resources.getString(R.string.cart_pickup_in_1_hour)
        } else {
            resources.getString(R.string.cart_pickup_in_x_hours, numOfHours)
        }
    } else if (numOfHours > 0 && numOfMinutes > 0) {
        if (numOfHours == 1) {
            resources.getString(R.string.cart_pickup_in_1_hour_and_minutes, numOfMinutes)
        } else {
            resources.getString(R.string.cart_pickup_in_x_hours_and_y_minutes, numOfHours, numOfMinutes)
        }
    } else {
        ""
    }

    /**
     * For example, 125 gives 2 hours and 5 minutes and the hours-and-minutes string, 60 gives the
     * one-hour string, 1 gives the one-minute string and 0 gives the pickup-now string.
     */
    fun getFormattedRelativeMinutesFromNow(resources: Resources): String {
        val hoursFromNow = relativeTimeMinutesFromNow / 60
        return if (relativeTimeMinutesFromNow < 60) {
            getPluralResource(0, relativeTimeMinutesFromNow, resources)
        } else if (relativeTimeMinutesFromNow % 60 == 0) {
            getPluralResource(hoursFromNow, 0, resources)
        } else {
            getPluralResource(hoursFromNow, relativeTimeMinutesFromNow % 60, resources)
        }
    }
}
