/*
 * Answers build-flavor questions by comparing BuildConfig.FLAVOR with two fixed names; dependent
 * creation, appointment information and the alternate flag all follow the thvp flavor.
 */
package ca.lorleria.util

import ca.lorleria.BuildConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlavorUtil @Inject constructor() {

    fun isThvpFlavor() = BuildConfig.FLAVOR == FLAVOR_THVP
    fun isMainFlavor() = BuildConfig.FLAVOR == FLAVOR_MAIN
    val isAlternateFlavor get() = isThvpFlavor()
    fun isCreateDependentEnabled() = isThvpFlavor()
    fun shouldShowAppointmentInformation() = isThvpFlavor()

    companion object {
        private const val FLAVOR_THVP = "thvp"
        private const val FLAVOR_MAIN = "walmart"
    }
}
