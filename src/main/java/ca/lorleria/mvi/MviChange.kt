/*
 * Marker type for the changes a reducer folds into state.
 */
package ca.lorleria.mvi

interface MviChange
