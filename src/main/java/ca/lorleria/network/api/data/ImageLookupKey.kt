package ca.lorleria.network.api.data

import java.io.Serializable
import java.util.Objects

data class ImageLookupKey(
    val lookupKey: String
) : Serializable {

    // Equality requires the exact same class, not just an instance of it
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ImageLookupKey
        return lookupKey == other.lookupKey
    }

    /**
     * Hashes only lookupKey, matching equals; Objects.hash(k) equals 31 + k.hashCode(), not
     * k.hashCode().
     */
    override fun hashCode(): Int = Objects.hash(lookupKey)
}
