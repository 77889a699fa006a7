/*
 * Fetches a store's appointment service types through AppointmentRepository and hands back just
 * the list inside the repository's response.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.AppointmentRepository
import ca.lorleria.network.api.data.AppointmentServiceType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAppointmentServiceTypesUseCase @Inject constructor(
    private val appointmentRepository: AppointmentRepository
) {
    suspend fun getAppointmentServiceTypes(
        storeId: String,
        preferFromCache: Boolean
    ) : List<AppointmentServiceType> {

        // preferFromCache is passed through to the repository unchanged.
        val response = appointmentRepository.getServiceTypes(storeId, preferFromCache)

        // Only the response's value is returned; any other fields on the response are dropped
        // here.
        return response.value
    }
}
