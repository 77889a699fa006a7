/*
 * Carries the conditions and allergies gathered on this registration step as one parcelable value,
 * valid only when both parts are valid.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AllergiesAndDiagnosesModel(
    val medicalConditions: MedicalConditions = MedicalConditions(),
    val allergies: Allergies = Allergies()
) : Validatable, Parcelable {
    override fun isValid(): Boolean {
        return medicalConditions.isValid() && allergies.isValid()
    }
}
