package ca.lorleria.feature.home.ui.adapter

import app.order.PatientBundle

data class ProfileStatusItem @JvmOverloads constructor(
    val profileStatusNotification: ProfileStatusType,
    val profileName: String? = null,
    val patientLinkDetails: PatientBundle? = null
)
