/*
 * Marker type for destinations that navigators accept; it declares no members.
 */
package ca.lorleria.mvi

interface NavDirection
