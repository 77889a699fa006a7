/*
 * Carries the caregiver and patient data between screens as a parcelable intent extra.
 */
package ca.lorleria.feature.familymanagement.confirmaccess

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmAccessModel(
    val caregiverFirstName: String,
    val caregiverLastName: String,
    val caregiverShortToken: String,
    val patientId: String
) : Parcelable
