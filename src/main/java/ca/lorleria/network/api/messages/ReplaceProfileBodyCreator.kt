/*
 * Builds a single patch operation list that replaces a profile's sort order with the given
 * integer.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.PatchOperation
import java.util.ArrayList
import java.util.Collections

/**
 * The constructor is private, so from() is the only way to build one.
 */
class ReplaceProfileBodyCreator private constructor(sortOrder: Int) {
    private val sortOrder: Int
    fun create(): List<PatchOperation> {
        val operationBody: MutableList<PatchOperation> = ArrayList()
        operationBody.add(PatchOperation(sortOrder, PATH_SORT_ORDER, "replace"))
        // The list is wrapped read-only so callers cannot add operations to it.
        return Collections.unmodifiableList(operationBody)
    }

    companion object {
        private const val PATH_SORT_ORDER = "/sortOrder"

        fun from(sortOrder: Int): ReplaceProfileBodyCreator {
            return ReplaceProfileBodyCreator(sortOrder)
        }
    }

    init {
        this.sortOrder = sortOrder
    }
}
