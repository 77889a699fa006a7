/*
 * Pairs a fetched profile and store; both are nullable and reassignable.
 */
package ca.lorleria.feature.linkpatient.common.ui

import app.result.SharedProfile
import ca.lorleria.network.api.data.Store

class LinkResult(var profile: SharedProfile?, var store: Store?)
