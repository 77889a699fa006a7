/*
 * Stands in for the device's keystore and fingerprint sensor in JVM tests. installKeyStore
 * registers providers under the platform keystore's names, so app code asking for AndroidKeyStore
 * gets Store, Generator and PairGenerator. These make keys with the JDK's software crypto and
 * share the keys and certificates maps. touchSensor finds the prompt Robolectric recorded, reaches
 * the BiometricViewModel by reflection, and tells the app's callback that authentication succeeded
 * with the prompt's crypto object. removeKeyStore unregisters the providers but leaves the maps'
 * entries in place.
 */
package ca.lorleria.feature.login

import android.security.keystore.KeyGenParameterSpec
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ca.lorleria.AppRun
import java.io.InputStream
import java.io.OutputStream
import java.security.AlgorithmParameters
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.CipherSpi
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * The device's biometric hardware, played by the test: an "AndroidKeyStore" provider whose AES and
 * RSA keys the JDK's software crypto makes and keeps in memory (with the keystore's RSA cipher),
 * and a finger on the sensor that answers the biometric prompt shown over an activity.
 */
object DeviceBiometrics {

    /**
     * Keyed by alias. Both generators and setKeyEntry write here, and Store reads here; a
     * concurrent map lets those calls come from different threads.
     */
    private val keys = ConcurrentHashMap<String, Key>()
    /**
     * Only RSA key pairs get an entry, so for an AES alias engineGetCertificate returns null.
     */
    private val certificates = ConcurrentHashMap<String, Certificate>()

    fun installKeyStore() {
        // Security.addProvider appends at the lowest priority and leaves things unchanged when a
        // provider of the same name is already installed, so a second call adds nothing.
        Security.addProvider(KeyStoreProvider())
        Security.addProvider(CipherProvider())
    }

    fun removeKeyStore() {
        // Removal goes by provider name and does nothing for a name that is not installed.
        Security.removeProvider("AndroidKeyStore")
        Security.removeProvider("AndroidKeyStoreBCWorkaround")
    }

    /**
     * The prompt touchSensor last answered; later calls wait for a different prompt object, so one
     * prompt is never answered twice.
     */
    private var answered: Any? = null

    /**
     * Answers the prompt [activity] shows as the sensor does when it knows the finger: the app's
     * callback hears of success with the crypto object the prompt was given.
     */
    fun touchSensor(activity: FragmentActivity) {
        // Compared by identity, so only a newly shown prompt ends the wait.
        AppRun.waitUntil { ShadowBiometricPrompt.getCurrentPrompt().let { it != null && it !== answered } }
        answered = ShadowBiometricPrompt.getCurrentPrompt()
        val model = ViewModelProvider(activity)[BiometricViewModel::class.java]
        // These view-model getters are not public, so each is looked up by name and made
        // accessible before it is invoked.
        fun read(name: String) = BiometricViewModel::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(model)
        val callback = read("getClientCallback") as BiometricPrompt.AuthenticationCallback
        // AuthenticationResult's constructor is not public; reflection builds one around the
        // prompt's own crypto object, so the app receives the cipher it handed to the prompt.
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(read("getCryptoObject"), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        // The callback runs right here on the test's thread, not through an executor.
        callback.onAuthenticationSucceeded(result)
    }

    /**
     * The JCA turns each entry's class name into an instance by reflection, which is why the
     * registered classes are public with no-argument constructors.
     */
    class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "AndroidKeyStore played by the test") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
            put("KeyPairGenerator.RSA", PairGenerator::class.java.name)
        }
    }

    /** The keystore's cipher for its RSA keys, which the JDK's RSA does. */
    class CipherProvider : Provider("AndroidKeyStoreBCWorkaround", "1.0", "AndroidKeyStore ciphers played by the test") {
        init {
            // The service key matches only this full transformation string.
            put("Cipher.RSA/ECB/PKCS1Padding", RsaCipher::class.java.name)
        }
    }

    /** Stands for the self-signed certificate the keystore keeps with each key pair. */
    class KeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        /**
         * Both verify overloads return without checking, so verification passes for any key.
         */
        override fun verify(key: PublicKey?) {}
        override fun verify(key: PublicKey?, sigProvider: String?) {}
        override fun toString() = "certificate of " + key.algorithm + " key"
        override fun getPublicKey() = key
    }

    /**
     * Builds a real 2048-bit RSA pair and files it under the alias from the KeyGenParameterSpec;
     * any requested key size is ignored.
     */
    class PairGenerator : KeyPairGeneratorSpi() {
        private var alias: String? = null

        override fun initialize(keysize: Int, random: SecureRandom?) {}

        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any spec other than a KeyGenParameterSpec throws here. Only this overload records an
            // alias, so generating after a size-only initialize fails on alias!!.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        override fun generateKeyPair(): KeyPair {
            // The private half is stored as the key, and the public half is wrapped in a
            // KeyCertificate so callers reach it through the certificate's getPublicKey.
            val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
            keys[alias!!] = pair.private
            certificates[alias!!] = KeyCertificate(pair.public)
            return pair
        }
    }

    class RsaCipher : CipherSpi() {
        /**
         * Naming SunJCE pins the JDK's own RSA rather than whichever provider comes first in
         * preference order, which could be this one.
         */
        private val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE")

        /**
         * The registered transformation fixes mode and padding, so these setters ignore what they
         * are given.
         */
        override fun engineSetMode(mode: String?) {}
        override fun engineSetPadding(padding: String?) {}
        override fun engineGetBlockSize() = 0
        override fun engineGetOutputSize(inputLen: Int) = cipher.getOutputSize(inputLen)
        override fun engineGetIV(): ByteArray? = null
        override fun engineGetParameters(): AlgorithmParameters? = null
        override fun engineInit(opmode: Int, key: Key?, random: SecureRandom?) = cipher.init(opmode, key, random)
        /**
         * Both overloads drop the supplied parameters and initialise the JDK cipher with only
         * mode, key and randomness.
         */
        override fun engineInit(opmode: Int, key: Key?, params: AlgorithmParameterSpec?, random: SecureRandom?) = cipher.init(opmode, key, random)
        override fun engineInit(opmode: Int, key: Key?, params: AlgorithmParameters?, random: SecureRandom?) = cipher.init(opmode, key, random)
        /**
         * A null input is treated as empty, and a null result from the JDK's update becomes an
         * empty array, since the return type is non-null.
         */
        override fun engineUpdate(input: ByteArray?, offset: Int, len: Int): ByteArray =
            cipher.update(input ?: ByteArray(0), offset, len) ?: ByteArray(0)
        override fun engineUpdate(input: ByteArray?, offset: Int, len: Int, output: ByteArray?, outputOffset: Int) =
            cipher.update(input ?: ByteArray(0), offset, len, output, outputOffset)
        override fun engineDoFinal(input: ByteArray?, offset: Int, len: Int): ByteArray = cipher.doFinal(input ?: ByteArray(0), offset, len)
        override fun engineDoFinal(input: ByteArray?, offset: Int, len: Int, output: ByteArray?, outputOffset: Int) =
            cipher.doFinal(input ?: ByteArray(0), offset, len, output, outputOffset)
    }

    /**
     * Makes a 256-bit AES key from the JDK and files it under the spec's alias; as in
     * PairGenerator, the alias comes only from the spec-taking init.
     */
    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null

        override fun engineInit(random: SecureRandom?) {}

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {}

        override fun engineGenerateKey(): SecretKey {
            val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
            keys[alias!!] = key
            return key
        }
    }

    /**
     * A view over the shared maps. Load and store do nothing, so loading with a null stream works
     * and no entry outlives the process.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * No certificate chain is kept; callers get null even for RSA aliases.
         */
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = certificates[alias]
        override fun engineGetCreationDate(alias: String?): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Raw-byte key entries and certificate-only entries are not supported and throw.
         */
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
        /**
         * Deletes from both maps, so a removed RSA alias also loses its certificate.
         */
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
            certificates.remove(alias)
        }
        /**
         * Aliases come only from the key map; certificate entries always share an alias with a
         * key.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }
}
