/*
 * Declares the Retrofit calls to list a patient's bulletins and to dismiss one of them, both keyed
 * by query parameters under a base URL that the caller supplies.
 */
package ca.lorleria.network.api

import ca.lorleria.network.api.data.BulletinList
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for making bulletin calls to the API
 */
interface BulletinApi {
    @GET("{baseRxUrl}/bulletins/list")
    suspend fun getBulletins(
        @Path("baseRxUrl", encoded = true) url: String,
        @Query("patientId") patientId: String,
    ): BulletinList

    /**
     * Because this returns Response<ResponseBody>, an error status does not throw, so the caller
     * must check the response status itself.
     */
    @POST("{baseRxUrl}/bulletins/dismiss")
    suspend fun dismissBulletin(
        @Path("baseRxUrl", encoded = true) url: String,
        @Query("patientId") patientId: String,
        @Query("bulletinId") bulletinId: String,
    ): Response<ResponseBody>
}
