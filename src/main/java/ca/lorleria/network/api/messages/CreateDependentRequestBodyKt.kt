@file:JvmName("CreateDependentRequestBodyKt")

package ca.lorleria.network.api.messages

/**
 * JvmName makes Java callers reach this constant as CreateDependentRequestBodyKt.EMPTY_STRING.
 */
const val EMPTY_STRING = ""
