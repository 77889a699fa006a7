/*
 * Groups one shared profile, patient bundle and store with an optional report item, consent and
 * patient document, plus two multi-profile and multi-pharmacy flags that both default to true.
 */
package ca.lorleria.feature.reports.list.ui

import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.PatientDocument
import ca.lorleria.network.api.data.ReportItem
import ca.lorleria.network.api.data.Store
import app.order.PatientBundle
import app.result.SharedProfile

data class ReportDetailsData2(
    val profileData: SharedProfile,
    val reportItemData: ReportItem? = null,
    val linkDetails: PatientBundle,
    val storeData: Store,
    val consentData: PatientConsent? = null,
    val patientDocumentData: PatientDocument? = null,
    val isMultiProfileFlag: Boolean = true,
    val isMultiPharmacyFlag: Boolean = true,
)
