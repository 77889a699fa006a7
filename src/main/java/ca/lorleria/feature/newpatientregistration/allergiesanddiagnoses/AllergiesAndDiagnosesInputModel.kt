/*
 * Carries string resource ids for an input's label, hint and checkbox, plus optional chips and a
 * mutable checked flag.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses

import androidx.annotation.StringRes

data class AllergiesAndDiagnosesInputModel(
    @StringRes
    val textInputLabelTextId: Int? = null,
    @StringRes
    val textInputHintTextId: Int? = null,
    @StringRes
    val checkboxTextId: Int? = null,
    val chips: List<Describable>? = null,
    var isChecked: Boolean = false,
)
