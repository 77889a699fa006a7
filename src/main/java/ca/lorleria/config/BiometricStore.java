/*
 * Persists biometric sign-in data in SecurePreferences with a static BiometricCache in front:
 * email, encrypted refresh token, its hash, wrapped key pair and IV, and a prompted flag. The
 * stored-data getters return the cached value when it is non-null; otherwise they read storage
 * and, in nearly all cases, cache the result. Saves write storage first and update the cache only
 * after that write succeeds, and clears remove the entry and null the cache field. Separately, the
 * user and system AuthToken responses live only in memory, behind synchronized accessors, while
 * the cache is shared static state without locking. clearBiometricAccess leaves the in-memory
 * token responses untouched.
 */
package ca.lorleria.config;

import android.util.Base64;

import app.telemetry.AuthToken;
import ca.lorleria.App;

import com.google.android.gms.common.util.ArrayUtils;

import de.adorsys.android.securestoragelibrary.SecurePreferences;
import de.adorsys.android.securestoragelibrary.SecureStorageException;

import java.util.Arrays;

import timber.log.Timber;

public class BiometricStore {

    /**
     * A null field means the value has not been read yet; a non-null field is returned without
     * touching storage.
     */
    private static BiometricCache cache = new BiometricCache();

    private static final String REFRESH_TOKEN_HASH_KEY = "Biometric_Refresh_Token_Hash";
    private static final String API_SCOPES_HASH_KEY = "Api_Scopes_Hash";
    private static final String BIOMETRIC_EMAIL_KEY = "Biometric_Email_Id";
    private static final String BIOMETRIC_ENCRYPTED_REFRESH_TOKEN_KEY = "Biometric_Encrypted_Refresh_Token";
    private static final String WRAPPER_PRIVATE_KEY_IV_KEY = "Biometric_Wrapper_Encrypted_Private_Key_And_IV";
    private static final String WRAPPER_PUBLIC_KEY_KEY = "Biometric_Wrapper_Public_Key";

    /**
     * Byte length of the IV stored in front of the encrypted private key. saveWrappedKeys rejects
     * any other length, and the getters split the stored bytes at this offset.
     */
    private static int IV_LENGTH = 12;

    private static AuthToken tokenResponse;
    private static AuthToken systemAccessTokenResponse;
    private static final String PROMPTED_BIOMETRICS_KEY = "HasPromptedUserToEnableBiometrics";

    public static synchronized void setTokenResponse(AuthToken tokenResponse) {
        BiometricStore.tokenResponse = tokenResponse;
    }

    /**
     * Removes the stored email, encrypted token, hash and wrapper key entries, then resets the
     * prompted flag to false. Only that last step declares SecureStorageException, and it runs
     * after the removals.
     */
    public static void clearBiometricAccess() throws SecureStorageException {
        Timber.d("Clearing biometric access info.");
        clearEmail();
        clearEncryptedRefreshToken();
        clearRefreshTokenHash();
        clearWrapperKeys();
        savePromptedBiometrics(false);
    }

    private static void clearRefreshTokenHash() {
        SecurePreferences.removeValue(App.getAppContext(), REFRESH_TOKEN_HASH_KEY);
        cache.refreshTokenHash = null;
    }

    /**
     * The IV and private key share one stored entry, so both cache fields are nulled together.
     */
    private static void clearWrapperKeys() {
        SecurePreferences.removeValue(App.getAppContext(), WRAPPER_PRIVATE_KEY_IV_KEY);
        cache.wrapperPrivateKey = null;
        cache.wrapperIv = null;
        SecurePreferences.removeValue(App.getAppContext(), WRAPPER_PUBLIC_KEY_KEY);
        cache.wrapperPublicKey = null;
    }

    private static void clearEmail() {
        SecurePreferences.removeValue(App.getAppContext(), BIOMETRIC_EMAIL_KEY);
        cache.email = null;
    }

    private static void clearEncryptedRefreshToken() {
        SecurePreferences.removeValue(App.getAppContext(), BIOMETRIC_ENCRYPTED_REFRESH_TOKEN_KEY);
        cache.encryptedRefreshToken = null;
    }

    public static String getRefreshTokenHash() {
        if (cache.refreshTokenHash != null) {
            return cache.refreshTokenHash;
        }

        // The default returned for a missing entry is cached too, so later calls skip storage
        // until a save or clear changes it.
        String refreshTokenHash = SecurePreferences.getStringValue(App.getAppContext(), REFRESH_TOKEN_HASH_KEY, "");
        cache.refreshTokenHash = refreshTokenHash;
        return refreshTokenHash;
    }

    public static byte[] getWrapperPrivateKey() {
        if (cache.wrapperPrivateKey != null) {
            return cache.wrapperPrivateKey;
        }

        // Flag 0 is Base64.DEFAULT, the same flag saveWrappedKeys encodes with.
        byte[] wrappedKeyAndIv = Base64.decode(
                SecurePreferences.getStringValue(App.getAppContext(), WRAPPER_PRIVATE_KEY_IV_KEY, ""),
                0);

        // With nothing stored, the decoded array is shorter than the IV, so an empty array is
        // returned to mean no key.
        if (wrappedKeyAndIv.length < IV_LENGTH) {
            // This result is not cached, so every call re-reads storage until keys are saved.
            return new byte[0];
        }
        // Drops the IV prefix: a stored entry of 12 + 256 bytes yields the 256 key bytes. An entry
        // of exactly 12 bytes yields, and caches, an empty array.
        byte[] privateKey = Arrays.copyOfRange(wrappedKeyAndIv, IV_LENGTH, wrappedKeyAndIv.length);
        cache.wrapperPrivateKey = privateKey;
        return privateKey;
    }

    public static byte[] getWrapperIv() {
        if (cache.wrapperIv != null) {
            return cache.wrapperIv;
        }

        byte[] wrappedKeyAndIv = Base64.decode(
                SecurePreferences.getStringValue(App.getAppContext(), WRAPPER_PRIVATE_KEY_IV_KEY, ""),
                0);

        // Takes the first IV_LENGTH bytes of the same entry getWrapperPrivateKey reads, following
        // the IV-then-key layout written by saveWrappedKeys.
        byte[] ivBytes = Arrays.copyOfRange(wrappedKeyAndIv, 0, IV_LENGTH);
        cache.wrapperIv = ivBytes;
        return ivBytes;
    }

    public static byte[] getWrapperPublicKey() {
        if (cache.wrapperPublicKey != null) {
            return cache.wrapperPublicKey;
        }
        String publicKey = SecurePreferences.getStringValue(App.getAppContext(), WRAPPER_PUBLIC_KEY_KEY, "");
        byte[] bytes = Base64.decode(publicKey, 0);
        cache.wrapperPublicKey = bytes;
        return bytes;
    }

    public static String getEmail() {
        if (cache.email != null) {
            return cache.email;
        }

        String emailId = SecurePreferences.getStringValue(App.getAppContext(), BIOMETRIC_EMAIL_KEY, "");
        cache.email = emailId;
        return emailId;
    }

    public static byte[] getEncryptedRefreshToken() {
        if (cache.encryptedRefreshToken != null) {
            return cache.encryptedRefreshToken;
        }

        String encryptedRefreshToken = SecurePreferences.getStringValue(App.getAppContext(), BIOMETRIC_ENCRYPTED_REFRESH_TOKEN_KEY, "");
        // An absent entry decodes to an empty array, which is cached and makes
        // hasBiometricRefreshToken return false.
        byte[] bytes = Base64.decode(encryptedRefreshToken, 0);
        cache.encryptedRefreshToken = bytes;
        return bytes;
    }

    public static boolean hasPromptedBiometrics() {
        if (cache.promptedBiometrics != null) {
            return cache.promptedBiometrics;
        }

        // A missing entry reads as false.
        boolean hasPromptedBiometrics = SecurePreferences.getBooleanValue(App.getAppContext(), PROMPTED_BIOMETRICS_KEY, false);
        cache.promptedBiometrics = hasPromptedBiometrics;
        return hasPromptedBiometrics;
    }

    public static boolean hasBiometricRefreshToken() {
        byte[] encryptedRefreshToken = getEncryptedRefreshToken();
        // True only when the decoded token has at least one byte.
        return encryptedRefreshToken != null && encryptedRefreshToken.length > 0;
    }

    /**
     * As in every save method here, storage is written before the cache, so a failed write leaves
     * the cache unchanged; the exception is logged and rethrown.
     */
    public static void saveRefreshTokenHash(String refreshTokenHash) throws SecureStorageException {
        try {
            SecurePreferences.setValue(App.getAppContext(), REFRESH_TOKEN_HASH_KEY, refreshTokenHash);
            cache.refreshTokenHash = refreshTokenHash;
        } catch (SecureStorageException e) {
            Timber.e(e);
            throw e;
        }
    }

    public static void saveWrappedKeys(
            byte[] publicKeyBytes,
            byte[] encryptedPrivateKey,
            byte[] iv) throws SecureStorageException {
        try {
            // Checked before any write, so a wrong IV length leaves storage and cache unchanged.
            // The IllegalArgumentException is not caught by the SecureStorageException handler
            // below.
            if (iv.length != IV_LENGTH) {
                throw new IllegalArgumentException("IV length does not match expected length!");
            }

            String publicKey = Base64.encodeToString(publicKeyBytes, 0);
            // The public key is written and cached first. If the next write throws, the new public
            // key stays stored and cached while the earlier IV and private key entry remains.
            SecurePreferences.setValue(App.getAppContext(), WRAPPER_PUBLIC_KEY_KEY, publicKey);
            cache.wrapperPublicKey = publicKeyBytes;

            // Stored as IV followed by the encrypted private key
            String privateKey = Base64.encodeToString(ArrayUtils.concatByteArrays(iv, encryptedPrivateKey), 0);
            SecurePreferences.setValue(App.getAppContext(), WRAPPER_PRIVATE_KEY_IV_KEY, privateKey);
            // The cache keeps the caller's arrays, not copies, so later changes to those arrays
            // show through the getters.
            cache.wrapperIv = iv;
            cache.wrapperPrivateKey = encryptedPrivateKey;
        } catch (SecureStorageException e) {
            Timber.e(e);
            throw e;
        }
    }

    public static void saveEmail(String email) throws SecureStorageException {
        try {
            SecurePreferences.setValue(App.getAppContext(), BIOMETRIC_EMAIL_KEY, email);
            cache.email = email;
        } catch (SecureStorageException e) {
            Timber.e(e);
            throw e;
        }
    }

    public static void saveEncryptedRefreshToken(byte[] encryptedBiometricRefreshToken) throws SecureStorageException {
        try {
            String encodedEncryptedRefreshToken = Base64.encodeToString(encryptedBiometricRefreshToken, 0);
            SecurePreferences.setValue(App.getAppContext(), BIOMETRIC_ENCRYPTED_REFRESH_TOKEN_KEY, encodedEncryptedRefreshToken);
            cache.encryptedRefreshToken = encryptedBiometricRefreshToken;
        } catch (SecureStorageException e) {
            Timber.e(e);
            throw e;
        }
    }

    /**
     * Takes a boxed Boolean; a null value throws NullPointerException at booleanValue before
     * anything is written.
     */
    public static void savePromptedBiometrics(Boolean hasPromptedBiometrics) throws SecureStorageException {
        try {
            SecurePreferences.setValue(App.getAppContext(), PROMPTED_BIOMETRICS_KEY, hasPromptedBiometrics.booleanValue());
            cache.promptedBiometrics = hasPromptedBiometrics;
        } catch (SecureStorageException e) {
            Timber.e(e);
            throw e;
        }
    }

    public static synchronized void setSystemAccessTokenResponse(AuthToken tokenResponse) {
        BiometricStore.systemAccessTokenResponse = tokenResponse;
    }

    public static synchronized String getAccessToken() {
        // All token getters return an empty string until a token response is set, and again after
        // clearTokenResponse.
        return tokenResponse != null ? tokenResponse.getAccessToken() : "";
    }

    public static synchronized String getIdToken() {
        return tokenResponse != null ? tokenResponse.getIdToken() : "";
    }

    public static synchronized String getRefreshToken() {
        return tokenResponse != null ? tokenResponse.getRefreshToken() : "";
    }

    public static synchronized String getSystemAccessToken() {
        return systemAccessTokenResponse != null ? systemAccessTokenResponse.getAccessToken() : "";
    }

    public static synchronized AuthToken getSystemAccessTokenResponse() {
        return systemAccessTokenResponse;
    }

    public static synchronized AuthToken getTokenResponse() {
        return tokenResponse;
    }

    public static String getEmailId() {
        return getEmail();
    }

    /**
     * Only disabling has an effect: false clears all biometric access, and true does nothing.
     */
    public static void setBiometricEnabled(boolean enabled) throws SecureStorageException {
        if (!enabled) {
            clearBiometricAccess();
        }
    }

    /**
     * Clears only the user token response; the system token response stays set.
     */
    public static synchronized void clearTokenResponse() {
        tokenResponse = null;
    }

    /**
     * The fields are package-private; each one is filled on first read or on save and reset to
     * null by the matching clear method.
     */
    public static class BiometricCache {
        byte[] encryptedRefreshToken = null;
        String email = null;
        Boolean promptedBiometrics = null;
        byte[] wrapperPublicKey = null;
        byte[] wrapperIv = null;
        byte[] wrapperPrivateKey = null;
        String refreshTokenHash = null;
    }
}
