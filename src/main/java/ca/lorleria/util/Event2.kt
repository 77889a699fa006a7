package ca.lorleria.util

/**
 * Like [Event], read as a property: the first read of [contentIfNotHandled] gives the content,
 * every later read null.
 */
class Event2<out T>(private val content: T) {

    private var hasBeenHandled = false

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
