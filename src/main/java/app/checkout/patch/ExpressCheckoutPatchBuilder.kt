/*
 * Collects replace operations for the express-checkout flag, one per call, keeping them in call
 * order. Callers chain the add calls and then read back the whole list for a patch request.
 */
package app.checkout.patch

import ca.lorleria.network.api.data.PatchOperation
import java.util.Collections

class ExpressCheckoutPatchBuilder {
    private var patchOperations: MutableList<PatchOperation>
    private val path = "/useForExpressCheckout"


    init {
        patchOperations = ArrayList()
    }

    fun getPatchOperations(): List<PatchOperation> {
        // The result is a live read-only view, so operations added after this call still show up
        // in it.
        return Collections.unmodifiableList(patchOperations)
    }

    fun addExpressCheckoutPatch(isExpressCheckout: Boolean): ExpressCheckoutPatchBuilder {
        patchOperations.add(
            PatchOperation(
                isExpressCheckout,
                path,
                "replace"
            )
        )

        return this
    }
}
