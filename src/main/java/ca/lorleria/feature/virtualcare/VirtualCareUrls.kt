/*
 * Holds the four fixed URIs that VirtualCareFragment's buttons open. They are internal, so they
 * are visible only within this Kotlin module.
 */
package ca.lorleria.feature.virtualcare

internal object VirtualCareUrls {
    const val MY_CARE_URL = "https://www.telus.com/en/personal-health/my-care"
    const val MY_CARE_APP_URL = "https://mycareapp.telus.com/ZSJP/z78p29dz"
    const val VIRTUAL_CARE_PORTAL_URL = "http://telushealth.com/vcportal"
    const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=md.akira"
}
