/*
 * Serializable phone record whose fields all default to null or false, so callers set only some.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

/**
 * Each Specified flag is a separate field, and nothing here ties it to whether its value is null.
 */
data class AdtPhone(
        val patPhoneId: String? = null,
        val action: String? = null,
        val description: String? = null,
        val descriptionSpecified: Boolean = false,
        val descriptionHint: String? = null,
        val descriptionHintSpecified: Boolean = false,
        val phoneType: String? = null,
        val phoneTypeSpecified: Boolean = false,
        val phone: String? = null,
        val phoneSpecified: Boolean = false,
        val extension: String? = null,
        val extensionSpecified: Boolean = false
) : Serializable
