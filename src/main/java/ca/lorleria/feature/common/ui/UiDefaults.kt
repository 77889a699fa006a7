/*
 * Declares NO_VALUE, a constant visible only inside this file.
 */
package ca.lorleria.feature.common.ui

private const val NO_VALUE = -1
