/*
 * Passes only when the data source holds a Gender other than Gender.EMPTY. It always applies, and
 * it reports each result to the callback before returning it.
 */
package ca.lorleria.feature.validators

import ca.lorleria.feature.common.ui.Gender
import ca.lorleria.feature.validators.Validator.ValidationCallback

/**
 * `Validator` implementation that determines if a `Gender` has been selected.
 */
class TypeValidator(
    getter: DataSource<Gender>,
    callback: ValidationCallback<TypeValidator>
) : AbstractValidator<Gender, TypeValidator>(getter, callback) {

    override fun validate(): Boolean {
        val isValid = dataSource.data != Gender.EMPTY
        callback?.onValidated(this, isValid)
        return isValid
    }

    override fun isApplicable(): Boolean {
        return true
    }

}
