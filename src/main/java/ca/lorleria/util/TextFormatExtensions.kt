/*
 * Top-level and extension forms of three TextFormatUtils formatters, each passing its receiver or
 * argument straight through.
 */
package ca.lorleria.util

import app.result.SharedProfile

fun getPersonFullName(profile: SharedProfile?): String = TextFormatUtils.getPersonFullName(profile)

fun SharedProfile.getProfileDisplayName(): String = TextFormatUtils.getProfileDisplayName(this)

fun String.formatE164Phone(): String = TextFormatUtils.formatE164Phone(this)
