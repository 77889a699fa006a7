/*
 * Serializable record of one day's opening and closing times, each day and hours type given as
 * code plus text.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class HoursOfOperation(
	val operatingDayTypeText : String,
	val operatingDayType : String,
	val operatingHoursTypeText : String,
	val operatingHoursType : String,
	val openingTime : String,
	val closingTime : String,
	val operatingDate : String
) : Serializable
