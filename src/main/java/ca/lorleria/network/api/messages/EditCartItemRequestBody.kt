package ca.lorleria.network.api.messages

/**
 * Request body for updating an existing cart item.
 */
data class EditCartItemRequestBody(
    val orderId: String,
    val orderItemId: String,
    val comment: String? = null,
    val isCounselingSpecified: Boolean = false,
    val counselingRequested: String? = null,
    val counselingPhoneNumber: String? = null,
    val counselingComment: String? = null
)
