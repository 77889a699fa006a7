/*
 * Models a pharmacy store record that Gson can deserialize, with the JSON key "prov" mapped to
 * province, and provides comparators for sorting stores by distance from the user or by name.
 * Store identity depends only on storeId, so equals and hashCode ignore every other field.
 * compareStoreLocation calls calculateDistanceFrom for each store and puts stores with coordinates
 * ahead of those without. It falls back to name order when the user's location is null or neither
 * store has coordinates.
 */
package ca.lorleria.network.api.data

import android.location.Location
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class Store(
    val storeId: String,
    override val name: String,
    override val address1: String,
    override val address2: String,
    override val city: String,
    @SerializedName("prov")
    override val province: String,
    val postal: String,
    val phone1: String,
    val pharmacyHoursOfOperation: List<HoursOfOperation>,
    val windowsTimeZone: String,
    val ianaTimeZone: String?,
    val latitude: Double?,
    val longitude: Double?,
    val phone2: String,
    val fax1: String,
    val fax2: String,
    val email: String,
    val website: String,
    val onlineAppointmentPharmacyMessage: String,
    val supportsPatientSelfRegistration: Boolean,
    val supportsNewPatientRegistration: Boolean,
    val supportsPatientLinking: Boolean,
): IStore, Serializable {
    /**
     * Because this flag sits outside the constructor, copy() does not carry it over and equals
     * ignores it.
     */
    var isOffline: Boolean = false

    val hoursOfOperations: List<HoursOfOperation>
        get() = pharmacyHoursOfOperation

    override fun getIsOffline(): Boolean {
        return isOffline
    }

    fun getTimeZone(): String {
        // Returns an empty string when ianaTimeZone is null, and windowsTimeZone is not used as a
        // fallback.
        return ianaTimeZone ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Store
        return storeId == other.storeId
    }

    override fun hashCode(): Int {
        return Objects.hash(storeId)
    }

    companion object {
        /**
         * Returns kilometres, since distanceTo gives metres (2500 m becomes 2.5). Returns null if
         * the user location or either store coordinate is missing.
         */
        fun calculateDistanceFrom(store: Store, currentLocation: Location?): Float? =
            if (currentLocation == null || store.latitude == null || store.longitude == null) null
            else Location("").apply { latitude = store.latitude; longitude = store.longitude }
                .distanceTo(currentLocation) / 1000

        fun compareStoreLocation(storeA: Store, storeB: Store, currentLocation: Location?): Int {
            if (currentLocation == null) return compareStoreName(storeA, storeB)

            val storeLocationA = calculateDistanceFrom(storeA, currentLocation)
            val storeLocationB = calculateDistanceFrom(storeB, currentLocation)

            return if (storeLocationA != null && storeLocationB != null)
                storeLocationA.compareTo(storeLocationB)
            else if (storeLocationA != null && storeLocationB == null) -1
            else if (storeLocationA == null && storeLocationB != null) 1
            else compareStoreName(storeA, storeB)
        }

        @JvmStatic
        fun compareStoreName(storeA: Store, storeB: Store): Int = storeA.name.compareTo(storeB.name)
    }
}
