/*
 * StoreProfile is another name for SharedProfile, and both are the same type.
 */
package ca.lorleria.feature.delivery.options

import app.result.SharedProfile

typealias StoreProfile = SharedProfile
