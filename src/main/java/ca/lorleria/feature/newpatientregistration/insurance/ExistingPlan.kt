package ca.lorleria.feature.newpatientregistration.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents an existing plan. Plan's clientId and action is stored
 */
@Parcelize
data class ExistingPlan @JvmOverloads constructor(
    val clientId: String,
    var action: String? = null,
    val isHealthCard : Boolean
) : Parcelable
