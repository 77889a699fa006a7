/*
 * Unchecked wrapper that only carries another throwable as its cause, so callers need not declare
 * it.
 */
package ca.lorleria.entity.rx;

public final class AnonymousRxException extends RuntimeException {
    public AnonymousRxException(Throwable cause) {
        super(cause);
    }
}
