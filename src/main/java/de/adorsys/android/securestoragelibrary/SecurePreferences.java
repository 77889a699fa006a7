/*
 * Stores string and boolean values under string keys in the SecureStorage preferences file,
 * encrypting on write and decrypting on read through KeystoreTool. Booleans are kept as the text
 * "true" or "false" and parsed back, so both kinds share one path. Writes go through apply, and
 * reads fall back to the caller's default when nothing is stored or decryption fails.
 */
package de.adorsys.android.securestoragelibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Values kept in private shared preferences, each encrypted with the key pair that
 * {@link KeystoreTool} keeps in the Android Keystore. The key pair is made on the first write.
 */
public final class SecurePreferences {

    private static final String PREFERENCES_FILE = "SecureStorage";

    private SecurePreferences() {
    }

    public static void setValue(@NonNull Context context, @NonNull String key, @NonNull String value) throws SecureStorageException {
        // Only this write path calls generateKeyPair; getStringValue never does.
        if (!KeystoreTool.keyPairExists()) {
            KeystoreTool.generateKeyPair(context);
        }
        final String encrypted = KeystoreTool.encryptMessage(context, value);
        // An empty ciphertext is refused because getStringValue treats an empty stored string as
        // absent and would return the default.
        if (TextUtils.isEmpty(encrypted)) {
            throw new SecureStorageException("Encryption gave no value for " + key, null,
                    SecureStorageException.ExceptionType.CRYPTO_EXCEPTION);
        }
        // apply persists in the background, so this returns before the write reaches disk and
        // reports no disk failure.
        preferences(context).edit().putString(key, encrypted).apply();
    }

    public static void setValue(@NonNull Context context, @NonNull String key, boolean value) throws SecureStorageException {
        setValue(context, key, String.valueOf(value));
    }

    /**
     * @return the stored value, or defValue when there is none or it cannot be decrypted
     */
    @Nullable
    public static String getStringValue(@NonNull Context context, @NonNull String key, @Nullable String defValue) {
        final String encrypted = preferences(context).getString(key, null);
        if (TextUtils.isEmpty(encrypted)) {
            return defValue;
        }
        try {
            return KeystoreTool.decryptMessage(context, encrypted);
        } catch (SecureStorageException e) {
            return defValue;
        }
    }

    public static boolean getBooleanValue(@NonNull Context context, @NonNull String key, boolean defValue) {
        // Only "true", in any case, parses as true. A stored "yes" reads back false even when
        // defValue is true.
        return Boolean.parseBoolean(getStringValue(context, key, String.valueOf(defValue)));
    }

    public static void removeValue(@NonNull Context context, @NonNull String key) {
        // The key pair is left in place; only this one entry is dropped.
        preferences(context).edit().remove(key).apply();
    }

    private static SharedPreferences preferences(@NonNull Context context) {
        return context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }
}
