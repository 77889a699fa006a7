/*
 * Passes only when the relationship option from the data source has a code different from
 * RelationshipOption.EMPTY's code. It always applies, and it reports each result to the callback
 * before returning it.
 */
package ca.lorleria.feature.validators

import ca.lorleria.feature.newpatientregistration.insurance.RelationshipOption
import ca.lorleria.feature.validators.Validator.ValidationCallback

/**
 * `Validator` implementation that determines if valid `Insurance` data
 * has been entered.
 */
class InsuranceValidator(
    getter: DataSource<RelationshipOption>,
    callback: ValidationCallback<InsuranceValidator>
) : AbstractValidator<RelationshipOption, InsuranceValidator>(getter, callback) {

    override fun validate(): Boolean {
        // Codes are compared rather than the objects, so any option that carries EMPTY's code also
        // fails.
        val isValid = dataSource.data.code != RelationshipOption.EMPTY.code
        callback?.onValidated(this, isValid)
        return isValid
    }

    override fun isApplicable(): Boolean {
        return true
    }

}
