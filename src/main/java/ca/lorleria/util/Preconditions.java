/*
 * Throws standard runtime exceptions when a reference, argument or state check fails.
 */
package ca.lorleria.util;

import java.util.Objects;

public final class Preconditions {

    public static <T> T checkNotNull(T object) {
        // Returns the object so a check can sit inside an assignment.
        return Objects.requireNonNull(object);
    }

    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            // Example: checkNotNull(x, "toolbar") with a null x throws "toolbar must not be null".
            throw new NullPointerException(message + " must not be null");
        }

        return object;
    }

    private Preconditions() {
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
