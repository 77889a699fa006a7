package ca.lorleria.util

/**
 * Event provides a wrapper to protect a message from being reused after it has been handled.
 * This class provides a way to guarantee the content is only consumed once.
 */
class Event<out T>(private val content: T) {

    /**
     * The first read returns the content and sets this flag. Every later read returns null, so a
     * null content looks the same as a handled one.
     */
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
