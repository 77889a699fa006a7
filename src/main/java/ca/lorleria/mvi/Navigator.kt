/*
 * Contract for navigating; navigate takes any direction, not only N.
 */
package ca.lorleria.mvi

interface Navigator<N : NavDirection> {

    fun navigate(navDirection: NavDirection)
}
