/*
 * Sets up and uses biometric-gated storage of a refresh token. An AES-GCM key in AndroidKeyStore,
 * usable only after user authentication, wraps a libsodium box secret key. The matching public key
 * seals the refresh token, so sealing needs no biometric but opening does. Enabling runs
 * createEncryptCryptoObject, a BiometricPrompt authentication, then enableBiometric, which fetches
 * a biometric token, wraps and saves the keypair and seals the token. Login later runs
 * createDecryptCryptoObject with the saved IV and then decryptRefreshToken; disabling revokes the
 * token on the server and clears BiometricStore and the keystore entry through resetKeys.
 */
package ca.lorleria.feature.login.ui

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import ca.lorleria.App
import ca.lorleria.config.AppConfig
import ca.lorleria.config.AuthParams
import ca.lorleria.config.BiometricStore
import ca.lorleria.network.api.AuthRepository
import ca.lorleria.user.UserSession
import ca.lorleria.util.Preconditions
import com.goterl.lazycode.lazysodium.LazySodiumAndroid
import com.goterl.lazycode.lazysodium.SodiumAndroid
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Class for creating biometric access keys and enabling biometric access.
 * User must go through the traditional login flow at some point, and leverage the refresh token
 * to subsequently use biometrics.
 * Only one biometric access token may be stored on the device at a time.
 */
class BiometricLoginManager @Inject constructor(
    private val userManager: UserSession,
    private val authService: AuthRepository
) {

    private val context: Context = App.appContext

    // The controlling key for wrapped biometric encryption.
    private val keyAlias = "Biometric_Encryption_Key"
    /**
     * Provider name used both for loading the KeyStore and for the KeyGenerator, so generated keys
     * land where createCipher looks them up.
     */
    private val keyStoreProvider = "AndroidKeyStore"

    /**
     * Returns an unloaded AndroidKeyStore; callers must call load(null) before reading or deleting
     * entries. A failure is logged and rethrown.
     */
    private fun getKeyStore(): KeyStore {
        try {
            return KeyStore.getInstance(keyStoreProvider)
        } catch (e: KeyStoreException) {
            Timber.e(e, "Failed to get an instance of KeyStore")
            throw e
        }
    }

    /**
     * Builds an AES/GCM/NoPadding cipher on the keystore key under keyName. InvalidKeyException
     * passes through unchanged so callers can spot a key invalidated by a new enrollment; any
     * other failure becomes a RuntimeException.
     */
    private fun createCipher(mode: Int, keyName: String, iv: ByteArray?): Cipher {
        return try {
            val cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" +
                    KeyProperties.BLOCK_MODE_GCM + "/" +
                    KeyProperties.ENCRYPTION_PADDING_NONE)
            val keyStore = getKeyStore()
            keyStore.load(null)
            // A missing alias yields null here and the cast throws, which ends in the wrapped
            // RuntimeException below.
            val key = keyStore.getKey(keyName, null) as SecretKey
            // With a non-empty iv (decrypt path) the cipher uses that IV and a 128-bit tag; with a
            // null or empty iv it is inited without parameters and picks its own IV, which
            // wrapAndStoreKeys later reads back.
            if (iv?.isNotEmpty() == true) {
                cipher.init(mode,
                    key,
                    GCMParameterSpec(128, iv)
                )
            } else {
                cipher.init(mode, key)
            }
            cipher
        } catch (keyException: InvalidKeyException) {
            Timber.e(keyException)
            throw keyException
        } catch (t: Throwable) {
            Timber.e(t, "Failed to init Cipher")
            throw RuntimeException("Failed to init Cipher", t)
        }
    }

    /**
     * Creates or replaces the AES key under keyName. The key needs user authentication before use,
     * which is why ciphers built on it go through a BiometricPrompt CryptoObject.
     */
    private fun generateBiometricKey(keyName: String) {
        try {
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStoreProvider)
            val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            val builder = KeyGenParameterSpec.Builder(keyName, purposes)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(true)
            // From API 24 a new biometric enrollment invalidates the key, after which createCipher
            // throws InvalidKeyException and the stored wrapped key can no longer be opened.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(true)
            }
            keyGenerator.init(builder.build())
            keyGenerator.generateKey()
        } catch (t: Throwable) {
            Timber.e(t, "Error creating/storing new biometric crypto keys")
            throw t
        }
    }

    // Generates a keypair, encrypts its private key with the biometric cipher and
    // persists the public key, the encrypted private key and the IV.
    private fun wrapAndStoreKeys(cryptoObject: BiometricPrompt.CryptoObject) {
        // Held outside the try so the finally block can overwrite the secret key bytes on success
        // and failure alike.
        var prevK: ByteArray? = null
        try {
            val sodium = LazySodiumAndroid(SodiumAndroid())
            val kp = sodium.cryptoBoxKeypair()
            val k = kp.secretKey
            val kb = kp.publicKey

            val cipher = cryptoObject.cipher
            Preconditions.checkNotNull(cipher)
            prevK = k.asBytes

            // Buffer sized for the whole GCM result; update writes len bytes and doFinal appends
            // the rest and the tag at offset len. For example, a 32-byte secret key gives a
            // 48-byte buffer that ends in a 16-byte tag.
            val eKey = ByteArray(cipher!!.getOutputSize(prevK.size))
            val len = cipher.update(prevK, 0, prevK.size, eKey, 0)
            cipher.doFinal(ByteArray(0), 0, 0, eKey, len)

            // Read after encryption because the cipher chose this IV itself;
            // createDecryptCryptoObject needs it to rebuild a matching decrypt cipher.
            val iv = cryptoObject.cipher!!.iv

            // Must run before storeRefreshToken, which reads the public key back from
            // BiometricStore to seal the token.
            BiometricStore.saveWrappedKeys(kb.asBytes, eKey, iv)
            Timber.d("Saved biometric wrapper encrypted private key + iv")
        } catch (t: Throwable) {
            Timber.e(t, "Error creating/saving biometric wrapper keys")
            throw t
        } finally {
            // Overwrites the secret key bytes with the repeated bytes of a fixed string and writes
            // them to /dev/null. Errors here are only logged, so they cannot replace an exception
            // from the try block.
            if (prevK != null) {
                try {
                    val randomStringToOverwriteSecret =
                        "randomStringToOverwriteSecret".toByteArray()
                    for (i in prevK.indices) {
                        prevK[i] =
                            randomStringToOverwriteSecret[i % randomStringToOverwriteSecret.size]
                    }
                    val FOS = FileOutputStream("/dev/null")
                    FOS.write(prevK)
                    FOS.flush()
                    FOS.close()
                } catch (t: Throwable) {
                    Timber.e(t, "Error securely clearing private key")
                }
            }
            @Suppress("ExplicitGarbageCollectionCall")
            System.gc()
        }
    }

    // Reset encryption stores (remove)
    fun resetKeys() {
        // Clears stored data first, then deletes the keystore key. Any failure is logged and
        // swallowed, so callers get no signal if either step fails.
        try {
            // Clear out the store
            BiometricStore.clearBiometricAccess()
            val keyStore = getKeyStore()
            keyStore.load(null)
            keyStore.deleteEntry(keyAlias)
        } catch (t: Throwable) {
            Timber.e(t, "Failed to reset encryption keys")
        }
    }

    /**
     * With a CryptoObject from an authenticated decrypt prompt, the refresh token is decrypted and
     * revoked. Without one, the stored token hash is sent instead and must exist, or
     * IllegalStateException is thrown. Local keys are cleared only after a successful revoke or an
     * HTTP 400.
     */
    suspend fun disableBiometric(cryptoObject: BiometricPrompt.CryptoObject?) {
        var refreshToken: String
        try {
            if (cryptoObject == null) {
                if (!hasStoredTokenHash()) {
                    throw IllegalStateException("disabling biometric without authentication is not allowed. no refresh token hash")
                } else {
                    refreshToken = BiometricStore.getRefreshTokenHash()!!
                }
            } else {
                refreshToken = decryptRefreshToken(cryptoObject)
            }
            try {
                authService.revokeToken(AuthParams.getTouchIdBasicAuthHeader(), refreshToken, "refresh_token")
                resetKeys()
            } catch (e: HttpException) {
                // A 400 still clears local keys. Other HTTP error codes leave the keys in place
                // and are rethrown to the caller.
                when (val code = e.code()) {
                    in 400..400 -> {
                        Timber.d("Received %s error from server. Clearing token locally anyways.", code)
                        resetKeys()
                    }
                    else -> throw e
                }
            }

        } catch (t: Throwable) {
            Timber.e(t, "Error disabling biometric access")
            throw t
        }
    }

    /**
     * Must get the CryptoObject from createEncryptCryptoObject after the prompt succeeds. It
     * trades the current access token for one with the biometric scope, generates and wraps a
     * fresh keypair, and seals the new refresh token. Only IllegalBlockSizeException triggers
     * resetKeys; other failures, including the null-user check after the keys and token are saved,
     * leave stored state as it is before rethrowing.
     */
    @Suppress("ThrowableNotThrown")
    suspend fun enableBiometric(cryptoObject: BiometricPrompt.CryptoObject) {
        try {
            val userInfo = userManager.fetchIdentityUserInfo()!!
            val currentToken = BiometricStore.getTokenResponse()
            val email = userInfo.email

            val tokenResponse = authService.requestTokenFromAccessToken(
                AuthParams.getTouchIdBasicAuthHeader(),
                "offline_access LorleRia.BiometricToken",
                "biometric-token",
                currentToken.accessToken)
            val refreshToken = tokenResponse.refreshToken
            val refreshTokenHash = tokenResponse.refreshTokenHash

            wrapAndStoreKeys(cryptoObject)
            storeRefreshToken(refreshToken, refreshTokenHash)

            if (userManager.currentUser == null)
                throw RuntimeException("User is null!")

            BiometricStore.saveEmail(email)
            // Records that the user was asked, so needsBiometricPrompt returns false from then on.
            BiometricStore.savePromptedBiometrics(true)
        } catch (e: IllegalBlockSizeException) {
            resetKeys()
            throw e
        } catch (t: Throwable) {
            Timber.e(t, "Error storing biometric refresh token.")
            Timber.e(t, "Error enabling biometric access.")
            throw t
        }
    }

    // Decrypts the refresh token with the encrypted private key and Initialization Vector (IV)
    fun decryptRefreshToken(cryptoObject: BiometricPrompt.CryptoObject): String {
        // Kept outside the try so the finally block can overwrite the unwrapped secret key whether
        // opening succeeds or not.
        var k: ByteArray? = null
        return try {
            val eKey = BiometricStore.getWrapperPrivateKey()
            val cipher = cryptoObject!!.cipher
            Preconditions.checkNotNull(cipher)

            // Decrypt the private key
            k = cipher!!.doFinal(eKey)
            // Your plain text private key is now in k
            // libsodium and utilize for decrypting the refresh token
            val sodium = LazySodiumAndroid(SodiumAndroid())

            // Opening a sealed box needs both halves of the keypair: the saved public key and the
            // secret key just unwrapped by the biometric cipher.
            val kb = BiometricStore.getWrapperPublicKey()
            val kbEncrypted = BiometricStore.getEncryptedRefreshToken()
            // Plaintext length is the sealed length minus the 48 bytes that storeRefreshToken
            // added, so a 148-byte ciphertext yields 100 bytes. A stored value shorter than 48
            // bytes makes the size negative and throws.
            val kbDecrypted = ByteArray(kbEncrypted.size - 48)
            // cryptoBoxSealOpen reports failure by returning false rather than throwing, so that
            // case is turned into an exception here.
            if (!sodium.cryptoBoxSealOpen(kbDecrypted, kbEncrypted, kbEncrypted.size, kb, k)) {
                Timber.e("Decrypting sealed biometric refresh token failed")
                throw RuntimeException("Error decrypting sealed biometric refresh token.")
            }
            String(kbDecrypted, StandardCharsets.UTF_8)
        } catch (t: Throwable) {
            Timber.e(t)
            throw t
        } finally {
            // Same overwrite as in wrapAndStoreKeys. It runs after the returned string has been
            // built.
            if (k != null) {
                try {
                    val randomStringToOverwriteSecret =
                        "randomStringToOverwriteSecret".toByteArray()
                    for (i in k.indices) {
                        k[i] =
                            randomStringToOverwriteSecret[i % randomStringToOverwriteSecret.size]
                    }
                    val FOS = FileOutputStream("/dev/null")
                    FOS.write(k)
                    FOS.flush()
                    FOS.close()
                } catch (t: Throwable) {
                    Timber.e(t, "Error securely clearing private key")
                }
            }
        }
    }

    // Creates a Cipher for biometric Encryption and creates then returns a CryptoObject to be used
    // in the biometric Prompt for authentication.
    // Only call if biometric available.
    fun createEncryptCryptoObject(): BiometricPrompt.CryptoObject? {
        // Returns null when biometrics are unavailable or cipher setup fails; the error is only
        // logged.
        var crypto: BiometricPrompt.CryptoObject? = null
        if (isBiometricAvailable()) {
            try {
                // Each call generates a new key under the same alias, replacing the key that any
                // earlier wrapped private key depends on.
                generateBiometricKey(keyAlias)
                val cipher = createCipher(Cipher.ENCRYPT_MODE, keyAlias, null)
                crypto = BiometricPrompt.CryptoObject(cipher)
            } catch (t: Throwable) {
                Timber.e(t, "Error initiating encryption cipher")
            }
        }
        return crypto
    }

    // Creates a Cipher for biometric Decryption and creates then returns a CryptoObject to be used
    // in the biometric Prompt for authentication.
    // Only call if biometric available.
    fun createDecryptCryptoObject(): BiometricPrompt.CryptoObject? {
        // Unlike the encrypt path, failures here are rethrown, so an invalidated key reaches the
        // caller as InvalidKeyException. A null result means only that biometrics are unavailable.
        val crypto: BiometricPrompt.CryptoObject?
        if (!isBiometricAvailable()) {
            crypto = null
        } else {
            try {
                // Reuses the IV saved at enrollment; a null or empty value would make createCipher
                // init without it.
                val iv = BiometricStore.getWrapperIv()
                val cipher = createCipher(Cipher.DECRYPT_MODE, keyAlias, iv)
                crypto = BiometricPrompt.CryptoObject(cipher)
            } catch (keyException: InvalidKeyException) {
                Timber.e(keyException, "Invalid key exception. " +
                        "Device biometrics setup may have changed since enrollment.")
                throw keyException
            } catch (t: Throwable) {
                Timber.e(t, "Error initiating decryption cipher")
                throw t
            }

        }
        return crypto
    }

    fun isBiometricAvailable(): Boolean {
        val biometricManager = BiometricManager.from(context)
        val featureFlags = AppConfig.featureFlags
        // Available only when feature flags are loaded, the biometric login flag is on and
        // canAuthenticate returns 0. Missing flags count as unavailable.
        return if (featureFlags == null) {
            false
        } else biometricManager.canAuthenticate() == 0 && featureFlags.isBiometricLoginEnabled
    }

    // Encrypts the refresh token and stores it together with its hash.
    fun storeRefreshToken(biometricToken: String, biometricTokenHash: String?) {
        // Seals the token with the wrapper public key alone, so no biometric prompt is needed
        // here; only decryptRefreshToken needs the unwrapped secret key. The hash is saved even
        // when null.
        try {
            val sodium = LazySodiumAndroid(SodiumAndroid())
            val biometricTokenBytes = biometricToken.toByteArray(StandardCharsets.UTF_8)

            // Sealed output is 48 bytes longer than the plaintext, and decryptRefreshToken
            // subtracts the same 48. A 100-byte token gives 148 bytes.
            val bEncrypted = ByteArray(biometricTokenBytes.size + 48)
            val kb = BiometricStore.getWrapperPublicKey()

            if (!sodium.cryptoBoxSeal(bEncrypted, biometricTokenBytes,biometricTokenBytes.size, kb)) {
                Timber.e("Error encrypting biometric refresh token")
                throw RuntimeException("Error encrypting biometric refresh token")
            }
            BiometricStore.saveEncryptedRefreshToken(bEncrypted)
            Timber.d("Set encrypted biometric refresh token")
            BiometricStore.saveRefreshTokenHash(biometricTokenHash)
            Timber.d("Set biometric refresh token hash")
        } catch (t: Throwable) {
            Timber.e(t, "Error setting encrypted biometric refresh token")
            throw t
        }
    }

    /**
     * False when no hash is stored or it is empty. disableBiometric needs true to proceed without
     * a CryptoObject.
     */
    fun hasStoredTokenHash() = !TextUtils.isEmpty(BiometricStore.getRefreshTokenHash())

    /**
     * Depends only on stored data, not on whether biometrics are currently available or the key is
     * still valid.
     */
    fun isBiometricEnabled() = BiometricStore.hasBiometricRefreshToken()
    /**
     * True only while biometrics are available and until enableBiometric records that the user was
     * prompted.
     */
    fun needsBiometricPrompt() = isBiometricAvailable() && !BiometricStore.hasPromptedBiometrics()
}
