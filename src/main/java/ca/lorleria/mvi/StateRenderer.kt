/*
 * Single-method interface a screen implements to draw each emitted state.
 */
package ca.lorleria.mvi

fun interface StateRenderer<S: State> {
    fun render(state: S)
}
