/*
 * Wraps a remote cart service and an order cache, and keeps an observable cart item count
 * alongside them. Calls that change cart contents go to the remote source first. Most of them then
 * clear the cache, so the next fetch reloads, and adjust the count. Additions raise the count by
 * one, removals lower it by one, checkout sets it to zero, and fetchCartItems replaces it with the
 * number of items across the loaded orders. Item edits write the new values back onto the passed
 * OrderItem only after the remote edit call returns.
 */
package ca.lorleria.datasources.repository

import app.cart.CartState
import app.result.CachedResult
import ca.lorleria.datasources.cache.OrderCache
import ca.lorleria.datasources.remote.CartRemoteDataSource
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.data.OrderItem
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.messages.AddNewRxToCartRequest
import ca.lorleria.network.api.messages.AddNewRxToCartResponse
import ca.lorleria.network.api.messages.AddRefillToCartRequestBody
import ca.lorleria.network.api.messages.AddRefillToCartResponse
import ca.lorleria.network.api.messages.AddTransferRxRequestBody
import ca.lorleria.network.api.messages.AddTransferRxResponse
import ca.lorleria.network.api.messages.CheckoutCartRequestBody
import ca.lorleria.network.api.messages.EditCartItemRequestBody
import ca.lorleria.network.api.messages.EditCartRequestBody
import ca.lorleria.network.api.messages.GetSuggestedReadyDatesResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.RequestBody
import org.json.JSONObject

@Singleton
class CartRepository @Inject constructor(
    private val cartRemoteDataSource: CartRemoteDataSource,
    private val cartCacheDataSource: OrderCache
) {
    /**
     * Null means no count is known yet; it is set by a fetch or by an add, remove or checkout.
     */
    private val cartCount = MutableStateFlow<CartState?>(null)

    /**
     * Used after checkout, so both the cache and the count reflect an empty cart.
     */
    private suspend fun clearCartState() {
        clearCache()
        cartCount.value = CartState(0)
    }

    suspend fun addRefillToCart(
        body: AddRefillToCartRequestBody
    ): AddRefillToCartResponse {
        val response =  cartRemoteDataSource.addRefillToCart(body);
        // Clearing before the count changes means a later fetchCartItems cannot serve the pre-add
        // orders from the cache.
        clearCache()
        // An unknown count is reset to 0 rather than incremented
        cartCount.value = CartState(if (cartCount.value != null) cartCount.value!!.itemsInCartCount + 1 else 0)
        return response
    }

    suspend fun addRefillToCartFromRx(
        storeId: String,
        rx: Rx
    ): AddRefillToCartResponse {
        // Only the security token and Rx number come from the Rx; the second and fifth arguments
        // are passed as empty strings.
        return addRefillToCart(
            AddRefillToCartRequestBody(
                storeId,
                "",
                rx.securityToken,
                rx.rxNum,
                ""
            )
        );
    }

    suspend fun addNewRxToCart(
        body: AddNewRxToCartRequest
    ): AddNewRxToCartResponse {
        val response = cartRemoteDataSource.addNewRxToCart(body)
        clearCache()
        cartCount.value = CartState(if (cartCount.value != null) cartCount.value!!.itemsInCartCount + 1 else 0)
        return response
    }

    suspend fun checkoutCart(
        body: CheckoutCartRequestBody
    ) {
        cartRemoteDataSource.checkoutCart(body);
        clearCartState()
    }

    suspend fun updateItemComment(orderItem:OrderItem, comment: String){
        val requestBody = EditCartItemRequestBody(
            orderId = orderItem.orderId,
            orderItemId = orderItem.orderItemId,
            comment = comment
        )
        cartRemoteDataSource.editCartItem(requestBody)
        // The local copy changes only after editCartItem returns, so a thrown error leaves
        // orderItem as it was.
        orderItem.comment = comment;
    }

    suspend fun updateItemCounseling(orderItem: OrderItem, counselingRequested: String, counselingPhoneNumber: String){
        // The item's existing comment is resent so it is kept, with isCounselingSpecified set to
        // true alongside the new counseling values.
        val requestBody = EditCartItemRequestBody(
            orderId = orderItem.orderId,
            orderItemId = orderItem.orderItemId,
            comment = orderItem.comment,
            isCounselingSpecified = true,
            counselingRequested = counselingRequested,
            counselingPhoneNumber = counselingPhoneNumber
        )
        cartRemoteDataSource.editCartItem(requestBody)
        orderItem.counselingRequested = counselingRequested;
        orderItem.counselingPhoneNumber = counselingPhoneNumber;
    }

    suspend fun editCart(
        body: EditCartRequestBody
    ) {
        // Unlike the item operations, this leaves both the cache and the cart count untouched.
        cartRemoteDataSource.editCart(body)
    }

    /**
     * Reads the current snapshot without suspending, and returns 0 while no count is known.
     */
    fun getCartCount(): Int{
        return observeCartCount().value?.itemsInCartCount ?: 0;
    }

    /**
     * forceRefresh is passed to both loaders, while preferCache goes to fetchMemCacheOrNetwork
     * with them. In the last lambda, two loaded orders holding 3 and 1 items set the count to 4.
     */
    suspend fun fetchCartItems(forceRefresh: Boolean, preferCache: Boolean): CachedResult<List<Order>> {
        return fetchMemCacheOrNetwork(
            preferCache,
            { cartRemoteDataSource.loadOrders(forceRefresh) },
            { cartCacheDataSource.loadOrders(forceRefresh) },
            {
                // Recount the cart items from the loaded orders
                var itemCount : Int =0;
                for (o in it.value) {
                    itemCount += o.items.size
                }
                cartCount.value = CartState(itemCount)
            }
        )
    }

    fun observeCartCount() = cartCount.asStateFlow()

    /**
     * Items whose rxNum is 0 are dropped, and order follows orders, then items. For example, item
     * numbers 0, 12 and 7 yield [12, 7].
     */
    suspend fun extractRxNumbers(orders: List<Order>) =
        orders.flatMap { order ->
            order.items.mapNotNull { item ->
                item.rxNum.takeIf { it != 0 }
            }
        }

    suspend fun getCartRxNumbers(getFromCache: Boolean): List<Int> {
        // forceRefresh is false here, so only getFromCache changes how the orders are loaded.
        val cartItems = fetchCartItems(false, getFromCache);
        return extractRxNumbers(cartItems.value);
    }

    suspend fun removeCartItem(orderId:String,  orderItemId:String){
        cartRemoteDataSource.deleteCartItem(orderId, orderItemId);
        clearCache();
        // A known count of 1 becomes 0 here; an unknown count is set to 0.
        cartCount.value = CartState(if (cartCount.value != null) cartCount.value!!.itemsInCartCount - 1 else 0)
    }

    suspend fun addTransferRx(body: AddTransferRxRequestBody): AddTransferRxResponse {
        // Unlike the other additions, this neither clears the cache nor changes the count.
        return cartRemoteDataSource.addTransferRx(body)
    }

    suspend fun getSuggestedReadyDates(orderId: String, deliveryRouteType: String): GetSuggestedReadyDatesResponse{
        return cartRemoteDataSource.getSuggestedReadyDates(orderId, deliveryRouteType);
    }

    suspend fun uploadOrderFile(
        orderId : String,
        orderItemId : String,
        orderFileId : String,
        imageRawContent: RequestBody) : JSONObject? {
        val uploadResponse = cartRemoteDataSource.uploadItemFile(orderId, orderItemId, orderFileId, imageRawContent);
        // The result is nullable, so callers must handle an upload that returns no JSON body.
        return uploadResponse.body();
    }

    suspend fun clearCache() {
        // Only the cache is cleared here; the cart count keeps its value.
        cartCacheDataSource.clear()
    }
}
