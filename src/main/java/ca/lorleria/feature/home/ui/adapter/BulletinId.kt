/*
 * Wraps a bulletin identifier string in its own type.
 */
package ca.lorleria.feature.home.ui.adapter

class BulletinId(val bulletinId: String)
