/*
 * Groups what a consent tile needs: the store, the patient, the consent and a mutable
 * multiple-consent flag.
 */
package ca.lorleria.feature.home.ui.adapter

import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.Store

data class PendingConsent(
    val store: Store,
    val patient: Patient,
    val patientConsent: PatientConsent,
    var multipleConsent: Boolean
)
