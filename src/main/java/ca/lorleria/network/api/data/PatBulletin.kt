/*
 * A Serializable bulletin record whose posted and dismissed dates stay plain strings.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class PatBulletin(
    val bulletinId: String,
    val bulletinType: String,
    val contextId: String,
    val dateDismissed: String,
    val datePosted: String
): Serializable
