/*
 * Defines the string codes a refillability value can take and case-insensitive checks that sort a
 * value into groups: no permission, plain Ok, needing pharmacist action, not refillable, and
 * blocked for delivery. Each check compares the given string with its group's constants, either by
 * equals ignoring case or by uppercasing both sides with Locale.ROOT. The groups overlap: the
 * three delivery-blocking codes also count as not refillable, while the three NoPermission codes
 * fall into no other group.
 */
package app.codes

import java.util.Locale

object RefillabilityCode {

    const val NOT_REFILLABLE = "NotRefillable"
    const val NOT_REFILLABLE_NO_REFILLS_REMAINING = "NotRefillableNoRefillsRemaining"
    const val NOT_REFILLABLE_EXPIRED = "NotRefillableExpired"
    const val NOT_REFILLABLE_CONTACT_PHARMACIST = "NotRefillableContactPharmacist"
    const val CANNOT_CALCULATE_DUE_DATE_CONTACT_PHARMACY = "CannotCalculateDueDateContactPharmacy"
    const val NOT_REFILLABLE_CONTACT_YOUR_DOCTOR = "NotRefillableContactYourDoctor"
    const val NOT_REFILLABLE_NURSING_HOME_RX = "NotRefillableNursingHomeRx"
    const val NOT_MOST_RECENT_RX = "NotMostRecentRx"
    const val RX_TRANSFERRED = "RxTransferred"
    const val REFILL_TOO_SOON = "RefillTooSoon"
    const val REFILL_ALREADY_PENDING = "RefillAlreadyPending"
    const val DOCTOR_CALLBACK_PENDING = "DoctorCallbackPending"
    const val OK = "Ok"
    const val OK_PHARMACIST_MAY_EXTEND_RX = "OkPharmacistMayExtendRx"
    const val OK_PHARMACIST_MUST_CONTACT_DOCTOR = "OkPharmacistMustContactDoctor"
    const val EXPIRED_PHARMACIST_MAY_EXTEND_RX = "ExpiredPharmacistMayExtendRx"
    const val EXPIRED_PHARMACIST_MUST_CONTACT_DOCTOR = "ExpiredPharmacistMustContactDoctor"
    const val PATIENT_DECEASED = "PatientDeceased"
    const val NO_DELIVERY_ROUTE_AVAILABLE = "NoDeliveryRouteAvailable"
    const val NOT_REFILLABLE_MANAGED_BY_THIRD_PARTY = "NotRefillableManagedByThirdParty"

    /**
     * These three codes are checked only by isPermitted and sit outside every other group below.
     */
    const val NO_PERMISSION_REFILLABLE = "NoPermissionRefillable"
    const val NO_PERMISSION_NOT_REFILLABLE = "NoPermissionNotRefillable"
    const val NO_PERMISSION_EXPIRED = "NoPermissionExpired"

    /**
     * Returns false only for the three NoPermission codes, ignoring case, so an unrecognised or
     * empty string counts as permitted; for example "nopermissionexpired" gives false and "Ok"
     * gives true.
     */
    @JvmStatic
    fun isPermitted(refillability: String): Boolean {
        return !(refillability.equals(NO_PERMISSION_REFILLABLE, ignoreCase = true) ||
            refillability.equals(NO_PERMISSION_NOT_REFILLABLE, ignoreCase = true) ||
            refillability.equals(NO_PERMISSION_EXPIRED, ignoreCase = true))
    }

    /**
     * True only for Ok itself, ignoring case; OkPharmacistMayExtendRx and
     * OkPharmacistMustContactDoctor give false here and are caught by requiresPharmacistAction
     * instead.
     */
    @JvmStatic
    fun isOk(refillability: String): Boolean {
        return refillability.equals(OK, ignoreCase = true)
    }

    /**
     * True for the four OkPharmacist and ExpiredPharmacist codes; any other string, including Ok,
     * gives false.
     */
    @JvmStatic
    fun requiresPharmacistAction(refillability: String): Boolean {
        val refillabilityUpperCase = refillability.uppercase(Locale.ROOT)
        // For example "expiredpharmacistmayextendrx" uppercases to EXPIREDPHARMACISTMAYEXTENDRX
        // and matches the second constant.
        return (refillabilityUpperCase == EXPIRED_PHARMACIST_MUST_CONTACT_DOCTOR.uppercase(Locale.ROOT)
                || refillabilityUpperCase == EXPIRED_PHARMACIST_MAY_EXTEND_RX.uppercase(Locale.ROOT)
                || refillabilityUpperCase == OK_PHARMACIST_MAY_EXTEND_RX.uppercase(Locale.ROOT)
                || refillabilityUpperCase == OK_PHARMACIST_MUST_CONTACT_DOCTOR.uppercase(Locale.ROOT)
                )
    }

    /**
     * True for fifteen codes, such as RefillTooSoon and PatientDeceased; Ok, the pharmacist-action
     * codes, the NoPermission codes and any unknown string give false.
     */
    @JvmStatic
    fun isNotRefillable(refillability: String): Boolean {
        // Uppercasing with Locale.ROOT rather than the default locale stops a Turkish locale from
        // mapping i to a dotted capital I, which would break these matches.
        val refillabilityUpperCase = refillability.uppercase(Locale.ROOT)
        // NOT_REFILLABLE_CONTACT_YOUR_DOCTOR and NOT_REFILLABLE_MANAGED_BY_THIRD_PARTY are included
        // in this list, so they return true.
        return (refillabilityUpperCase == NOT_REFILLABLE.uppercase(Locale.ROOT)
                || refillabilityUpperCase == NOT_REFILLABLE_NO_REFILLS_REMAINING.uppercase(Locale.ROOT)
                || refillabilityUpperCase == NOT_REFILLABLE_EXPIRED.uppercase(Locale.ROOT)
                || refillabilityUpperCase == NOT_REFILLABLE_CONTACT_PHARMACIST.uppercase(Locale.ROOT)
                || refillabilityUpperCase == CANNOT_CALCULATE_DUE_DATE_CONTACT_PHARMACY.uppercase(Locale.ROOT)
                || refillabilityUpperCase == NOT_REFILLABLE_NURSING_HOME_RX.uppercase(Locale.ROOT)
                || refillabilityUpperCase == NOT_MOST_RECENT_RX.uppercase(Locale.ROOT)
                || refillabilityUpperCase == RX_TRANSFERRED.uppercase(Locale.ROOT)
                || refillabilityUpperCase == REFILL_TOO_SOON.uppercase(Locale.ROOT)
                || refillabilityUpperCase == REFILL_ALREADY_PENDING.uppercase(Locale.ROOT)
                || refillabilityUpperCase == DOCTOR_CALLBACK_PENDING.uppercase(Locale.ROOT)
                || refillabilityUpperCase == PATIENT_DECEASED.uppercase(Locale.ROOT)
                || refillabilityUpperCase == NO_DELIVERY_ROUTE_AVAILABLE.uppercase(Locale.ROOT)
                || refillabilityUpperCase == NOT_REFILLABLE_CONTACT_YOUR_DOCTOR.uppercase(Locale.ROOT)
                || refillabilityUpperCase == NOT_REFILLABLE_MANAGED_BY_THIRD_PARTY.uppercase(Locale.ROOT))
    }

    /**
     * Checks a subset of the not-refillable codes, so any value true here is also true for
     * isNotRefillable; NoDeliveryRouteAvailable gives true for both.
     */
    @JvmStatic
    fun isDeliveryBlocked(refillability: String): Boolean {
        val refillabilityUpperCase = refillability.uppercase(Locale.ROOT)
        return (refillabilityUpperCase == NO_DELIVERY_ROUTE_AVAILABLE.uppercase(Locale.ROOT)
                || refillabilityUpperCase == CANNOT_CALCULATE_DUE_DATE_CONTACT_PHARMACY.uppercase(Locale.ROOT)
                || refillabilityUpperCase == NOT_REFILLABLE_CONTACT_PHARMACIST.uppercase(Locale.ROOT)
                )
    }
}
