/*
 * Wraps a list of PatBulletin entries in one data class.
 */
package ca.lorleria.network.api.data

data class BulletinList (
    val bulletinList: List<PatBulletin>
)
