/*
 * Pairs a required, non-null Store with a required, non-null Rx.
 */
package ca.lorleria.network.api.data

data class AnonymousRx(
        val store: Store,
        val rx: Rx
)
