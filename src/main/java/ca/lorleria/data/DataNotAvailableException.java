package ca.lorleria.data;

import java.io.IOException;

/**
 * Any exception resulting from the fact that the data is not available
 */
public final class DataNotAvailableException extends IOException {
    /**
     * Extends IOException, so it is a checked exception and any catch of IOException also catches
     * it.
     */
    public DataNotAvailableException() { }

    public DataNotAvailableException(String message) {
        super(message);
    }

    public DataNotAvailableException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataNotAvailableException(Throwable cause) {
        super(cause);
    }
}
