/*
 * Maps each profile to a pair of its care-team stores and doctors.
 */
package ca.lorleria.feature.careteam

import ca.lorleria.network.api.data.Doctor
import ca.lorleria.network.api.data.Store
import app.result.SharedProfile

data class CareTeamUiModel(
    val data: Map<SharedProfile, Pair<Set<Store>, Set<Doctor>>>,
)
