/*
 * Body for adding a refill to the cart; only securityToken may be null.
 */
package ca.lorleria.network.api.messages

data class AddRefillToCartRequestBody(
    val storeId: String,
    val patientId: String,
    val securityToken: String?,
    val rxNum: Int,
    val comment: String,
)
