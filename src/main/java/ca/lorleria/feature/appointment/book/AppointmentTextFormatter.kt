/*
 * Each companion function reads one text property from a possibly null booking model and returns
 * an empty string when the model or that property is null, so every result is a non-null String.
 */
package ca.lorleria.feature.appointment.book

import ca.lorleria.network.api.data.AppointmentServiceSubType
import ca.lorleria.network.api.data.AppointmentServiceType
import ca.lorleria.network.api.data.Store

class AppointmentTextFormatter {

    companion object Formatter {

        fun subTypeDescription(type: AppointmentServiceSubType?): String {
            return type?.description ?: ""
        }

        fun serviceText(service: AppointmentServiceType?): String {
            return service?.serviceTypeText ?: ""
        }

        fun storeName(store: Store?): String {
            return store?.name ?: ""
        }
    }
}
