/*
 * Holds a possibly absent value, with null standing for absence and one shared empty instance.
 */
package ca.lorleria.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class OptionalValue<T> {
    /**
     * One instance serves every T, since it holds no value that could mismatch the type.
     */
    private static final OptionalValue<?> EMPTY = new OptionalValue<>(null);

    @Nullable private T value;

    private OptionalValue(@Nullable T value) {
        this.value = value;
    }

    public static <T> OptionalValue<T> of(@NonNull T value) {
        // of rejects null with NullPointerException; ofNullable is the entry point for input that
        // may be null.
        Objects.requireNonNull(value);
        return new OptionalValue<>(value);
    }

    public static <T> OptionalValue<T> ofNullable(@Nullable T value) {
        return value == null
                ? empty()
                : of(value);
    }

    public static <T> OptionalValue<T> empty() {
        //noinspection unchecked
        return (OptionalValue<T>) EMPTY;
    }

    @Nullable
    public T getValue() {
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }
}
