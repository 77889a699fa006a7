/*
 * Drives a cart review screen: it loads a cart overview, flattens each store's order bundle into
 * summary rows for the view, and places orders for those bundles. onStart stores the loaded
 * OrderBundles in cartItemSummary, and onPlaceOrder and the checkout error handler later read it,
 * so placing an order relies on a finished load; before that the field holds a default
 * OrderBundles(). Each of the two jobs cancels its own earlier run before relaunching. After every
 * suspension, hasView() is checked before the view is touched, because the view may have been
 * dropped meanwhile.
 */
package ca.lorleria.feature.cart.review.ui

import ca.lorleria.App
import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.feature.cart.datetime.ui.adapter.CheckoutSummaryConsultation
import ca.lorleria.feature.cart.datetime.ui.adapter.CheckoutSummaryDelivery
import ca.lorleria.feature.cart.datetime.ui.adapter.CheckoutSummaryPayment
import ca.lorleria.feature.cart.datetime.ui.adapter.PatientConsultation
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.network.api.data.PatientAddress
import ca.lorleria.network.api.messages.CheckoutCartRequestBody
import ca.lorleria.usecase.CartOrdersUseCase
import ca.lorleria.usecase.CartOverviewLoader
import ca.lorleria.util.AsyncMapper
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.TextFormatUtils
import ca.walmart.pharmacy.R
import app.order.OrderBundles
import app.order.OrderViewBundle
import app.checkout.result.CheckoutResult
import app.checkout.result.ItemsResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class CartReviewPresenter @Inject constructor(
    private val getShoppingCartViewBundle: CartOverviewLoader,
    private val cartRepository: CartRepository,
    private val getCartOrders: CartOrdersUseCase,
) : CheckoutSummaryContract.Presenter() {
    /**
     * Job(job) makes each placeholder a child of the inherited job, so cancelling that parent also
     * cancels the load and checkout work, and the first cancel() call has a job to act on.
     */
    private var loadJob: Job = Job(job)
    private var checkoutJob: Job = Job(job)
    /**
     * Holds the last successfully loaded summary. onPlaceOrder checks out its bundles, and the
     * checkout error path reports on them.
     */
    private var cartItemSummary: OrderBundles = OrderBundles()
    private var hasCounseling = false

    /**
     * Builds rows in sortedStores order, and for each store adds them in a fixed order: a store
     * header, then the pickup or delivery row, then payment, then counselling. The header (the
     * store id itself) is added only when there is more than one store; with one store the list
     * starts straight with its rows. Route types other than Pickup or StoreDelivery (matched
     * ignoring case) add no pickup or delivery row.
     */
    private fun buildCartItems(cartItemSummary: OrderBundles): ArrayList<Any> {
        val cartItems = arrayListOf<Any>()
        for (storeId in cartItemSummary.sortedStores) {
            if (cartItemSummary.sortedStores.count() != 1) cartItems.add(storeId)

            // Throws if a sorted store has no bundle; inside the load coroutine that reaches the
            // LoadAction handler, which only clears loading.
            val bundle = cartItemSummary.findOrderByStore(storeId)!!
            val order = bundle.order
            val deliveryRouteType = order.deliveryRouteType

            if (deliveryRouteType.equals("Pickup", true))
                addPickupOrder(bundle, cartItems)
            else if (deliveryRouteType.equals("StoreDelivery", true))
                addDeliveryAddress(bundle, cartItems)

            // A payment row needs both conditions; for example, a bundle that supports online
            // payments but has no payment specified gets no payment row.
            if (bundle.supportsOnlinePayments && order.isPaymentSpecified)
                cartItems.add(CheckoutSummaryPayment(
                    paymentType = order.paymentType,
                    paymentCardInfo = bundle.paymentCard,
                )
            )

            if (bundle.supportsCounsellingOnPatientsBehalf) {
                hasCounseling = true
                addCounselingItems(bundle, cartItems)
            }
        }
        return cartItems
    }

    /**
     * Adds exactly one delivery row for guest-refill or custom-address orders, and at most one
     * otherwise. Guest refills are checked first, so they win even when a custom address is also
     * set.
     */
    private fun addDeliveryAddress(bundle: OrderViewBundle, result: MutableList<Any>) {
        // Turns null patient fields into empty strings for the row.
        fun getValue(value: String?) = value ?: ""

        val order = bundle.order
        val deliverToComment = order.deliverToComment

        when {
            // if is a guest order (contains guest refills)
            order.hasGuestRefills() -> {
                val title = App.appContext.getString(R.string.dlv_option_deliver_to_address_on_file)
                result.add(CheckoutSummaryDelivery(
                    address1 = title,
                    address2 = "",
                    city = "",
                    sp = "",
                    postalCode = "",
                    country = "",
                    comment = deliverToComment,
                ))
            }
            order.deliverToCustomAddress -> {
                result.add(
                    CheckoutSummaryDelivery(
                        address1 = order.deliverToAddress1,
                        address2 = order.deliverToAddress2,
                        city = order.deliverToCity,
                        sp = order.deliverToProv,
                        postalCode = order.deliverToPostalCode,
                        country = order.deliverToCountry,
                        comment = deliverToComment
                    )
                )
            }
            else -> {
                // Only the profile whose patient id equals deliverToPatientId supplies the
                // address; if none matches, no delivery row is added for this bundle.
                val deliverToPatientId = order.deliverToPatientId

                for (profile in bundle.profiles) {
                    val patient = bundle.findPatient(profile)

                    if (patient != null && patient.patientId == deliverToPatientId) {
                        // Uses the patient's alternate delivery address when one is found, and
                        // otherwise falls back to the patient's own address fields.
                        val address = PatientAddress.findDeliveryAddress(patient.alternateAddresses)
                        when {
                            patient.alternateAddresses != null && address != null -> result.add(CheckoutSummaryDelivery(
                                address1 = address.address1,
                                address2 = address.address2,
                                city = address.city,
                                sp = address.province,
                                postalCode = address.postalCode,
                                country = address.country,
                                comment = deliverToComment
                            ))
                            else -> result.add(CheckoutSummaryDelivery(
                                address1 = getValue(patient.address1),
                                address2 = getValue(patient.address2),
                                city = getValue(patient.city),
                                sp = getValue(patient.prov),
                                postalCode = getValue(patient.postalCode),
                                country = getValue(patient.country),
                                comment = deliverToComment,
                            ))
                        }
                        // Stops at the first match, so duplicate profiles for the same patient
                        // still yield a single row.
                        break
                    }
                }
            }
        }
    }

    /**
     * Makes one consultation per profile that has items, reading the counselling flag and phone
     * number from that profile's first item only. Profiles without items are skipped, and no row
     * is added when none qualify.
     */
    private fun addCounselingItems(bundle: OrderViewBundle, result: MutableList<Any>) {
        val consultations = arrayListOf<PatientConsultation>()

        for (profile in bundle.profiles) {
            val patientName = TextFormatUtils.getFullDisplayName(profile)
            val subOrders = bundle.getItemsForProfile(profile)
            if (subOrders.isNotEmpty()) {
                val first = subOrders.first().orderItem
                val counselingRequested = first.counselingRequested
                val phoneNumber = first.counselingPhoneNumber
                consultations.add(PatientConsultation(patientName, counselingRequested, phoneNumber))
            }
        }

        if (consultations.isNotEmpty())
            result.add(CheckoutSummaryConsultation(consultations))
    }

    /**
     * The pickup row is the order object itself, so the view must tell row kinds apart by type.
     */
    private fun addPickupOrder(bundle: OrderViewBundle, result: MutableList<Any>) {
        result.add(bundle.order)
    }

    /**
     * Cancels any previous load so an older, slower result cannot overwrite a newer one.
     */
    override fun onStart() {
        view.setLoading(true)

        loadJob.cancel()
        loadJob = launch(errorHandler(ReviewAction.LoadAction)) {
            val cartItemSummary = getShoppingCartViewBundle.loadCartOverview(
                false,
            )

            // If the view is gone, the loaded data is thrown away and cartItemSummary keeps its
            // previous value.
            if (!hasView()) return@launch
            this@CartReviewPresenter.cartItemSummary = cartItemSummary

            val cartItems = this@CartReviewPresenter.buildCartItems(cartItemSummary)

            view.setItems(cartItems)
            view.showDeliveryOptions(cartItemSummary.buildDeliveryOrders())
            view.setLoading(false)
        }
    }

    private fun errorHandler(action: ReviewAction): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, e ->
            if (hasView())
                view.setLoading(false)

            Timber.e(e)

            when (action) {
                is ReviewAction.CheckoutAction -> {
                    val errorMessage = App.appContext.getString(R.string.cart_confirmation_error_pharmacy_offline)
                    // Single-bundle checkout failures are caught inside the mapping and a failed
                    // cart refresh after it, so this path covers any other error. It then reports
                    // every bundle of the last loaded summary with the offline message.
                    val itemsResult = ItemsResult.fromEntities(cartItemSummary.orderBundles, errorMessage)
                    if (hasView()) {
                        view.showOrderConfirmation(itemsResult)
                    }
                }
                is ReviewAction.LoadAction -> {
                    // Load failures only clear the loading state.
                }
            }
        }
    }

    /**
     * Only navigates back; no job is cancelled and no state changes here.
     */
    override fun onContinue() {
        if (hasView()) {
            view.returnToCart()
        }
    }

    /**
     * The bundle list is read before launching, so a load that finishes during checkout does not
     * change which bundles are submitted.
     */
    override fun onPlaceOrder() {
        if (hasView()) view.setLoading(true)

        val bundles = cartItemSummary.orderBundles

        checkoutJob.cancel()
        // Each bundle's errors are caught and turned into a failure result, so one failing bundle
        // does not cancel the others in mapAsync.
        checkoutJob = launch(errorHandler(ReviewAction.CheckoutAction)) {
            val itemsResult = AsyncMapper.mapAsync(bundles) { bundle ->
                try {
                    val cmd = CheckoutCartRequestBody(bundle.order.orderId)
                    cartRepository.checkoutCart(cmd)
                    CheckoutResult.success(bundle)
                } catch (error: Throwable) {
                    Timber.e(error)
                    val message = ErrorMessages.getUserFriendlyMessage(error)
                    CheckoutResult.failure(bundle, message)
                }
            }

            // This runs before the confirmation is built, so the confirmation shows the refreshed
            // orders. The bundles are updated in place through setOrder. A failed refresh keeps the
            // loaded orders, so orders already placed are still confirmed.
            runCatching { refreshCheckoutOrders(checkoutResults = itemsResult) }.onFailure { Timber.e(it) }

            val entities = ItemsResult.fromItems(itemsResult)
            // The global ready flag is set whether or not a view is still attached.
            GlobalAppState.getInstance().setReady(true)

            if (hasView()) {
                view.setLoading(false)
                view.showOrderConfirmation(entities)
            }
        }
    }

    // Replaces each checked-out bundle's order with its refreshed copy from the cart.
    private suspend fun refreshCheckoutOrders(checkoutResults: List<CheckoutResult>) {
        // Only the data list is used; a failure here is caught by the runCatching in onPlaceOrder.
        val orders = getCartOrders.getCartOrders(
            false,
            false,
        ).data

        // Refreshes both successful and failed bundles; order ids are matched ignoring case, and a
        // bundle with no matching cart order keeps its current order.
        for (result in checkoutResults) {
            val bundle = result.orderViewBundle
            val orderId = bundle.order.orderId
            val updatedOrder = orders.firstOrNull { order ->
                order.orderId.equals(orderId, true)
            }

            if (updatedOrder != null) {
                bundle.order = updatedOrder
            }
        }
    }

    /**
     * Picks the branch taken in errorHandler: LoadAction only clears loading, while CheckoutAction
     * also shows a confirmation with every bundle marked failed.
     */
    private sealed class ReviewAction {
        object LoadAction : ReviewAction()
        object CheckoutAction : ReviewAction()
    }

    /**
     * Attaching and detaching the view do no work here; loading begins only in onStart.
     */
    override fun onTakeView(v: CheckoutSummaryContract.View2) {
    }

    override fun onDropView() {
    }
}
