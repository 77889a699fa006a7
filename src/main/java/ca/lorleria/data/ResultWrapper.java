package ca.lorleria.data;

import java.io.Serializable;

/**
 * Simply wraps a result with the possibility to hold a value or a throwable.
 */
public final class ResultWrapper<T> implements Serializable {
    private final T value;          // the value T
    private final Throwable error;  // or the throwable exception

    /**
     * A bare null argument needs a cast to choose between the two constructors.
     */
    public ResultWrapper(T value) {
        this.value = value;
        this.error = null;
    }

    public ResultWrapper(Throwable error) {
        this.error = error;
        this.value = null;
    }

    /**
     * @return T value if it was successful, otherwise returns null
     */
    public T getValue() {
        return value;
    }

    /**
     * @return the throwable exception if there was an error, otherwise returns null
     */
    public Throwable getError() {
        return error;
    }

    /**
     * @return true if there was an error, otherwise false
     */
    public boolean isError() {
        // Only the error field decides this, so a null throwable reads as success with a null
        // value.
        return this.error != null;
    }
}
