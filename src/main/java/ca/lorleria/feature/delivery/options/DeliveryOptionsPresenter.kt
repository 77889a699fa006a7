/*
 * Runs the delivery-or-pickup options screen for one order of a checkout that can span several
 * orders. It loads the cart overview, shows the current order's store, profiles and suggested
 * ready dates, and checks a custom address as the user edits it. On submit it builds an
 * EditCartRequestBody and sends it with cartRepository.editCart. setCheckoutState must run first
 * because it fixes currentOrderId; onTakeView then loads the cart. After a successful edit,
 * runPaymentFlow either restarts with the next unreviewed order or routes to payment, card
 * verification, consultation or the checkout summary. Each background coroutine picks its error
 * recovery from a DeliveryAction object.
 */
package ca.lorleria.feature.delivery.options

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ca.lorleria.App
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.repository.CartRepository
import app.result.SharedProfile
import ca.lorleria.feature.delivery.CheckoutState
import ca.lorleria.feature.delivery.ResolvePaymentSelection
import ca.lorleria.feature.delivery.findUnreviewedOrderId
import ca.lorleria.feature.delivery.hasAllReviewed
import ca.lorleria.feature.delivery.initialIds
import ca.lorleria.feature.delivery.reviewedIds
import ca.lorleria.feature.common.ui.Province
import ca.lorleria.feature.validators.NonEmptyStringValidator
import ca.lorleria.feature.validators.PostalCodeValidator
import ca.lorleria.feature.validators.StatusValidator
import ca.lorleria.feature.validators.StringPairValidator
import ca.lorleria.feature.validators.Validator
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.ReadyDate
import ca.lorleria.network.api.data.ReadyTime
import ca.lorleria.network.api.messages.EditCartRequestBody
import ca.lorleria.usecase.CartOverviewLoader
import ca.lorleria.usecase.CreateValidateCardSessionUseCase
import ca.lorleria.usecase.GetPaymentMethodsUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.NetworkChecker
import ca.lorleria.util.ReadyDateUtils
import ca.lorleria.util.StringUtils
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.order.OrderBundles
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import javax.inject.Inject

/**
 * checkoutState and currentOrderId are lateinit, so setCheckoutState must run before onTakeView or
 * any method that looks up the current order. If setCheckoutState finds no unreviewed order,
 * currentOrderId stays unset and reading it throws.
 */
internal class DeliveryOptionsPresenter @Inject constructor(
    private val getShoppingCartViewBundle: CartOverviewLoader,
    private val cartRepository: CartRepository,
    private val paymentManager: ResolvePaymentSelection,
    private val createValidateCardSession: CreateValidateCardSessionUseCase,
) : DeliveryContract.Presenter() {

    /**
     * Stays false until a delivery submit with a custom address, so field edits made before then
     * produce no error messages. submitDeliveryOptions resets it to false at the start of every
     * submit and sets it true only on the custom-address path.
     */
    private var addressValidationRequested = false
    /**
     * Holds the custom address values that the update* methods write. The validators read it
     * through getters, so each validation sees the latest values.
     */
    private var customAddress = CustomAddressValidationModel()
    private var addressValidators = mutableListOf<Validator>()
    /**
     * Each job is kept so that a new request of the same kind cancels the one still running.
     */
    private var readyDatesJob: Job? = null
    private var submitJob: Job? = null
    private var paymentJob: Job? = null
    /**
     * onTakeView and onVerificationSuccess share this job, so starting either cancels a reload the
     * other has in progress.
     */
    private var refreshJob: Job? = null
    /**
     * Written only by the coroutine in confirm and null until it finishes.
     * isExpressCheckoutEnabled and submitDeliveryOptions read it.
     */
    private var selectedPaymentCard: GetPaymentMethodsUseCase.PaymentMethodItem? = null

    /**
     * Starts empty. loadCart replaces it, and so does the submit coroutine after editCart when
     * remote config is enabled.
     */
    private var cart = OrderBundles()
    private lateinit var checkoutState: CheckoutState
    private lateinit var currentOrderId: String

    /**
     * Rebuilds the list with five validators, each pairing a getter on model with a callback that
     * writes the matching error LiveData. validateCustomAddress calls this before every validation
     * pass.
     */
    private fun buildAddressValidators(model: CustomAddressValidationModel) {
        addressValidators.clear()
        addressValidators.add(NonEmptyStringValidator(model::address1, ::checkAddress1))
        addressValidators.add(NonEmptyStringValidator(model::city, ::checkCity))
        addressValidators.add(StatusValidator(model::province, ::checkProvince))
        addressValidators.add(PostalCodeValidator(true, model::postalCode, ::checkPostalCode))
        // Phone and extension go into one validator as a pair, so a single callback reports on
        // both.
        addressValidators.add(
            StringPairValidator(
                true,
                { StringPairValidator.StringPair(model.contactPhone, model.phoneExtension) },
                ::checkPhone,
            ),
        )
    }

    /**
     * The address, city and province callbacks ignore the validator. The postal code and phone
     * callbacks pass it on, because its isPresent flag picks between the "required" and "invalid"
     * messages.
     */
    private fun checkAddress1(
        validator: NonEmptyStringValidator,
        success: Boolean,
    ) {
        setValidationError(viewData.address1Error, success, R.string.common_address1_is_required)
    }

    private fun checkCity(
        validator: NonEmptyStringValidator,
        success: Boolean,
    ) {
        setValidationError(viewData.cityError, success, R.string.common_city_is_required)
    }

    private fun checkProvince(
        validator: StatusValidator,
        success: Boolean,
    ) {
        setValidationError(viewData.provinceError, success, R.string.common_province_is_required)
    }

    private fun checkPostalCode(
        validator: PostalCodeValidator?,
        success: Boolean,
    ) {
        setPostalCodeError(validator!!, viewData.postalCodeError, success)
    }

    private fun checkPhone(
        validator: StringPairValidator?,
        success: Boolean,
    ) {
        setPhoneError(validator, viewData.phoneError, success)
    }

    /**
     * Builds the state that follows this order from copies of both id lists, so adding
     * currentOrderId leaves checkoutState's own lists unchanged. It returns null once
     * hasAllReviewed holds. Example: initial [A, B], reviewed [], current A gives reviewed [A], so
     * a state is returned. Initial [A, B], reviewed [A], current B gives [A, B], so the result is
     * null.
     */
    private fun buildCheckoutState(): CheckoutState? {
        val result =
            CheckoutState(
                ArrayList(checkoutState.initialIds()),
                ArrayList(checkoutState.reviewedIds())
            )
        result.reviewedIds().add(currentOrderId)
        return if (result.hasAllReviewed()) null else result
    }

    /**
     * Returns null when remote config is off or the cart has no card-presence order id. Otherwise
     * it creates a card-validation session and returns its url, which can itself be null.
     */
    private suspend fun getPaymentUrl(): String? {
        val isEnabled = ApiEndpoints.isRemoteConfigEnabled()
        if (!isEnabled) return null
        val cardId = cart.getCardPresenceOrderId() ?: return null
        val session = createValidateCardSession.createValidateCardSession(cardId)
        return session?.url
    }

    /**
     * When offline, an offline banner is shown in place of the message. Navigation happens either
     * way: a CVV error reopens payment with the error flag set, and any other error goes back.
     */
    private fun showCartError(
        message: String?,
        cvvError: Boolean,
    ) {
        val context = App.appContext
        if (!NetworkChecker.isNetworkConnected(context)) {
            ToastHelper.showOfflineBanner(context)
        } else {
            viewData.cartError.value = message
        }
        if (cvvError) {
            navigator?.openPayment(cart.anySupportsCounselling(), true)
        } else {
            navigator?.goBack()
        }
    }

    /**
     * An ApiException whose errorCode is "NotFound", in any letter case, maps to the
     * content-unavailable text. Every other error, or a blank text, falls back to
     * ErrorMessages.getUserFriendlyMessage. The result is passed to showCartError, which always
     * navigates away.
     */
    private fun handleError(
        error: Throwable,
        cvvError: Boolean = false,
    ) {
        val message =
            if (error is ApiException && error.errorCode.equals("NotFound", true)) {
                App.appContext.getString(R.string.cart_error_content_unavailable)
            } else {
                null
            }
        showCartError(
            if (StringUtils.isBlank(message)) {
                ErrorMessages.getUserFriendlyMessage(error)
            } else {
                message
            },
            cvvError,
        )
    }

    /**
     * Refreshes payment selection when that feature flag is on. cart is replaced before the checks
     * below, so later calls see the new cart even if this screen then leaves.
     */
    private suspend fun loadCart() {
        val cartViewBundle = getShoppingCartViewBundle.loadCartOverview(false)
        if (ApiEndpoints.featureFlags.isPaymentSelectionEnabled()) {
            paymentManager.resolveSelection(cartViewBundle, forceRefresh = false)
        }
        cart = cartViewBundle
        val storeOrders = cartViewBundle.buildDeliveryOrders()
        val order = cartViewBundle.findOrderById(currentOrderId)
        // The screen cannot show an order that is missing from the cart, so it reports the content
        // as unavailable and goes back.
        if (order == null) {
            viewData.cartError.value =
                App.appContext.getString(R.string.cart_error_content_unavailable)
            navigator?.goBack()
            return
        }
        // Goes back the same way when the cart's orders no longer match the ids the checkout
        // started with, for example when an order was added or removed elsewhere.
        if (!cartViewBundle.matchesCheckoutOrderIds(checkoutState.initialIds())) {
            viewData.cartError.value = App.appContext.getString(R.string.cart_error_content_unavailable)
            navigator?.goBack()
            return
        }
        viewData.storeName.value = order.store.name
        viewData.storeOrders.value = storeOrders
        // The last two values give progress through the checkout, for example 1 reviewed of 3
        // initial orders. LinkedHashSet drops duplicate profiles and keeps their order.
        viewData.deliveryState.value =
            DeliveryOptionsState(
                order.order,
                LinkedHashSet(order.profiles),
                checkoutState.reviewedIds().size,
                checkoutState.initialIds().size,
            )
    }

    /**
     * Checked in order: orders still unreviewed restart the screen for the next one. Then, for
     * carts with online payments, a disabled express checkout opens payment without the error
     * flag; otherwise a payment URL is requested. A non-blank URL opens card verification, a cart
     * that supports counselling opens consultation, and any other case opens the summary. Example:
     * a cart with neither online payments nor counselling goes straight to the summary.
     */
    private suspend fun runPaymentFlow() {
        val nextCheckoutState = buildCheckoutState()
        if (nextCheckoutState != null) {
            navigator?.restartWithCheckoutState(nextCheckoutState)
            return
        }
        var paymentUrl: String? = null
        if (cart.anySupportsOnlinePayments()) {
            if (!isExpressCheckoutEnabled()) {
                navigator?.openPayment(cart.anySupportsCounselling(), false)
                return
            }
            paymentUrl = getPaymentUrl()
        }
        if (!paymentUrl.isNullOrBlank()) {
            navigator?.openCardVerification(paymentUrl)
        } else if (cart.anySupportsCounselling()) {
            navigator?.openConsultation()
        } else {
            navigator?.openCheckoutSummary()
        }
    }

    private fun setValidationError(
        event: MutableLiveData<String?>,
        success: Boolean,
        @StringRes errorResId: Int,
    ) {
        // A null value clears the error shown for that field.
        event.value = if (success) null else App.appContext.getString(errorResId)
    }

    private fun setPhoneError(
        validator: StringPairValidator?,
        event: MutableLiveData<String?>,
        success: Boolean,
    ) {
        if (success) {
            event.value = null
            return
        }
        val context = App.appContext
        // isPresent selects between the invalid-format message and the phone-required message.
        event.value = if (validator!!.isPresent) {
            context.getString(R.string.notification_sms_add_invalid_format_phone_number)
        } else {
            context.getString(R.string.error_phone_number_required)
        }
    }

    /**
     * If validation fails while validator is null, the LiveData keeps its previous value.
     */
    private fun setPostalCodeError(
        validator: PostalCodeValidator?,
        event: MutableLiveData<String?>,
        success: Boolean,
    ) {
        if (success) {
            event.value = null
            return
        }
        val context = App.appContext
        if (validator != null) {
            event.value = if (validator.isPresent) {
                context.getString(R.string.common_postal_code_is_invalid)
            } else {
                context.getString(R.string.common_postal_code_is_required)
            }
        }
    }

    /**
     * Needs the current order in cart. selectReadyDate uses the store's time zone and the "Pickup"
     * route to choose which date and time start out selected among readyDates.
     */
    private fun setReadyDates(readyDates: List<ReadyDate>) {
        val cartViewBundle = cart
        val deliveryOrder = cartViewBundle.findOrderById(currentOrderId)!!
        val timeZone = deliveryOrder.store.getTimeZone()
        val readyDateAndTime =
            ReadyDateUtils.selectReadyDate(
                readyDates,
                deliveryOrder.order,
                "Pickup",
                timeZone,
            )
        viewData.readyDates.value =
            ReadyPickupDate(
                readyDates,
                readyDateAndTime.date,
                readyDateAndTime.time,
            )
    }

    /**
     * Both the online payment flag and paymentManager's check on selectedPaymentCard must pass.
     * Before confirm's job finishes, that check receives null.
     */
    private fun isExpressCheckoutEnabled() =
        ApiEndpoints.featureFlags.isOnlinePaymentEnabled() && paymentManager.isExpressCheckout(selectedPaymentCard)

    /**
     * Returns false without running any validator until a custom-address submit has set
     * addressValidationRequested. Every validator runs, with no early exit, so each field's error
     * updates and not only the first failing one.
     */
    private fun validateCustomAddress(): Boolean {
        if (!addressValidationRequested) return false
        buildAddressValidators(customAddress)
        var result = true
        addressValidators.forEach { validator ->
            if (!validator.validate()) {
                result = false
            }
        }
        return result
    }

    /**
     * Like the other update* methods, this stores the value and then revalidates; before the first
     * custom-address submit the revalidation does nothing.
     */
    override fun updateAddress1(address1: String) {
        customAddress.address1 = address1
        validateCustomAddress()
    }

    override fun updateCity(city: String) {
        customAddress.city = city
        validateCustomAddress()
    }

    /**
     * Publishes the profile together with the patient that the current order finds for it. Nothing
     * is published when the order is not in cart.
     */
    override fun selectProfile(profile: SharedProfile) {
        val cartViewBundle = cart
        val order = cartViewBundle.findOrderById(currentOrderId)
        if (order != null) {
            viewData.profile.value = Pair(profile, order.findPatient(profile))
        }
    }

    /**
     * An order without a promised ready date only raises a flag for the view. Otherwise any
     * earlier ready-date request is cancelled and suggested dates for the "Pickup" route are
     * fetched. A failure goes to handleError, which also navigates away.
     */
    override fun refresh() {
        val cartViewBundle = cart
        val deliveryOrder = cartViewBundle.findOrderById(currentOrderId)!!
        val order = deliveryOrder.order
        if (order.noPromisedReadyDate) {
            viewData.noPromisedReadyDate.value = true
        } else {
            readyDatesJob?.cancel()
            readyDatesJob =
                launch(
                    DeliveryAction.ReadyDatesAction.buildErrorHandler(),
                ) {
                    val readyDates =
                        cartRepository.getSuggestedReadyDates(
                            order.orderId,
                            "Pickup",
                        )
                    setReadyDates(readyDates.readyDates)
                }
        }
    }

    /**
     * currentOrderId is updated only when an unreviewed order exists; otherwise it keeps its
     * earlier value.
     */
    override fun setCheckoutState(checkoutState: CheckoutState) {
        this.checkoutState = checkoutState
        checkoutState.findUnreviewedOrderId()?.let {
            currentOrderId = it
        }
    }

    /**
     * loading is cleared only after a successful load. On failure the RefreshAction handler goes
     * back instead.
     */
    override fun onTakeView(v: DeliveryContract.View) {
        viewData.loading.value = true
        refreshJob?.cancel()
        refreshJob =
            launch(
                DeliveryAction.RefreshAction.buildErrorHandler(),
            ) {
                loadCart()
                viewData.loading.value = false
            }
    }

    /**
     * Acts only when the current order is the last one to review and online payment is enabled. It
     * then forces a fresh payment selection and stores the chosen method for the submit and
     * express-checkout decisions.
     */
    override fun confirm() {
        if (buildCheckoutState() != null) {
            return
        }
        val isExpressCheckoutEnabled = ApiEndpoints.featureFlags.isOnlinePaymentEnabled()
        if (!isExpressCheckoutEnabled) {
            return
        }
        paymentJob?.cancel()
        paymentJob =
            launch {
                val paymentCommands = paymentManager.resolveSelection(cart, forceRefresh = true)
                selectedPaymentCard = paymentCommands.selectedPayMethod
            }
    }

    override fun submitDeliveryOptions(
        isDelivery: Boolean,
        selectedReadyDate: ReadyDate?,
        selectedReadyTime: ReadyTime?,
        deliverToProfile: SharedProfile?,
        useCustomAddress: Boolean,
        customAddress2: String,
        selectedCustomProfile: SharedProfile?,
        saveAddressForFutureUse: Boolean,
        comment: String,
    ) {
        val cartViewBundle = cart
        // Returns silently when the current order is no longer in cart.
        val selectedOrder = cartViewBundle.findOrderById(currentOrderId) ?: return
        addressValidationRequested = false
        val order = selectedOrder.order
        val deliverToPatient =
            if (deliverToProfile != null) {
                selectedOrder.findPatient(deliverToProfile)
            } else {
                null
            }
        val customPatient =
            if (selectedCustomProfile != null) {
                selectedOrder.findPatient(selectedCustomProfile)
            } else {
                null
            }
        // With online payment off, both values stay null. With it on, they start from the order's
        // own card and type.
        var paymentType: String? = null
        var paymentCardId: String? = null
        val enableOnlinePayment = ApiEndpoints.featureFlags.isOnlinePaymentEnabled()
        if (enableOnlinePayment) {
            paymentCardId = order.paymentCardId
            paymentType = order.paymentType
            // The safe cast yields null for any selected method that is not a card.
            val paymentMethod = (selectedPaymentCard as? GetPaymentMethodsUseCase.CardPaymentMethod)?.card
            if (paymentMethod != null) {
                // The selected card replaces the order's card, with type "AutoPayment", only when
                // it is marked for express checkout and differs from the card already on the
                // order.
                if (paymentMethod.useForExpressCheckout && paymentMethod.paymentCardId != order.paymentCardId) {
                    paymentCardId = paymentMethod.paymentCardId
                    paymentType = "AutoPayment"
                }
            }
        }
        val store = selectedOrder.store
        val request =
            if (isDelivery) {
                if (useCustomAddress) {
                    addressValidationRequested = true
                    val isValid = validateCustomAddress()
                    // The failing validators have already set their field errors, so only a
                    // general attention message is added before returning without sending
                    // anything.
                    if (!isValid) {
                        viewData.cartError.value = App.appContext.getString(
                            R.string.profile_there_are_items_that_require_your_attention,
                        )
                        return
                    }
                }
                var overridingAddress = useCustomAddress
                val saveAddress: Boolean
                val patientId: String?
                val address1: String?
                var address2: String? = customAddress2
                val city: String?
                val province: String?
                val postalCode: String?
                val country: String?
                val phone: String?
                val extension: String?
                if (order.hasGuestRefills()) {
                    // Orders with guest refills are sent without address details
                    overridingAddress = false
                    saveAddress = false
                    address1 = ""
                    address2 = ""
                    city = ""
                    province = ""
                    postalCode = ""
                    country = ""
                    phone = ""
                    extension = ""
                    patientId = null
                } else {
                    // The patient id comes from the profile chosen for whichever address source is
                    // in use.
                    patientId =
                        if (!useCustomAddress) {
                            deliverToPatient?.patientId
                        } else {
                            customPatient?.patientId
                        }
                    // The address is saved only for a custom address whose save box is checked.
                    saveAddress = useCustomAddress && saveAddressForFutureUse
                    address1 = if (useCustomAddress) customAddress.address1 else deliverToPatient?.address1
                    if (!useCustomAddress) {
                        address2 = deliverToPatient?.address2
                    }
                    city = if (useCustomAddress) customAddress.city else deliverToPatient?.city
                    province = if (useCustomAddress) customAddress.province.code else deliverToPatient?.prov
                    postalCode = if (useCustomAddress) customAddress.postalCode else deliverToPatient?.postalCode
                    // The custom model has no country field, so the country on the custom path
                    // comes from the chosen custom profile's patient.
                    country = if (useCustomAddress) customPatient?.country else deliverToPatient?.country
                    // A saved address uses the patient's first phone number, or an empty string
                    // when there is none.
                    phone =
                        if (useCustomAddress) {
                            customAddress.contactPhone
                        } else if (deliverToPatient?.phoneNumbers != null && deliverToPatient.phoneNumbers.size > 0) {
                            deliverToPatient.phoneNumbers[0].phone
                        } else {
                            ""
                        }
                    extension = if (useCustomAddress) customAddress.phoneExtension else ""
                }
                // forPatient is true whenever a patient id was found. It is false for guest
                // refills, where patientId is null.
                val forPatient = patientId != null
                val storeName = store.name
                // This branch runs only for delivery, so pickupComment is always null here and
                // deliveryComment carries the comment.
                val pickupComment = if (!isDelivery) comment else null
                val deliveryComment = if (isDelivery) comment else null
                val availableRoute = order.getAvailableDeliveryRoute("StoreDelivery")
                val dateType = order.getEffectiveEarliestReadyDateType(availableRoute)
                val relativeTime: Long?
                val date: LocalDateTime?
                if (dateType.equals("Relative", true)) {
                    relativeTime =
                        order.getEffectiveEarliestReadyDateRelativeMinutesFromNow(availableRoute)
                            .toLong()
                    date = null
                } else {
                    val absoluteDate =
                        order.getEffectiveEarliestReadyDateAbsoluteDate(availableRoute) ?: return
                    date = DateTimeUtils.parseDateTimeInZone(absoluteDate, store.getTimeZone())
                    relativeTime = null
                }
                EditCartRequestBody(
                    order.orderId,
                    dateType,
                    date?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                    relativeTime,
                    "StoreDelivery",
                    pickupComment,
                    forPatient,
                    patientId,
                    storeName,
                    overridingAddress,
                    address1,
                    address2,
                    city,
                    province,
                    postalCode,
                    country,
                    phone,
                    extension,
                    deliveryComment,
                    saveAddress,
                    paymentType = paymentType,
                    paymentCardId = paymentCardId,
                )
            } else {
                // When there is neither a missing promised date nor both a selected date and time,
                // the request goes out with an empty dateType and no date or time.
                var date: LocalDateTime? = null
                var dateType = ""
                var relativeTime: Long? = null
                // An order without a promised ready date uses the earliest values of its "Pickup"
                // route and sends both a relative time and a date.
                if (order.noPromisedReadyDate) {
                    val availableRoute = order.getAvailableDeliveryRoute("Pickup")
                    dateType = order.getEffectiveEarliestReadyDateType(availableRoute)
                    relativeTime =
                        order.getEffectiveEarliestReadyDateRelativeMinutesFromNow(availableRoute)
                            .toLong()
                    date = DateTimeUtils.parseDateTime(
                        order.getEffectiveEarliestReadyDateAbsoluteDate(
                            availableRoute,
                        ),
                    )
                } else if (selectedReadyDate != null && selectedReadyTime != null) {
                    val readyDate = selectedReadyDate.date
                    val absoluteTime = selectedReadyTime.absoluteTime
                    val time = selectedReadyTime.relativeTimeMinutesFromNow
                    dateType = selectedReadyTime.dateType
                    // A relative slot sends its minutes from now. An absolute slot keeps only the
                    // date part of readyDate, which is parsed as an ISO local date-time, and joins
                    // it with absoluteTime. For example, an absoluteTime of "14:30" gives that day
                    // at 14:30.
                    if (dateType.equals("Relative", true)) {
                        relativeTime = time.toLong()
                    } else {
                        date =
                            LocalDateTime.of(
                                LocalDate.parse(readyDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                                LocalTime.parse(absoluteTime, DateTimeFormatter.ISO_LOCAL_TIME),
                            )
                    }
                }
                // A pickup request has forPatient false and carries no address fields.
                EditCartRequestBody(
                    order.orderId,
                    dateType,
                    date?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                    relativeTime,
                    "Pickup",
                    comment,
                    false,
                    paymentType = paymentType,
                    paymentCardId = paymentCardId,
                )
            }
        viewData.loading.value = true
        submitJob?.cancel()
        // After editCart, the cart is reloaded when remote config is enabled, so runPaymentFlow
        // decides on the edited cart. On failure the SubmitAction handler clears loading, reports
        // through handleError and returns to the cart.
        submitJob =
            launch(
                DeliveryAction.SubmitAction.buildErrorHandler(),
            ) {
                cartRepository.editCart(request)
                if (ApiEndpoints.isRemoteConfigEnabled()) {
                    val cartViewBundle = getShoppingCartViewBundle.loadCartOverview(false)
                    cart = cartViewBundle
                }
                viewData.loading.value = false
                runPaymentFlow()
            }
    }

    override fun onVerificationError() {
        Timber.e("Credit Card Verification - CVV ERROR")
        // A failed card check reopens payment with the CVV error flag set.
        navigator?.openPayment(cart.anySupportsCounselling(), true)
    }

    override fun onVerificationCancelled() {
        // Cancelling only logs; the screen stays as it was.
        Timber.w("Credit Card Verification - CANCELED")
    }

    /**
     * Reloads the cart and reruns the payment flow. Errors use PaymentAction, which calls
     * handleError with cvvError true and so reopens payment.
     */
    override fun onVerificationSuccess() {
        viewData.loading.value = true
        refreshJob?.cancel()
        refreshJob =
            launch(DeliveryAction.PaymentAction.buildErrorHandler()) {
                loadCart()
                viewData.loading.value = false
                runPaymentFlow()
            }
    }

    override fun updatePhoneNumber(phoneNumber: String) {
        customAddress.contactPhone = phoneNumber
        validateCustomAddress()
    }

    override fun updateExtension(extension: String) {
        customAddress.phoneExtension = extension
        validateCustomAddress()
    }

    override fun updatePostalCode(postalCode: String) {
        customAddress.postalCode = postalCode
        validateCustomAddress()
    }

    override fun updateProvince(code: String) {
        // The raw code is also published so the view can show the selected province.
        viewData.provinceCode.value = code
        customAddress.province = Province.fromCode(code)
        validateCustomAddress()
    }

    override fun onDropView() {
    }

    override fun returnToCart() {
        navigator?.returnToCart()
    }

    /**
     * Defined as an extension on DeliveryAction, so `this` in the when block is the action that
     * launched the coroutine. The handler logs the error and then picks that action's recovery.
     */
    private fun DeliveryAction.buildErrorHandler() =
        CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            when (this) {
                DeliveryAction.SubmitAction -> {
                    viewData.loading.value = false
                    handleError(e)
                    navigator?.returnToCart()
                }

                DeliveryAction.RefreshAction -> navigator?.goBack()

                DeliveryAction.ReadyDatesAction -> handleError(e)

                DeliveryAction.ReloadAction -> handleError(e)

                DeliveryAction.PaymentAction -> handleError(e, true)
            }
        }

    /**
     * Has one object per kind of background job. The objects only select error handling in
     * buildErrorHandler.
     */
    private sealed class DeliveryAction {
        object SubmitAction : DeliveryAction()

        object RefreshAction : DeliveryAction()

        object ReloadAction : DeliveryAction()

        object PaymentAction : DeliveryAction()

        object ReadyDatesAction : DeliveryAction()
    }
}
