/*
 * Wraps a value of type T with a stale flag, a timestamp and an optional error, so a caller can
 * return a cached value together with how old it is or what went wrong. Equality and hashing look
 * only at the wrapped data, and the error is the one field that can change after construction,
 * through setError.
 */
package app.result;

import org.threeten.bp.LocalDateTime;

public class CachedResult<T> {

    private final T          data;
    private final Boolean    stale;
    private final LocalDateTime timestamp;
    private       Throwable  error;

    /**
     * Single-value form: not stale, timestamp LocalDateTime.MIN and no error.
     */
    public CachedResult(final T data) {

        this.data      = data;
        this.stale     = false;
        this.timestamp = LocalDateTime.MIN;
        this.error     = null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        if (!(o instanceof CachedResult<?>)) {
            return false;
        }

        final CachedResult<?> other = (CachedResult<?>) o;
        // Equal only when both data values are null, or have the same runtime class and equals()
        // agrees. Stale, timestamp and error are ignored.
        if (other.data == null || data == null) {
            return other.data == data;
        }
        if (other.data.getClass() != data.getClass()) {
            return false;
        }

        return other.data.equals(data);
    }

    public CachedResult(final T          data,
                        final Boolean    stale,
                        final LocalDateTime timestamp,
                        final Throwable  error) {

        this.data      = data;
        this.stale     = stale;
        this.timestamp = timestamp;
        this.error     = error;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public Throwable getError() {
        return error;
    }

    public Boolean getStale() {
        return stale;
    }

    public T getData() {
        return data;
    }

    /**
     * Returns the same field as getData, so either accessor can be used.
     */
    public T getValue() {
        return data;
    }

    public boolean hasError() {
        return error != null;
    }

    /**
     * The only mutation; equals and hashCode ignore error, so changing it never moves the object
     * within a hash set or map.
     */
    public void setError(final Throwable error) {
        this.error = error;
    }

    @Override
    public int hashCode() {
        return data == null ? 0 : data.hashCode();
    }
}
