package ca.lorleria.feature.home.ui.adapter

data class ProfileStatusItem @JvmOverloads constructor(
    val profileStatusNotification: ProfileStatusType,
    val profileName: String? = null,
    val patientLinkDetails: LinkStatusResponse.LinkStatusDetails? = null
)
