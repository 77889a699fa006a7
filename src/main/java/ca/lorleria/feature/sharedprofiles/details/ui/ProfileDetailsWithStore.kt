/*
 * Same grouping as the state holder, except the patient bundle may be null and an optional store
 * travels with it.
 */
package ca.lorleria.feature.sharedprofiles.details.ui

import app.order.PatientBundle
import app.result.SharedProfile
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store

class ProfileDetailsWithStore(
    val profile: SharedProfile,
    val patientLinkData: PatientBundle?,
    val caregivers: List<PatientLink>,
    val newAccountSelfRegStore: Store?,
)
