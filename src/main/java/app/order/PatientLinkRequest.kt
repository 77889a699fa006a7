/*
 * Holds what is needed to link a patient at a store. The security quiz defaults to an empty one,
 * and errorDisplay starts null and is set after construction.
 */
package app.order

import ca.lorleria.network.api.data.Store
import app.security.SecurityQuiz

class PatientLinkRequest @JvmOverloads constructor(
    val storeId: String,
    val store: Store?,
    val linkType: String,
    val linkTypeMatchResult: String?,
    val securityQuiz: SecurityQuiz = SecurityQuiz(listOf()),
    val supportsCreateDependent: Boolean
) {

    var errorDisplay: ErrorDisplay? = null
}
