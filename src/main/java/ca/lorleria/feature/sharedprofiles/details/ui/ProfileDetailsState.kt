/*
 * Immutable holder that groups a shared profile with its patient bundle and its list of caregiver
 * links.
 */
package ca.lorleria.feature.sharedprofiles.details.ui

import app.order.PatientBundle
import app.result.SharedProfile
import ca.lorleria.network.api.data.PatientLink

class ProfileDetailsState(
    val profile: SharedProfile,
    val patientLinkData: PatientBundle,
    val caregivers: List<PatientLink>
)
