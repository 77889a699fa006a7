/*
 * Passes only when the data source holds a Province other than Province.EMPTY. It always applies,
 * and it reports each result to the callback before returning it.
 */
package ca.lorleria.feature.validators

import ca.lorleria.feature.common.ui.Province
import ca.lorleria.feature.validators.Validator.ValidationCallback

/**
 * `Validator` implementation that determines if a `Province` has been selected.
 */
class StatusValidator(
    getter: DataSource<Province>,
    callback: ValidationCallback<StatusValidator>
) : AbstractValidator<Province, StatusValidator>(getter, callback) {

    override fun validate(): Boolean {
        val isValid = dataSource.data != Province.EMPTY
        callback?.onValidated(this, isValid)
        return isValid
    }

    override fun isApplicable(): Boolean {
        return true
    }

}
