/*
 * Request payload describing a dependent, where every field defaults to the empty string, so
 * callers can set only the fields they have. Java callers reach the top-level constant through the
 * CreateDependentRequestBodyKt facade class.
 */
@file:JvmName("CreateDependentRequestBodyKt")

package ca.lorleria.network.api.messages

data class CreateDependentRequestBody(
    val firstName: String = EMPTY_STRING,
    val lastName: String = EMPTY_STRING,
    val nickname: String = EMPTY_STRING,
    val dateOfBirth: String = EMPTY_STRING,
    val animalType: String = EMPTY_STRING,
    val emoji: String = EMPTY_STRING,
    val dependentType: String = EMPTY_STRING
)

/**
 * Shared default for all seven fields above; as a public top-level const, other code in the
 * package can use it too.
 */
const val EMPTY_STRING = ""
