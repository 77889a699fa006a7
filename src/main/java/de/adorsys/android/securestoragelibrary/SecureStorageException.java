package de.adorsys.android.securestoragelibrary;

import androidx.annotation.Nullable;

/**
 * A failure of the secure storage, with the layer it came from.
 */
public class SecureStorageException extends Exception {

    public enum ExceptionType {
        /**
         * The Android Keystore could not be loaded, or a key not made or read.
         */
        KEYSTORE_EXCEPTION,
        /**
         * A value could not be encrypted or decrypted.
         */
        CRYPTO_EXCEPTION,
        /**
         * The library was used in a way it does not support, e.g. before a key pair exists.
         */
        INTERNAL_LIBRARY_EXCEPTION
    }

    private final ExceptionType type;

    public SecureStorageException(@Nullable String message, @Nullable Throwable cause, ExceptionType type) {
        super(message, cause);
        this.type = type;
    }

    public ExceptionType getType() {
        return type;
    }
}
