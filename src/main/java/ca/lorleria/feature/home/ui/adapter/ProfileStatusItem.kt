/*
 * Pairs a profile status with an optional name and patient bundle, plus null-safe accessors into
 * that bundle.
 */
package ca.lorleria.feature.home.ui.adapter

import app.order.PatientBundle
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink

data class ProfileStatusItem @JvmOverloads constructor(
    val profileStatusNotification: ProfileStatusType,
    val profileName: String? = null,
    val patientLinkDetails: PatientBundle? = null
)

fun ProfileStatusItem.extractPatient(): Patient? = this.patientLinkDetails?.patient

fun ProfileStatusItem.extractPatientLink(): PatientLink? = this.patientLinkDetails?.patientLink
