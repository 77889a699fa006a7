/*
 * Describes one JSON Patch style change: op names the action, path its target, value the payload.
 */
package ca.lorleria.network.api.data

data class PatchOperation(
        val value: Any?,
        val path: String,
        val op: String,
        val from: String? = null) {

        /**
         * Typed overloads take an Int, Boolean or String value and always pass a null from.
         */
        constructor(
                value: Int,
                path: String,
                op: String) : this(value, path, op, null)

        constructor(
                value: Boolean,
                path: String,
                op: String) : this(value, path, op, null)

        constructor(
                value: String,
                path: String,
                op: String) : this(value, path, op, null)

        /**
         * Values to use for op.
         */
        companion object {
                const val OP_ADD = "add"
                const val OP_REMOVE = "remove"
                const val OP_REPLACE = "replace"
        }
}
