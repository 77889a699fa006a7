package ca.lorleria.mvi

/**
 * The names some screens give the MVI types; each is the same type as the one it names.
 */
typealias MviState = State

typealias MviIntent = Intent2

typealias MviEvent = Intent2

typealias MviReducer<S, C> = Reducer<S, C>
