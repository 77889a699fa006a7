/*
 * Unchecked exception that either wraps a cause with an optional Rx or carries only a message.
 */
package ca.lorleria.network.api.data

class CartException : RuntimeException {
    var rx: Rx? = null

    constructor(
        cause: Throwable?,
        rx: Rx?
    ) : super(cause) {
        this.rx = rx
    }

    /**
     * The message-only constructor leaves rx null.
     */
    constructor(message: String?) : super(message)
}
