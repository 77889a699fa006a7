/*
 * Declares a file-private limit of 128, usable only within this file.
 */
package ca.lorleria.feature.delivery.options

private const val MAX_SIZE = 128
