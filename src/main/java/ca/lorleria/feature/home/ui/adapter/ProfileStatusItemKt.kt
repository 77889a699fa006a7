package ca.lorleria.feature.home.ui.adapter

import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink

/**
 * Both return null when the item has no patient link details.
 */
fun ProfileStatusItem.extractPatient(): Patient? = this.patientLinkDetails?.patient

fun ProfileStatusItem.extractPatientLink(): PatientLink? = this.patientLinkDetails?.patientLink
