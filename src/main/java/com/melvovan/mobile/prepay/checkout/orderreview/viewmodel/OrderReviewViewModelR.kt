package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import android.location.Geocoder
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.arch.Delegate2
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewAction
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.ICheckoutCartService
import com.melvovan.mobile.prepay.checkout.orderreview.model.IOrderReviewService
import com.melvovan.mobile.prepay.checkout.orderreview.model.ScrollPositionType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.payment.PaymentMethodType
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CustomsInfoSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.PlaceOrderErrorType
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressServicePrepay
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.ProductService
import java.util.Locale
import org.koin.core.context.GlobalContext
import timber.log.Timber
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PonyExpressLockerInfo
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixBackup
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidCheckoutUnavailableItemsEnable
import com.melvovan.mobile.commons.utils.legacy.isAndroidThreatMetrixBackupEnable
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.api.PlaceOrderModel
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.log.trackUpdateQuantityR
import com.melvovan.mobile.prepay.checkout.orderreview.domain.GetPreviewSource
import com.melvovan.mobile.prepay.checkout.orderreview.domain.dispalyGroupList
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.shouldShowAutoShipInProductCard
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PaymentMethodSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PickupLocationSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingAddressSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingServiceSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto.ShipToRepository
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.OrderReviewEffect
import android.os.Parcelable
import com.melvovan.mobile.prepay.checkout.orderreview.model.payment.AccountsPay
import com.melvovan.mobile.prepay.checkout.orderreview.model.payment.CreditCardPay
import com.melvovan.mobile.prepay.checkout.orderreview.model.payment.ExternalPay
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BoundAccount
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.adyen.util.CardValidationUtils
import com.melvovan.mobile.prepay.payment.adyen.data.ExpiryDate
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.api.UpdateCreditCardRequest
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.google.gson.JsonObject
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.gatewayType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AccountPrefilledData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.checkout.giftcard.GiftCardInfo
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.launch
import retrofit2.HttpException
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CouponCodeDiscount
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.getDiscounts
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.showOrderSummary
import com.melvovan.mobile.prepay.mylist.view.ToastVariation

/**
 * Maps an Address onto PonyExpressLockerInfo field by field. addressLine1 becomes the pickup
 * address and addressLine3 the pickup name; addressLine2 is not carried over.
 */
internal fun Address.convertToPonyExpressInfo() = PonyExpressLockerInfo(
    pickupAddress = this.addressLine1,
    pickupCity = this.city,
    pickupId = this.pickupId,
    pickupName = this.addressLine3,
    pickupPostalCode = this.postalCode,
    pickupRegion = this.regionName
)

/**
 * View model of the order review page of the older checkout (OrderReviewFragmentR, BuyNow and the
 * place-order interceptors). It keeps the previewed order, the choices the shopper made on the page
 * (shipping service, payment, credit card, terms) and the one-shot events the page listens to.
 */
open class OrderReviewViewModelR(
    val orderReviewService: IOrderReviewService,
    val checkoutCartService: ICheckoutCartService,
    val shippingAddressService: IShippingAddressServicePrepay,
    val productService: ProductService,
    val paymentMethodService: IPaymentMethodService
) : ViewModel(), CheckoutComponent {

    /** The order sections shown on the page. */
    val orderLiveData = MutableLiveData<Order>()

    /** The customs information section; UNSET while the shopper has not filled it in. */
    val customsInfoLiveData = MutableLiveData<CheckoutSection<CustomsInfoSectionModel>>()

    /** Posted with true when the page must show the terms and conditions. */
    val termsAndConditionsLiveData = MutableLiveData<Boolean>()

    /** The section the page scrolls to (scrollToPosition). */
    internal val scrollLiveData = MutableLiveData<ScrollPositionType>()

    /** The last order preview the backend returned. */
    var orderReviewResult: OrderReviewModel? = null

    /** The payment the shopper chose; null until one is chosen. */
    var paymentType: PaymentMethodType? = null

    var orderShippingServiceId: String? = null
    var orderShippingAddressId: String? = null

    /**
     * The home address the shopper picked (address book, address form, buy-now drawer). Setting it
     * makes its id the one the next preview sends; clearing it drops the address from the preview.
     */
    var shippingAddress: Address? = null
        set(value) {
            field = value
            orderShippingAddressId = value?.addressId
        }

    /** The pickup address chosen for the order; placed orders use it before orderShippingAddressId. */
    var pickupAddressId: String? = null
    var orderCreditCardId: String? = null

    /** The gift card ids applied to the order. */
    val selectedGiftCards = ArrayList<String>()

    /** The shipping method list filter (Option.type) the method page opens with. */
    var option: Int = Option.All.type

    /** True once the shopper was asked about a currency change on this page. */
    var hadCheckCurrency = false

    /** Cleared while an order is being placed, so a second tap places nothing. */
    var isPlaceOrderEnable = true

    /** The BoxBerry pickup point and the customs form sent with the order; null when none. */
    var boxBerryInfoId: String? = null
    var customsInfoId: String? = null
    var toShowCheckoutErrors = false
    var isTermsAndConditionsConfirmed = true

    /** False once a single pickup service was pinned, so the cart address is not checked again. */
    var shouldCheckCartAddress = true

    fun resetLaunchCheckoutWithCartAddressAndLockerService() {
        shouldCheckCartAddress = false
    }

    /** The address and pickup service waiting for the shopper to confirm a pickup location. */
    var pendingShippingAddress: ShippingAddress? = null
    var pendingShippingMethod: ShippingMethodModel? = null

    private var madaCvvValid = false

    val actionctionDelegate: Delegate1<CheckoutAction> = Delegate1.create<CheckoutAction>()!!
    val onOpenCustomsInfo: Delegate = Delegate.create()!!
    val onOpenShippingMethod: Delegate = Delegate.create()!!
    val onOpenPaymentMethod: Delegate = Delegate.create()!!
    val onOpenPickupLocation: Delegate = Delegate.create()!!
    val onLoading: Delegate = Delegate.create()!!
    val onLoaded: Delegate = Delegate.create()!!

    /** Fired when the page is to close and the shopper leaves checkout. */
    val onLeaveCheckout: Delegate = Delegate.create()!!
    val placeOrderErrorLiveData: Delegate1<PlaceOrderErrorType> = Delegate1.create<PlaceOrderErrorType>()!!

    /** true opens the saved-address picker, false the new-address form. */
    val onPopupShippingAddressDelegate: Delegate1<Boolean> = Delegate1.create<Boolean>()!!
    val onPopupShippingInfo: Delegate2<ShippingAddress?, NearbyLocationEntry> = Delegate2.create<ShippingAddress?, NearbyLocationEntry>()!!

    /** Carries the pickup service id whose nearby lockers are to be shown. */
    val onPopupNearbyLocker: Delegate2<String?, NearbyLocationEntry> = Delegate2.create<String?, NearbyLocationEntry>()!!
    val onPopupPickupAddressMap: Delegate2<ShippingAddress, Pair<Cart.ShippingMethodV2, NearbyLocationEntry>> =
        Delegate2.create<ShippingAddress, Pair<Cart.ShippingMethodV2, NearbyLocationEntry>>()!!

    /** The destination of the order: the previewed shipping address, else the shared CCL country. */
    val shippingCountryCode: String
        get() = orderReviewResult?.shippingAddress?.countryCode ?: SharedShippingRegionalInfo.countryCode.orEmpty()

    val isEnableSplitShipment: Boolean
        get() = isKSASplitEnabled(shippingCountryCode)

    /** Merged shipping addresses are enabled for the destination, or the order is split (KSA). */
    val isMergeOrKsa: Boolean
        get() = config.enableMergeShippingAddress(shippingCountryCode) || isEnableSplitShipment

    /** The split-order product drawers of the page (non-KSA and KSA). */
    val orderDataSource = OrderDataSource()
    val ksaOrderDataSource = OrderDataSource()

    /** The CMS texts of the destination country. */
    val cmsDataSource = com.melvovan.mobile.prepay.cmskey.CmsDataSource()

    /** True once the shopper left the payment list without choosing a payment. */
    var nonePaymentListSelected: Boolean = false

    /** The shipping address of the previous preview, to tell whether the destination changed. */
    var lastShippingAddress: ShippingAddress? = null

    /** The checkout step the next shipping-info event is logged for; empty once logged. */
    var shippingInfoEventStep: String = ""

    /** Carries the message of a gift card that could not be applied. */
    val onGiftCardError: Delegate1<String> = Delegate1.create<String>()!!

    /** The checkout flow reported with this page's events. */
    open val checkoutFlow: String? = "simple checkout"

    /** True when this page's events leave out the checkout A/B test parameters. */
    open val ignoreCheckoutAbTestParam: Boolean = false

    val context: Application
        get() = GlobalContext.get().get()

    val shippingService: IShippingAddressServicePrepay
        get() = shippingAddressService

    /** Whether the last preview holds subscription (auto-ship) items; null before the first one. */
    var isSubscription: Boolean? = null

    /** The last Google Pay amount (minor units) a payment sheet was built for; -1 before any. */
    var previousGooglePayAmount: Int = -1

    val onNetworkError: Delegate1<Throwable> = Delegate1.create<Throwable>()!!
    val onAPIError: Delegate1<Throwable> = Delegate1.create<Throwable>()!!
    val onToastMessage: Delegate1<String> = Delegate1.create<String>()!!
    val onExit: Delegate = Delegate.create()!!

    /** Fired when the chosen payment has to go through PayPal before the order is posted. */
    val payPalPlaceOrder: Delegate = Delegate.create()!!

    /** Carries the order total in minor units when Google Pay has to be opened to pay. */
    val placeOrderAccount: Delegate1<Int> = Delegate1.create<Int>()!!

    /** The PayPal authorisation code returned to the page after the shopper approved PayPal. */
    val paypalBindingAuthCode = MutableLiveData<String>()

    /** The affiliate the order is attributed to: "<platform>-<partnerize id>", null without one. */
    val partnerizeId: String?
        get() = productService.getPartnerizeId().takeIf { it.isNotEmpty() }?.let {
            "${com.melvovan.mobile.base.legacy.classes.PreferenceManager.getInstance().affiliatePlatform}-$it"
        }

    val isCheckoutUnavailableItemsEnable: Boolean
        get() = try {
            isAndroidCheckoutUnavailableItemsEnable()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCheckoutUnavailableItemsEnable", e, "Checkout")
            false
        }

    /** The device session id sent with the order; the backup id is used when the SDK has none. */
    val threatMatrixSessionId: String?
        get() = try {
            var sessionId = if (ThreatMetrixUtil.hasThreatMetrixSessionId()) ThreatMetrixUtil.getThreatMetrixSessionId() else null
            if (sessionId == null && isAndroidThreatMetrixBackupEnable()) {
                sessionId = ThreatMetrixBackup.threatMetrixBackup
            }
            ThreatMetrixUtil.logThreatMetrixSessionId(javaClass.canonicalName, "get", sessionId)
            sessionId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getThreatMatrixSessionId", e, "Checkout")
            null
        }

    open fun incrementQuantity(pid: String) {}

    open fun decrementQuantity(pid: String) {}

    /** Asks the page to confirm the removal; performRemoveItem does the removal. */
    fun removeItem(pid: String) {
        performRemoveItem(pid)
    }

    open fun performRemoveItem(pid: String) {}

    fun trackUpdateQuantity(pid: String, qty: Int) = trackUpdateQuantityR(pid, qty)

    /** The shopper's name, email, phone and country, to prefill payment account forms. */
    fun getAccountPrefilledData(): AccountPrefilledData? {
        return AccountPrefilledData(
            orderReviewResult?.shippingAddress?.let {
                ShippingAddressSectionModel.makeName(it)
            } ?: "",
            orderReviewResult?.customerInfo?.emailAddress ?: MelvoVanAccountManager.getEmailAddress(),
            orderReviewResult?.shippingAddress?.phoneNumber,
            orderReviewResult?.shippingAddress?.countryCode)
    }

    /**
     * Updates the expiry date ("MM/YY") of a saved card; missing card details come from the order
     * review's card. Reports onInvalidExpirationDate for a date that is not valid,
     * onCreditCardUpdated and onCreditCardExpireDateUpdated(token, card type) on success, and
     * onUpdateExpirationDateError with the server's message (or the HTTP code's generic text)
     * otherwise.
     */
    fun updateExpirationDate(
        expirationDate: String,
        cardTokenId: String?,
        ccType: String?,
        cardHolderName: String?
    ) {
        viewModelScope.launch {
            try {
                val parts = expirationDate.split("/")
                if (parts.size <= 1) {
                    onInvalidExpirationDate()
                    return@launch
                }
                val month = parts.first()
                // "08/27" gives month "08" and year "2027".
                val year = "20${parts[1]}"
                val month2 = month.toIntOrNull()
                val year2 = year.toIntOrNull()
                if (month2 == null || year2 == null ||
                    !CardValidationUtils.validateExpiryDate(ExpiryDate(month2, year2, false), null).validation.isValid()
                ) {
                    onInvalidExpirationDate()
                    return@launch
                }
                val cardInfo = orderReviewResult?.creditCardInfo
                val token = cardTokenId ?: cardInfo?.tokenID ?: return@launch
                val cardType = ccType ?: cardInfo?.cardType.orEmpty()
                val request = UpdateCreditCardRequest(
                    year,
                    month,
                    cardHolderName ?: cardInfo?.cardHolderName.orEmpty(),
                    cardInfo?.gatewayType ?: MelvoVanCreditCardType.AYDEN.type,
                    cardType,
                    token
                )
                val response = CheckoutKoinContext.get().get<PaymentMethodApiV3>().updateCreditCard(token, request)
                when {
                    response.isSuccessful && response.body()?.success == true -> {
                        onCreditCardUpdated()
                        onCreditCardExpireDateUpdated(token, cardType)
                    }
                    response.code() == 511 -> onUpdateExpirationDateError(context.getString(R.string.ids_txt_checkout_network_error))
                    response.code() == 500 -> onUpdateExpirationDateError(context.getString(R.string.ids_txt_timeout))
                    else -> {
                        // The first {"errors":[{"message":..}]} entry, else the first array field's
                        // first value, else the generic text.
                        val rawBody = response.errorBody()?.string().takeIf { !it.isNullOrBlank() }
                            ?: Gson().toJson(response.body())
                        var message: String? = null
                        runCatching {
                            val json = Gson().fromJson(rawBody, JsonObject::class.java)
                            if (json.has("errors")) {
                                val errors = json.getAsJsonArray("errors")
                                if (errors != null && errors.size() > 0) {
                                    message = errors.get(0).asJsonObject.get("message")?.asString
                                }
                            }
                            if (message.isNullOrBlank()) {
                                message = json.entrySet()?.firstOrNull { it.value.isJsonArray }
                                    ?.value?.asJsonArray?.get(0)?.asString
                            }
                        }
                        onUpdateExpirationDateError(
                            message ?: context.getString(R.string.ids_txt_generic_service_unavailable)
                        )
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("updateExpirationDate", e, "Checkout")
                onUpdateExpirationDateError(context.getString(R.string.ids_txt_generic_service_unavailable))
            }
        }
    }

    /** Logs that the shopper closed the checkout, with where it was closed from (e.g. "pdp buy now"). */
    fun trackCheckoutDismiss(location: String?) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("checkout_dismiss")
                    .withBundle(Bundle().apply { putString("location", location) })
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCheckoutDismiss", e, "Checkout")
        }
    }

    /**
     * Terms text with its first link (the first tag pair) made clickable: a tap calls [listener].
     * For the subscribe terms ([isSS]) the terms-of-use href is dropped, so the tap goes to the
     * listener rather than a URL. Without a usable tag pair the whole text is the link.
     */
    fun setupTermsAndConditionHtmlText(
        terms: String,
        listener: View.OnClickListener,
        isSS: Boolean
    ): SpannableString {
        val htmlString = if (isSS) terms.replace("<a href=/info/terms-of-use", "<a") else terms
        val firstIndex = htmlString.indexOf('<')
        val secondIndex = htmlString.indexOf('>', firstIndex)
        val thirdIndex = htmlString.indexOf('<', secondIndex)
        // Position of the closing tag once the opening tag has been stripped by the HTML parser
        val clickableEndIndex = thirdIndex - (secondIndex - firstIndex + 1)
        val spannableSetupText: Spanned = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val isRangeValid = firstIndex >= 0 && firstIndex < spannableSetupText.length &&
            clickableEndIndex in 0..spannableSetupText.length && firstIndex < clickableEndIndex
        val start = if (isRangeValid) firstIndex else 0
        val end = if (isRangeValid) clickableEndIndex else spannableSetupText.length
        val newSpannableText = SpannableString(spannableSetupText)
        // The link is marked by colour and typeface, not by underline; a subscribe terms tap is
        // also reported.
        val clickableSpan = TermsClickableSpan(listener, isSS, this)
        newSpannableText.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        newSpannableText.setSpan(TypefaceSpan("sans-serif-medium"), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        newSpannableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(GlobalContext.get().get<Application>(), R.color.green_pdp)),
            start,
            end,
            0
        )
        return newSpannableText
    }

    /** Reports a tap on the subscribe terms-of-use link. */
    fun reportTermsOfUserEvent() {
        val builder =
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_AUTOSHIP_INTENT)
        val bundle = Bundle()
        bundle.putString("category", "autoship and save")
        bundle.putString(
            "action",
            "autoship terms cta"
        )
        bundle.putString("label", "terms of use")
        val event = builder.withBundle(bundle)
            .build()
        AnalyticsUtil.getInstance().logEvent(event)
    }

    /** Previews the order with the shopper's current choices. */
    open fun getOrderReview(
        showAbandonAS: Boolean = false,
        ignoreError: Boolean = false,
        source: GetPreviewSource? = null
    ) {
        getOrderReview(
            OrderPreviewInfo(
                shippingAddressId = pickupAddressId ?: orderShippingAddressId,
                shippingServiceId = orderShippingServiceId,
                boxberryInfoId = boxBerryInfoId,
                creditCardId = orderCreditCardId,
                paymentAccountId = paymentType?.paymentAccountId,
                paymentTypeString = paymentType?.paymentType,
                giftCardIds = selectedGiftCards
            ),
            showAbandonAS, ignoreError, source
        )
    }

    /**
     * Loads the preview for info and hands it to parseOrderReview; a failure is sent to
     * onNetworkError unless ignoreError is set.
     */
    fun getOrderReview(
        info: OrderPreviewInfo,
        showAbandonAS: Boolean = false,
        ignoreError: Boolean = false,
        source: GetPreviewSource? = null
    ) {
        onLoading()
        orderReviewService.getOrderReview(info)
            .compose(schedulers())
            .doFinally { onLoaded() }
            .subscribe({ order ->
                parseOrderReview(order, showAbandonAS, source)
            }, { error ->
                Timber.e(error, "getOrderReview")
                if (!ignoreError) onNetworkError(error)
            }).also { orderReviewDisposables.add(it) }
    }

    /** The preview requests in flight; disposed when the view model is cleared. */
    private val orderReviewDisposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCleared() {
        orderReviewDisposables.clear()
        super.onCleared()
    }

    /** Hands the loaded address list to the shared shipping state (as the revamp view model does). */
    fun syncAddressListToCart(addressList: List<Address>, isAddressLoaded: Boolean) {
        SharedShippingRegionalInfo.reduce(
            com.melvovan.mobile.prepay.ShippingRegionalIntent.SetShippingRegionalState { current ->
                current.copy(addressList = addressList)
            }
        )
    }

    /** Keeps the preview and posts the page sections built from it. */
    open fun parseOrderReview(order: OrderReviewModel, showAbandonAS: Boolean = false, source: GetPreviewSource? = null) {
        val last = orderReviewResult
        lastShippingAddress = last?.shippingAddress
        orderReviewResult = order
        isSubscription = order.subscribable
        orderShippingAddressId = order.shippingAddress?.addressId?.toString() ?: orderShippingAddressId
        orderShippingServiceId = order.shippingMethod?.serviceID?.toString() ?: orderShippingServiceId
        val shipAddress = order.shippingAddress
        val shipMethod = order.shippingMethod
        val errors = order.checkoutErrors?.filterNotNull()
        orderLiveData.value = (orderLiveData.value ?: Order()).copy(
            shippingAddress = if (shipAddress != null && !shipAddress.isPickup()) {
                CheckoutSection(Status.SET, ShippingAddressSectionModel(shipAddress, errors, config))
            } else {
                CheckoutSection(Status.UNSET)
            },
            pickupLocation = if (shipAddress != null && shipAddress.isPickup()) {
                CheckoutSection(Status.SET, PickupLocationSectionModel(shipAddress, errors))
            } else {
                CheckoutSection(Status.NONE)
            },
            // The method with the order's delivery restrictions and the method's rules; an address that no method
            // can serve leaves the section not applicable (the page offers another address).
            shippingMethod = if (shipMethod != null) {
                CheckoutSection(Status.SET, ShippingServiceSectionModel(shipMethod, order.shippingTotal, isEnableSplitShipment,
                    restrictionList = order.stateRestrictions?.map { Cart.IHBStateRestriction(it.restrictionType, it.message, it.detail) }
                ).apply { shippingRules = shipMethod.shippingRules })
            } else if (shipAddress != null && order.shippingMethods.orEmpty().none { it.isAvailable != false }) {
                CheckoutSection(Status.NOT_APPLICABLE)
            } else {
                CheckoutSection(Status.UNSET)
            },
            paymentMethod = order.creditCardInfo?.let { card ->
                CheckoutSection(Status.SET, PaymentMethodSectionModel().apply {
                    name = card.cardTypeDisplayName
                    numberExpiration = "\u2022\u2022\u2022\u2022 ${card.cardDigit}   ${context.getString(R.string.exp_cc)}. ${card.expirationMonth}/${card.expirationYear?.toString()?.takeLast(2)}"
                })
            } ?: CheckoutSection(Status.UNSET),
            orderSummary = CheckoutSection(Status.SET, OrderSummarySectionModel(order)),
            checkoutErrors = CheckoutSection(Status.SET, errors?.mapNotNull { it.errorMessage }.orEmpty()),
            cart = order.dispalyGroupList().orEmpty().filterNotNull()
                .map { CheckoutCartItem(it, order.shouldShowAutoShipInProductCard(), order.disableAllSubscriptions == true) }
                .let { items -> CheckoutCart(items.sumOf { it.quantity }, listOf(ShipmentItem(items, emptyList()))) },
            orderTotal = order.total,
            isSubscription = order.subscribable,
            orderShippingServiceId = orderShippingServiceId,
            orderReviewModel = order,
            lastOrderReviewModel = last
        )
        discounts.value = order.getDiscounts(context).orEmpty()
        if (savedGiftCards.isNotEmpty()) publishGiftCards()
    }

    /** Sends the shopper's acceptance of the terms with the order, when they accepted them. */
    fun sendAgreement() {
        try {
            if (isTermsAndConditionsConfirmed) {
                orderReviewService.patchCustomerAgreement(
                    com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CustomerAgreementModel(
                        com.melvovan.mobile.commons.utils.NonBusinessUtils.getCurrentTimeDateLongFormat(),
                        2,
                        isAgreed = true,
                        userAgent = com.melvovan.mobile.commons.utils.getCustomClientUserAgent(context)
                    )
                ).compose(schedulers()).subscribe({}, { Timber.e(it, "sendAgreement") })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendAgreement", e, "Checkout")
        }
    }

    /** The place-order tap: posts the order with the current choices (realPostPlaceOrder). */
    open fun placeOrder() {
        if (!isPlaceOrderEnable) return
        realPostPlaceOrder()
    }

    open fun realPostPlaceOrder(googlePay: String? = null) {
        sendAgreement()
        postPlaceOrder(
            PlaceOrderModel(
                accountType = paymentType?.placeOrderExt?.get("accountType") as? String,
                billingAddressId = paymentType?.placeOrderExt?.get("billingAddressId") as? String,
                boxberryInfoId = boxBerryInfoId,
                creditCardId = paymentType?.placeOrderExt?.get("creditCardId") as? String ?: orderCreditCardId,
                expectedOrderTotal = orderReviewResult?.rawTotal?.toString(),
                externalAffiliate = partnerizeId,
                externalPaymentType = paymentType?.placeOrderExt?.get("externalPaymentType") as? Int,
                hostUrl = "https://checkout.store.example",
                sendProductReview = true,
                shippingAddressId = pickupAddressId ?: orderShippingAddressId,
                shippingServiceId = orderShippingServiceId,
                threatMetrixId = threatMatrixSessionId,
                paymentAccountId = paymentType?.placeOrderExt?.get("paymentAccountId") as? String,
                paymentSubType = paymentType?.placeOrderExt?.get("paymentSubType") as? String,
                paymentAuthenticationToken = googlePay,
                calculateWithoutRestrictedItems = isCheckoutUnavailableItemsEnable,
                giftCardIds = selectedGiftCards,
                nationalIdNumber = customsInfoId
            )
        )
    }

    /** The result of the last place-order call; the page clears it once handled. */
    val placeOrderResult = MutableLiveData<ViewData<PlaceOrderResponse>?>()

    /**
     * Posts the order; the outcome goes to placeOrderResult and the place-order button is enabled
     * again either way.
     */
    fun postPlaceOrder(model: PlaceOrderModel) {
        isPlaceOrderEnable = false
        orderReviewService.postPlaceOrder(model)
            .compose(schedulers())
            .subscribe({ response: PlaceOrderResponse ->
                isPlaceOrderEnable = true
                placeOrderResult.postValue(ViewData(status = ViewData.Status.SUCCESS, data = response))
            }, { error ->
                isPlaceOrderEnable = true
                Timber.e(error, "postPlaceOrder")
                placeOrderResult.postValue(ViewData(status = ViewData.Status.ERROR))
            })
    }

    /** Whether the Saudi transaction note is shown; the older page never shows it. */
    open fun saTransactionShowControl(): Boolean = false

    /** Re-previews the order after the shipping choice changed. */
    open fun updateShippingInfo() {
        getOrderReview()
    }

    open fun openAddressBook() {
        openAddressBook(null, null)
    }

    internal fun scrollToPosition(type: ScrollPositionType) {
        scrollLiveData.postValue(type)
    }

    fun onPlaceOrderError(type: PlaceOrderErrorType) {
        placeOrderErrorLiveData(type)
    }

    /** The total is zero and no auto-ship frequency needs a payment to back it. */
    fun isZeroTotalWithoutAS(): Boolean = orderLiveData.value?.isZeroTotalWithoutAS2() == true

    /** A zero-total order with payment skipping enabled: no payment method is needed. */
    val shouldSkipPaymentMethod: Boolean
        get() = orderLiveData.value?.shouldSkipPaymentMethod() == true

    /** The note shown in place of the payment methods when payment is skipped; null otherwise. */
    fun zeroTotalOrderTips(): String? =
        if (shouldSkipPaymentMethod) {
            GlobalContext.get().get<Application>().getString(R.string.ids_lbl_zero_payment)
        } else {
            null
        }

    /** Hides the loading state (onLoaded). */
    fun onDismissLoading() {
        onLoaded()
    }

    fun isMadaCvvValid(): Boolean = madaCvvValid

    fun updateMadaCvvValid(isValid: Boolean) {
        madaCvvValid = isValid
    }

    /**
     * Opens the saved-address picker. title and countryCode name the destination the picker is
     * opened for; the page reads them from this view model (shippingCountryCode).
     */
    fun openAddressBook(title: String? = null, countryCode: String? = null) {
        Timber.i("openAddressBook title=$title countryCode=$countryCode")
        onPopupShippingAddressDelegate(true)
    }

    fun popupPickupAddressMap(data: ShippingAddress, shippingMethod: Cart.ShippingMethodV2, entry: NearbyLocationEntry) {
        onPopupPickupAddressMap(data, Pair(shippingMethod, entry))
    }

    private val nearbyLockersToHomeAddress = mutableStateOf<List<Locker>>(emptyList())

    val recommendedLockers: List<Locker>
        get() = nearbyLockersToHomeAddress.value

    fun getNearbyLockersToHomeAddress(): State<List<Locker>> = nearbyLockersToHomeAddress

    fun getPendingHomeAddress(): String =
        pendingShippingAddress?.let { address ->
            listOfNotNull(address.addressLine1, address.city, address.regionName, address.postalCode)
                .filter { it.isNotBlank() }
                .joinToString(", ")
        }.orEmpty()

    suspend fun getNearbyLockers() {
        val address = pendingShippingAddress ?: return
        val shippingMethod = pendingShippingMethod ?: return
        runCatching { ShipToRepository().getNearbyPickupData(address, shippingMethod, shippingCountryCode) }
            .onSuccess { nearbyLockersToHomeAddress.value = it.lockers.orEmpty() }
            .onFailure { Timber.e(it) }
    }

    fun viewInMap(entry: NearbyLocationEntry) {
        actionctionDelegate(CheckoutAction.OpenMap(entry.name, pendingShippingMethod, pendingShippingAddress))
    }

    fun bindAddress(locker: Locker) {
        pickupAddressId = locker.pickupId
        getOrderReview()
    }

    fun selectPickupAddress(address: ShippingAddress?, nearbyLocationEntry: NearbyLocationEntry) {
        address?.let { popupNearbyLocker(it, pendingShippingMethod, nearbyLocationEntry) }
    }

    fun popupNearbyLocker(data: ShippingAddress, shippingMethod: ShippingMethodModel?, entry: NearbyLocationEntry) {
        pendingShippingAddress = data
        onPopupNearbyLocker(shippingMethod?.serviceId ?: orderShippingServiceId, entry)
    }

    /**
     * The address is in a one-locker country and its pickup service (by default the one waiting
     * for confirmation) is known to be unavailable; an unknown service gives false.
     */
    fun isOneLockerCountryAndLockerUnavailable(
        address: ShippingAddress,
        shippingMethod: ShippingMethodModel? = pendingShippingMethod
    ): Boolean = CheckoutEvents.oneLockerCountries?.contains(address.countryCode) == true &&
        shippingMethod?.isAvailable == false

    /** True when the shipping country uses the IL (locker) flow. */
    val isILFlow: Boolean
        get() = CheckoutEvents.lockerCountries?.contains(shippingCountryCode) == true

    /** True when the shipping country has a single locker network. */
    val isOneLockerCountry: Boolean
        get() = CheckoutEvents.oneLockerCountries?.contains(shippingCountryCode) == true

    /** Set once the shopper accepted the Proposition 65 warning on this page. */
    var didAcceptProp65 = false

    /**
     * Set when the shipping address moved to another country, and when the last preview filled in
     * an external payment or a credit card (or did so after an address change); the page clears
     * them once it has acted on them.
     */
    var isAddressCountryCodeChange = false
    var isLastPopulateExternalPayment = false
    var isLastPopulateCreditCard = false
    var isPopulatePaymentChangeAddress = false

    /** Whether the order summary and the discount detail of the bottom section are expanded. */
    val isOrderSummaryExpand = mutableStateOf(false)
    val isDiscountDetailExpand = mutableStateOf(false)

    /** One-shot events of the page. */
    val onProcessBlikPayProcess: Delegate = Delegate.create()
    val startBlikOTP: Delegate = Delegate.create()
    val onPopupRecommendationLockers: Delegate = Delegate.create()
    val onCreditCardUpdated: Delegate = Delegate.create()
    /** The card's expiry was updated: the card token and card type. */
    val onCreditCardExpireDateUpdated: Delegate2<String, String> = Delegate2.create<String, String>()!!
    /** The entered expiry date is not a valid date. */
    val onInvalidExpirationDate: Delegate = Delegate.create()!!
    /** Updating the expiry failed: the message to show. */
    val onUpdateExpirationDateError: Delegate1<String> = Delegate1.create<String>()!!
    val showToast: Delegate2<String, com.melvovan.mobile.content.mylist.view.ToastVariation> = Delegate2.create<String, com.melvovan.mobile.content.mylist.view.ToastVariation>()!!
    val onShowProceedToCartDialog = MutableLiveData<Boolean>()

    /**
     * The shopper chose a shipping service (from the method drawer or the method book), with the
     * address it was chosen for: both are kept for the next preview, which is loaded right away.
     */
    fun setShippingMethod(method: ShippingMethodModel, address: Address?) {
        orderShippingServiceId = method.serviceId
        if (address != null) {
            shippingAddress = address
            pickupAddressId = null
        }
        getOrderReview()
    }

    /**
     * Leaves the locker choice (nearby-locker drawer closed or dismissed) and previews the order
     * again with the cart's shipping address, the one shared with the cart page.
     */
    fun getOrderReviewByCartAddressId() {
        pickupAddressId = null
        orderShippingAddressId = SharedShippingRegionalInfo.shippingRegionalInfo?.addressId
        getOrderReview()
    }

    /** The coupon and promo discounts of the last preview, applied ones first. */
    val discounts = mutableStateOf<List<CouponCodeDiscount>>(emptyList())

    /** The order summary shows once the last preview has an available line item. */
    fun showOrderSummary(): Boolean = orderReviewResult?.showOrderSummary() == true

    /** The cart's sections shown under the order summary (the bulk-price prompt). */
    val cartSectionData = MutableLiveData<CartSectionData?>()

    /** The taxes-and-duties header row shows when the summary carries that amount. */
    fun isSaveBottomTotalHeaderSHow(): Boolean =
        orderLiveData.value?.orderSummary?.data?.taxesAndDutiesItem != null

    /** Orders shipped to Brazil show the merchandise total and the Brazil agreement instead. */
    fun shouldShowBrazilAgreement(order: Order): Boolean =
        (orderReviewResult?.shippingAddress?.countryCode ?: shippingCountryCode).equals("BR", ignoreCase = true)

    /** Whether the order's prices already include VAT, so the included-tax note applies. */
    fun isTaxAndDutyIncluded(): Boolean = orderReviewResult?.dutyAndTax?.includedVat != null

    /** Opens the product list of the products a bulk-price coupon applies to. */
    fun openProductListForYourOrder(productIDs: List<String>?, mContext: android.content.Context) {
        try {
            productService.getProductListActivityIntent(mContext).let { intent ->
                intent.putStringArrayListExtra("productIds", ArrayList(productIDs.orEmpty()))
                if (mContext !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openProductListForYourOrder", e, "Checkout")
        }
    }

    /**
     * The shopper's saved gift cards as the gift card drawer lists them: a card used by the last
     * preview shows its applied amount and remaining balance, any other card only its balance.
     */
    val giftCards = MutableLiveData<List<GiftCardInfo>>()

    /** Fired after a gift card was added, so the drawer can clear its form. */
    val onGiftCardAdded: Delegate = Delegate.create()

    /** Loads the saved gift cards; a failure goes to onNetworkError. */
    fun loadGiftCards() {
        viewModelScope.launch {
            runCatching {
                val customerId = MelvoVanAccountManager.getSessionID().orEmpty()
                CheckoutKoinContext.get().get<OrderReviewApi>().getGiftCardsSuspend(customerId)
            }.onSuccess { cards ->
                savedGiftCards = cards.filterNotNull()
                publishGiftCards()
            }.onFailure {
                onNetworkError(it)
            }
        }
    }

    /** The saved gift cards of the last load. */
    private var savedGiftCards: List<OrderReviewApi.GiftCardResponse> = emptyList()

    /** Lists the saved gift cards against the last preview (see giftCards). */
    private fun publishGiftCards() {
        val previewCards = orderReviewResult?.giftCards.orEmpty()
        giftCards.value = savedGiftCards.map { card ->
            val previewCard = previewCards.firstOrNull { it.giftCardId != null && it.giftCardId == card.giftCardId }
            if (previewCard != null && selectedGiftCards.contains(card.giftCardId)) {
                GiftCardInfo(card, previewCard)
            } else {
                GiftCardInfo(card)
            }
        }
    }

    /**
     * Saves a new gift card and uses it for the order: the preview and the list are loaded again.
     * A refused card shows the server's message through onGiftCardError.
     */
    fun addGiftCard(cardNumber: String, securityCode: String) {
        viewModelScope.launch {
            runCatching {
                val request = OrderReviewApi.GiftCardRequest(
                    embossedCardNumber = cardNumber,
                    extendedAccountNumber = securityCode,
                    localCurrency = MelvoVanAccountManager.getCurrencyCode().orEmpty()
                )
                CheckoutKoinContext.get().get<OrderReviewApi>().addGiftCardSuspend(request)
            }.onSuccess { card ->
                card.giftCardId?.let { if (!selectedGiftCards.contains(it)) selectedGiftCards.add(it) }
                onGiftCardAdded()
                getOrderReview()
                loadGiftCards()
            }.onFailure { error ->
                val detail = (error as? HttpException)?.let {
                    runCatching {
                        Gson().fromJson(it.response()?.errorBody()?.string(), OrderReviewApi.GiftCardErrorResponse::class.java)?.detail
                    }.getOrNull()
                }
                onGiftCardError(detail ?: error.getGenericNetworkErrorMessage())
            }
        }
    }

    /** Deletes a saved gift card; it is no longer used for the order. */
    fun deleteGiftCard(giftCardId: String) {
        viewModelScope.launch {
            runCatching {
                CheckoutKoinContext.get().get<OrderReviewApi>().deleteGiftCardSuspend(giftCardId)
            }.onSuccess {
                selectedGiftCards.remove(giftCardId)
                getOrderReview()
                loadGiftCards()
            }.onFailure {
                onGiftCardError(it.getGenericNetworkErrorMessage())
            }
        }
    }

    /** Uses or stops using a saved gift card for the order, then previews the order again. */
    fun toggleSelection(giftCardId: String) {
        if (selectedGiftCards.contains(giftCardId)) {
            selectedGiftCards.remove(giftCardId)
        } else {
            selectedGiftCards.add(giftCardId)
        }
        getOrderReview()
    }

    /**
     * The payment the shopper picked on the payment pages: a card, an external payment option, a
     * payment account, or a bound account (only its id, so the account is fetched first). The
     * earlier choice is dropped, and the order is previewed again with the new one. Null only
     * clears the choice (the chosen card was deleted), without a new preview.
     */
    fun updatePaymentData(payment: Parcelable?) {
        paymentType = null
        orderCreditCardId = null
        when (payment) {
            is CreditCardsItem -> {
                orderCreditCardId = payment.creditCardId
                paymentType = CreditCardPay(payment)
                getOrderReview()
            }
            is PaymentOptionModel -> {
                paymentType = ExternalPay(payment)
                getOrderReview()
            }
            is PaymentAccountsModel -> {
                paymentType = AccountsPay(payment)
                getOrderReview()
            }
            is BoundAccount -> paymentMethodService.getPaymentAccountById(payment.id)
                .compose(schedulers())
                .subscribe({ account -> updatePaymentData(account) }, { error -> onNetworkError(error) })
        }
    }

    /**
     * The shopper switched currency at checkout: the order is previewed again in the new currency;
     * autoPopulateVoucher asks that preview to fill in the external (voucher) payment by itself.
     */
    fun autoPopulateExternalPayment(autoPopulateVoucher: Boolean) {
        isLastPopulateExternalPayment = autoPopulateVoucher
        getOrderReview()
    }

    /** Drops the payment choice (nothing is selected on the payment list) without a new preview. */
    fun clearPaymentData() {
        updatePaymentData(null)
    }

    /** Whether Google Pay can be offered, as the last preview knows it. */
    val supportGooglePayStatus: com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus
        get() = orderLiveData.value?.supportGooglePayStatus
            ?: com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus.UNKNOW

    /** A MADA card created on this visit: it needs no CVV entry on the review page. */
    fun createdMadaCards(item: CreditCardsItem?) {
        item ?: return
        orderLiveData.value?.createdMadaCards?.add(item)
    }

    /** The payment errors of the last preview, which the payment list shows at its top. */
    fun providePaymentListPageErrors(): List<com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem?>? =
        orderLiveData.value?.paymentErrors?.data ?: orderReviewResult?.checkoutErrors

    /** The order ships with a CERI service (China), which takes no credit card. */
    val isCERIService: Boolean
        get() = orderLiveData.value?.isCERIService == true

    /** The preview reports that the card's address is invalid (error code 32). */
    fun hasInvalidCreditCardAddressError(): Boolean =
        providePaymentListPageErrors()?.any { it?.errorCode == 32 } == true

    /** Cart page events: confirm removing an item (pid), or leaving checkout when it is the last. */
    val onPopupRemoveItemDialog: Delegate1<String> = Delegate1.create<String>()!!
    val onPopupLeaveCheckoutDialog: Delegate1<String> = Delegate1.create<String>()!!

    /** Opens the subscription frequency picker for a product (pid, current subscription id). */
    val onShowSubscribeFrequencyDialog: Delegate2<String, String?> = Delegate2.create<String, String?>()!!

    /** UI effect state the compose sections of the page read (LocalOrderReviewEffectState). */
    val orderReviewEffect = OrderReviewEffect()

    /** Geocodes the address; null when the device geocoder finds nothing. */
    fun convertAddress(address: ShippingAddress): android.location.Address? {
        val context: Application = GlobalContext.get().get()
        val text = listOfNotNull(address.addressLine1, address.city, address.postalCode, address.countryCode)
            .filter { it.isNotBlank() }
            .joinToString(", ")
        if (text.isEmpty() || !Geocoder.isPresent()) return null
        @Suppress("DEPRECATION")
        return Geocoder(context, Locale.getDefault()).getFromLocationName(text, 1)?.firstOrNull()
    }

    /**
     * The pickup point saved with a pickup address (ShippingAddress.lockerInfo, JSON): its name, its
     * carrier and its kind (1 locker, 2 store, 3 post office).
     */
    data class LockerInfo(
        val pickupName: String? = null,
        val carrierName: String? = null,
        val pickupType: Int? = null
    )

    /** Filters of the shipping method list; a missing value (0) means All. */
    enum class Option(val type: Int) {
        All(0),
        Pickup_Only(1),
        Home_Delivery_Only(2)
    }

    /** Korean (KCP) payment account types whose redirect opens in the KCP web view. */
    fun isKCPAccountType(accountType: String?): Boolean = try {
        KCPAccountType.map { it.uppercase(Locale.US) }.contains(accountType?.uppercase(Locale.US))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isKCPAccountType", e, "Checkout")
        false
    }

    /** KCP account types whose payment page opens as a bare URL (payment UI). */
    fun isKCPAccountTypeForPaymentUI(accountType: String?): Boolean = try {
        KCPAccountPaymentUI.map { it.uppercase(Locale.ROOT) }
            .contains(accountType?.uppercase(Locale.ROOT))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isKCPAccountTypeForPaymentUI", e, "Checkout")
        false
    }


    /** Whether the begin-checkout event of a new customer was already logged for this checkout. */
    private var beginCheckoutIsNewCustomerEventTracked = false

    fun setBeginCheckoutIsNewCustomerEventTracked(tracked: Boolean) {
        beginCheckoutIsNewCustomerEventTracked = tracked
    }

    /** The logos of the payment options the last preview accepts. */
    val paymentOptionLogos: List<com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PaymentOptionLogo>
        get() = orderLiveData.value?.paymentMethod?.data?.paymentOptions.orEmpty()

    /** The line items are shown in the item-list drawer (compose) rather than the legacy list. */
    val isEnableItemListDrawer: Boolean
        get() = isCheckoutUnavailableItemsEnable

    /** Auto-debit (Alipay family) payment: the page creates the account and opens its page. */
    val alipayPlaceOrder: Delegate = Delegate.create()!!

    /** The customs data of the order's customs section, once that section is set. */
    var customsInfoData: Map<String, String>? = null

    /** The customs data to prefill the customs form with; null while customs info is to be created. */
    fun generateCustomsData(): Map<String, String>? = try {
        if (!isCreateCustomsInfo) customsInfoData else null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("generateCustomsData", e, "Checkout")
        null
    }

    /**
     * Loads the Adyen payment methods of the shopper's country and currency and keeps the Google Pay
     * one ("adyen_payment_method"); Google Pay is then offered only if the device supports it.
     */
    fun getAydenPaymentMethod(application: Application) {
        paymentMethodService.getAdyenPaymentMethods(
            com.melvovan.mobile.base.legacy.classes.PreferenceManager.getInstance().countryCode,
            com.melvovan.mobile.base.legacy.classes.PreferenceManager.getInstance().currencyCode
        ).compose(schedulers())
            .subscribe({ methods ->
                try {
                    val method = methods?.paymentMethods?.firstOrNull { it.type == "googlepay" } ?: return@subscribe
                    com.melvovan.mobile.base.legacy.classes.PreferenceManager.getInstance()
                        .setStringValue("adyen_payment_method", Gson().toJson(method))
                    com.melvovan.mobile.prepay.util.GooglePayUtil.isGooglePayEnable(application) { isSuccess ->
                        val status = if (isSuccess) com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus.ENABLED
                        else com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus.DISENABLED
                        orderLiveData.value?.let { orderLiveData.value = it.copy(supportGooglePayStatus = status) }
                    }
                } catch (e: Throwable) {
                    Timber.e(e, "getAydenPaymentMethod")
                }
            }, { Timber.e(it, "getAydenPaymentMethod") })
    }

    /**
     * Loads the shopper's checkout preferences and previews the order with their default address,
     * card and shipping service where the page has no choice of its own yet.
     */
    fun getCustomerPreferences() {
        onLoading()
        paymentMethodService.getCustomerPreferences()
            .compose(schedulers())
            .subscribe({ preferences ->
                if (orderShippingAddressId.isNullOrBlank()) {
                    orderShippingAddressId = preferences.defaultAddressId
                }
                if (pickupAddressId.isNullOrBlank() && orderShippingAddressId.isNullOrBlank()) {
                    pickupAddressId = preferences.lastOrderPickupAddressId
                }
                if (orderCreditCardId.isNullOrBlank() && paymentType == null) {
                    orderCreditCardId = preferences.defaultCreditCardId
                }
                if (orderShippingServiceId.isNullOrBlank()) {
                    orderShippingServiceId = preferences.defaultShippingServiceId
                }
                getOrderReview()
            }, { error ->
                Timber.e(error, "getCustomerPreferences")
                getOrderReview()
            })
    }

    /**
     * Binds the account the shopper authorised (PayPal through Braintree: the nonce) and reports
     * the result through paypalBindingAuthCode; a failure shows the error and ends the loading.
     */
    fun bindAccountByAuthCode(authCode: String, paymentType: String, paymentAccountId: String) {
        paymentMethodService.bindAccountByAuthCode(
            paymentAccountId,
            com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingInfo(
                authCode, paymentType, orderReviewResult?.shippingAddress?.addressId?.toString()
            )
        ).compose(schedulers())
            .subscribe({ res ->
                onLoaded()
                paypalBindingAuthCode.value = res.paymentAccountId ?: paymentAccountId
                logBindAccount(paymentType, 1, null)
            }, { err ->
                onLoaded()
                onAPIError(err)
                logBindAccount(paymentType, 0, err.localizedMessage)
            })
    }

    /** As above, for the account of the current payment type (the page passes the order amount). */
    fun bindAccountByAuthCode(authCode: String, paymentType: String, amount: Int) {
        val accountId = this.paymentType?.paymentAccountId
        if (accountId.isNullOrBlank()) {
            Timber.d("bindAccountByAuthCode: no payment account to bind (amount $amount)")
            onLoaded()
            return
        }
        bindAccountByAuthCode(authCode, paymentType, accountId)
    }

    private fun logBindAccount(paymentType: String, result: Int, reason: String?) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("paypal_bind_account").withBundle(Bundle().apply {
                    putString("payment_type", paymentType)
                    putInt("bind_result", result)
                    reason?.let { putString("failure_reason", it) }
                }).build()
            )
        } catch (_: Throwable) {
            Timber.d("Failure For Track")
        }
    }

    /**
     * Creates the shopper's Braintree PayPal account for this country and currency; the account
     * becomes the payment of the order and onCreated runs (the page then opens PayPal).
     */
    fun createPaypalAccount(onCreated: () -> Unit) {
        onLoading()
        paymentMethodService.bindAccount(
            com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest(
                country = orderReviewResult?.shippingAddress?.countryCode ?: shippingCountryCode,
                currency = com.melvovan.mobile.base.legacy.classes.PreferenceManager.getInstance().currencyCode,
                paymentType = "Braintree_PayPal"
            )
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ res ->
                onLoaded()
                paymentType = AccountsPay(PaymentAccountsModel(paymentAccountId = res.paymentAccountId, paymentType = res.paymentType ?: "Braintree_PayPal"))
                onCreated()
            }, { err ->
                onLoaded()
                Timber.e(err, "createPaypalAccount")
                onAPIError(err)
            })
    }

    /**
     * Creates the auto-debit account of paymentType (Alipay and the like); callBack gets the
     * response with the page to open for the shopper's authorisation.
     */
    fun createAlipayAccount(paymentType: String, callBack: (com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse) -> Unit) {
        onLoading()
        paymentMethodService.bindAccount(
            com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest(
                orderReviewResult?.shippingAddress?.countryCode,
                com.melvovan.mobile.base.legacy.classes.PreferenceManager.getInstance().currencyCode,
                paymentType = paymentType,
                accountBindingReturnUrl = "shopapp://shop.example/checkout/orderreview"
            )
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                onLoaded()
                callBack(it)
            }, {
                Timber.d("Create Alipay Failure")
                onLoaded()
                onAPIError(it)
            })
    }

    /**
     * After PayPal authorised the account, loads it again; once it is bound it becomes the payment
     * of the order and the order is previewed with it.
     */
    fun getPaypalAccountByIdAfterAuthorised(paymentAccountId: String?) {
        if (paymentAccountId.isNullOrBlank()) return
        onLoading()
        paymentMethodService.getPaymentAccountById(paymentAccountId)
            .compose(schedulers())
            .subscribe({ account ->
                onLoaded()
                paymentType = AccountsPay(account)
                getOrderReview()
            }, { err ->
                onLoaded()
                Timber.e(err, "getPaypalAccountByIdAfterAuthorised")
                onAPIError(err)
            })
    }

    /** Page actions the compose sections send to the page. */
    val onOrderReviewAction: Delegate2<OrderReviewAction, Any?> = Delegate2.create<OrderReviewAction, Any?>()!!

    fun postAction(action: OrderReviewAction, data: Any?) {
        onOrderReviewAction(action, data)
    }

    /** Opens the locker map for the country, from the order preview. */
    fun openMap(countryCode: String) {
        actionctionDelegate(
            CheckoutAction.OpenMap(
                NearbyLocationEntry.ORDER_PREVIEW_MANUAL.name,
                pendingShippingMethod,
                pendingShippingAddress ?: lastShippingAddress?.takeIf { it.countryCode == countryCode }
            )
        )
    }

    /** In the IL flow, shipping is chosen on the shipping info page when the cart has a pickup service. */
    fun isILFlowShowPickupService(): Boolean = try {
        isILFlow && !SharedShippingRegionalInfo.cartShippingPickupService.isNullOrBlank()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isILFlowShowPickupService", e, "Checkout")
        false
    }

    /** The MADA card's CVV as the shopper types it. */
    fun onMadaCvvInputCodeChanged(cvv: String) {
        orderLiveData.value?.let { orderLiveData.value = it.copy(cvv = cvv) }
    }

    /** Leaving the CVV field checks the CVV entered so far (a MADA CVV has 3 digits). */
    fun onCvvFocusChanged(isFocused: Boolean) {
        if (isFocused) return
        val cvv = orderLiveData.value?.cvv.orEmpty()
        updateMadaCvvValid(cvv.length == 3 && cvv.all { it.isDigit() })
    }

    /** Clears the CVV error of the MADA card. */
    fun resetMadaErrorMessage() {
        orderLiveData.value?.let {
            orderLiveData.value = it.copy(madaCVVErrorMessage = null, showMadaCvvError = false)
        }
    }

    /** Shows order again; isCardError marks (or clears) the card error of the payment section. */
    fun setOrder(order: Order?, isCardError: Boolean) {
        order ?: return
        orderLiveData.value = order.copy(showMadaCvvError = isCardError)
    }

    /** Logs that the shopper placed the order again after an error (new or returning customer). */
    fun logResignPlaceOrder(isNewCustomer: Boolean?) {
        try {
            val bundle = Bundle().apply {
                CheckoutEvents.applyCheckoutAbTestEvent(shippingCountryCode, this)
                putString("checkout_flow", com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager.getCheckoutFlowType() ?: "")
                paymentType?.paymentType?.let { putString("payment_type", it) }
                putBoolean("is_new_customer", isNewCustomer == true)
            }
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("checkout_resign_place_order").withBundle(bundle).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logResignPlaceOrder", e, "Checkout")
        }
    }

    /** The shopper picked a pickup point (with its shipping service) on the map: preview with it. */
    fun refreshForPickupFromActivityResult(shippingServiceId: String, pickupId: String) {
        orderShippingServiceId = shippingServiceId
        pickupAddressId = pickupId
        getOrderReview()
    }

    /**
     * The pickup address (and the global-air locker service) the address pages returned; the
     * locker address is kept and the order previewed with them.
     */
    fun setPickupAddressIdAndGlobalAirServiceId(
        addressId: String?,
        serviceId: String?,
        internalAddress: Address?,
        countryCode: String?,
    ) {
        if (!addressId.isNullOrBlank()) pickupAddressId = addressId
        if (!serviceId.isNullOrBlank()) orderShippingServiceId = serviceId
        internalAddress?.let { shippingAddress = it }
        if (countryCode != null && countryCode != shippingCountryCode) isAddressCountryCodeChange = true
        getOrderReview()
    }

    companion object {
        private val KCPAccountType = setOf("KCP_CC", "KCP_BT", "KCP_PC", "Adyen_KCP_CreditCard")
        private val KCPAccountPaymentUI = setOf("Adyen_KCP_NaverPay", "Adyen_KCP_CreditCard", "Adyen_KoreanOnlineBanking")

        /** Whether the destination uses the locker (IL) flow; any failure counts as not. */
        @JvmStatic
        fun shouldUseILFlow(countryCode: String): Boolean = try {
            CheckoutEvents.lockerCountries?.contains(countryCode) == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldUseILFlow", e, "Checkout")
            false
        }

        /** Logs a click on the checkout pages: label, the page or drawer, the destination. */
        @JvmStatic
        @JvmOverloads
        fun logClickEvent(label: String, location: String, countryCode: String?, serviceName: String? = null) {
            try {
                val bundle = Bundle().apply {
                    putString("label", label)
                    putString("location", location)
                    countryCode?.let { putString("destination_country", it) }
                    serviceName?.let { putString("shipping_method", it) }
                }
                CheckoutEvents.applyCheckoutAbTestEvent(countryCode, bundle)
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("checkout_button_click").withBundle(bundle).build()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("logClickEvent", e, "Checkout")
            }
        }

        @get:JvmName("configValue")
        val config: PrepayConfig
            get() = CheckoutKoinContext.get().get()

        @JvmStatic
        fun getConfig(): PrepayConfig = config

        /** The pickup service as the cart's shipping method model. */
        @JvmStatic
        fun convertShippingMethod(model: ShippingMethodModel): Cart.ShippingMethodV2 =
            Cart.ShippingMethodV2(
                serviceId = model.serviceId,
                displayName = model.serviceDisplayName,
                imageUrl = model.logoFullyQualifiedURL,
                hideServiceLogo = model.hideServiceLogo,
                isFree = model.isFree,
                shippingFreeDisplayName = model.shippingFreeDisplayName,
                shippingRules = model.shippingRules,
                additionalInfoList = model.additionalInfoList,
                isClimateControl = model.isClimateControl,
                serviceName = model.serviceName,
                actualServiceId = model.actualServiceId?.toString()
            )
    }
}
