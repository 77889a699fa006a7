/*
 * Names a bulletin and gives its dismissal type as a free-form string.
 */
package ca.lorleria.network.api.messages

data class DismissUserBulletinRequestBody(
    val bulletinId: String,
    val dismissalType: String,
)
