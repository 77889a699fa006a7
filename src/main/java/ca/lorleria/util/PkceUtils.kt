package ca.lorleria.util

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Proof Key for Code Exchange (RFC 7636) with the S256 method.
 */
object PkceUtils {

    private const val ENCODING = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

    /**
     * 32 random bytes, base64url without padding: 43 characters.
     */
    fun generateCodeVerifier(): String =
        ByteArray(32).also { SecureRandom().nextBytes(it) }.let { Base64.encodeToString(it, ENCODING) }

    /**
     * BASE64URL(SHA-256(ASCII(verifier))), without padding.
     */
    fun codeChallengeFor(codeVerifier: String?): String {
        val verifier = requireNotNull(codeVerifier) { "no code verifier" }
        val digest = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII))
        return Base64.encodeToString(digest, ENCODING)
    }
}
