/*
 * Drives the checkout order review screen. It keeps the Order UI state and asks the ship-to,
 * pay-with and express data sources for a fresh order preview whenever the address, shipping
 * method, payment method, gift cards or cart lines change, then turns each result into state
 * updates, popups and analytics. placeOrder chooses a path by payment type: a Google Pay amount
 * request, PayPal binding, auto-debit binding, MADA CVV tokenizing or a direct post.
 * realPostPlaceOrder then builds the PlaceOrderModel, and postPlaceOrder sends it and reports the
 * outcome. Customs information is loaded into customsInfoSection, and its id travels with the
 * order. UI actions leave through actionctionDelegate, while isPlaceOrderEnable, hadCheckCurrency
 * and the gift card session are shared flags and state that several flows read and reset.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.arch.Delegate2
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ICclService
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.ICheckoutCartService
import com.melvovan.mobile.prepay.checkout.orderreview.model.IOrderReviewService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShipToData
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingServiceTrackingRef
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderDataSource
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PayWithDataSource
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session.GiftCardSessionRepository
import com.melvovan.mobile.prepay.checkout.revamp.express.ExpressPayDataSource
import com.melvovan.mobile.prepay.cmskey.CmsDataSource
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressServicePrepay
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.ProductService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import kotlin.Pair
import kotlin.Unit
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderPreviewInfo
import kotlinx.coroutines.delay
import timber.log.Timber
import android.os.Bundle
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.response.getCheckoutErrorToastEvent
import com.melvovan.mobile.prepay.checkout.log.logRedesignShippingInfoEvent
import com.melvovan.mobile.prepay.checkout.log.logSelectShippingMethod
import com.melvovan.mobile.prepay.checkout.log.logShippingInfoEvent
import com.melvovan.mobile.prepay.checkout.log.trackPreviewEventR
import com.melvovan.mobile.prepay.checkout.orderreview.helper.CheckoutCustomer
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.GiftCard
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.needRefreshPaymentList
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.GiftCardHelper
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardItemState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session.GiftCardSessionEvent
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.api.CheckoutComPALApi
import com.melvovan.mobile.prepay.api.response.CustomsInfoResponse
import com.melvovan.mobile.prepay.api.response.PalResponse
import com.melvovan.mobile.prepay.api.response.getBusinessError
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isHome
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CustomsModes
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.ICustomsMode
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.MapOrder
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.getHttpCode
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.commons.utils.OrderReviewUtil
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.CustomsRequestInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.ICustomsDataHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CustomsInfoSectionModel
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.CustomsInformationType
import io.reactivex.functions.Consumer
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.FIRST_PURCHASE
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.PLACE_ORDER
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.PLACE_ORDER_ERROR
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.PLACE_ORDER_SUCCESS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.PURCHASE
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.PURCHASE_NEW_CUSTOMER
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.PURCHASE_RETURNING_CUSTOMER
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType.SHIPPED_COUNTRY_NOT_MATCH_REGION_COUNTRY
import com.melvovan.mobile.commons.utils.newrelic.NewRelicProvider
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.prepay.api.PlaceOrderModel
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer
import com.melvovan.mobile.prepay.checkout.log.logPlaceOrderProduct
import com.melvovan.mobile.prepay.checkout.log.makeFirstPurchaseBundle
import com.melvovan.mobile.prepay.checkout.log.makePurchaseBundle
import com.melvovan.mobile.prepay.checkout.log.trackPlaceOrderFailureNR2
import com.melvovan.mobile.prepay.checkout.log.trackPlaceOrderSuccessNR2
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction.ClearSelectedPayment
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction.PlaceOrderAPISucceedAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction.ShowToastMessageOnTop
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAllLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getPlaceOrderErrorMessage
import com.melvovan.mobile.prepay.checkout.orderreview.helper.OptimizelyHelper
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.isMadaCardExpiryError
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardService
import com.melvovan.mobile.prepay.track.CheckoutEventType
import com.melvovan.mobile.prepay.track.logSubtotalAOV
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.checkout.log.logPaymentInfoEvent
import com.melvovan.mobile.prepay.checkout.log.logPurchaseForRedesignExpress
import com.melvovan.mobile.prepay.checkout.log.logRedesignPaymentInfoEvent
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CustomerAgreementModel
import com.melvovan.mobile.service.prepay.ShippingInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.qualifier.named
import com.google.gson.Gson
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.UAUtil
import com.melvovan.mobile.commons.utils.getCustomClientUserAgent
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixBackup
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidThreatMetrixBackupEnable
import com.melvovan.mobile.commons.utils.legacy.isNativeCheckout
import com.melvovan.mobile.prepay.api.ClientDetails
import com.melvovan.mobile.prepay.api.PaymentAuthenticationToken
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isShippingAddressNotLinked
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp.CheckoutInterceptChain2
import com.melvovan.mobile.prepay.checkout.orderreview.model.AutoDebitPaymentType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.BrowserInfo
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isAuthorised
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isAydenBlik
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isGooglePay
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.isPaypal
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isMadaCard
import com.melvovan.mobile.prepay.util.GooglePayUtil
import java.util.Locale
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidCheckoutUnavailableItemsEnable
import com.melvovan.mobile.prepay.api.DeleteItemV3
import com.melvovan.mobile.prepay.api.DeleteItemsRequestV3
import com.melvovan.mobile.prepay.api.UpdateQuantityRequestV3
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.SkipNextDeliveryRequest
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAvailableLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.domain.shouldShowMADADialog
import com.melvovan.mobile.prepay.checkout.orderreview.domain.shouldShowPriceChangePopup
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.CheckoutItemEffects
import com.melvovan.mobile.service.prepay.model.Module
import com.melvovan.mobile.prepay.checkout.log.logCartErrorEvent2
import com.melvovan.mobile.prepay.checkout.log.logCheckoutErrorEvent2
import com.melvovan.mobile.prepay.checkout.log.trackUpdateQuantityR
import com.melvovan.mobile.prepay.checkout.orderreview.domain.priceChangeMsgList
import com.melvovan.mobile.prepay.checkout.orderreview.model.CurrencyChangeData
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasCheckoutComCreditCard
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.hasMadaSchemeCard
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.RegionalResponse
import android.net.Uri
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.CartAddressPayload
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.checkout.log.logBindPaymentAccountResult
import com.melvovan.mobile.prepay.checkout.log.logGooglePayErrorOnGetAydenPaymentMethod
import com.melvovan.mobile.prepay.checkout.log.logGooglePayOnGetAydenPaymentMethod
import com.melvovan.mobile.prepay.checkout.log.logGooglePaySucceedOnGetAydenPaymentMethod
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingAddressSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AccountPrefilledData
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingInfo
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.service.prepay.model.Address
import com.google.gson.JsonObject
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.api.UpdateCreditCardRequest
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.adyen.data.ExpiryDate
import com.melvovan.mobile.prepay.payment.adyen.util.CardValidationUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.gatewayType
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getPaymentTypeWrapper
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CancellationException
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.checkout.orderreview.view.toAddress
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.showShipping
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.hasMethod
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentEnhancementCustomerInfo

/**
 * Every service except giftCardSession defaults to an instance resolved from CheckoutKoinContext
 * or the global Koin context, so callers only pass the ones they replace. giftCardSession has no
 * default and must always be given. uiState and setState, used throughout, come from BaseViewModel
 * with Order as the state type.
 */
open class OrderReviewViewModel(
    orderReviewService: IOrderReviewService = CheckoutKoinContext.get().get(),
    cartService: ICheckoutCartService = CheckoutKoinContext.get().get(),
    shippingService: IShippingAddressServicePrepay = CheckoutKoinContext.get().get(),
    productService: ProductService = GlobalContext.get().get(),
    paymentMethodService: IPaymentMethodService = CheckoutKoinContext.get().get(),
    cclService: ICclService = CheckoutKoinContext.get().get(),
    giftCardSession: GiftCardSessionRepository,
) : BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(), CheckoutComponent {

    /**
     * Unlike the other service properties this one is non-null and writable; partnerizeId,
     * removePartnerizeId and logPlaceOrderProduct all read it.
     */
    var productService: ProductService = productService
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductService", e, "Checkout")
                null!!
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setProductService", e, "Checkout")
            }
        }

    /**
     * The companion also implements CheckoutComponent, which is what lets config below resolve
     * PrepayConfig through get().
     */
    companion object : CheckoutComponent {
        const val HOSTURL = "https://checkout.store.example"

        /**
         * BrowserInfo in realPostPlaceOrder is built from the same three values written as
         * literals, not from these constants.
         */
        private const val SCREEN_WIDTH = 375
        private const val SCREEN_HEIGHT = 812
        private const val COLOR_DEPTH = 24

        private const val REWARDS_AGREEMENT = 2

        const val SHIPPING_ADDR_TYPE = 0

        const val SENDPRODUCTREVIEW = true

        /**
         * Both sets are matched case-insensitively by isKCPAccountType and
         * isKCPAccountTypeForPaymentUI. "Adyen_KCP_CreditCard" appears in both sets, so it passes
         * either check.
         */
        private val KCPAccountType = setOf("KCP_CC", "KCP_BT", "KCP_PC", "Adyen_KCP_CreditCard")
        private val KCPAccountPaymentUI = setOf("Adyen_KCP_NaverPay", "Adyen_KCP_CreditCard", "Adyen_KoreanOnlineBanking")

        /**
         * Resolved once, when the companion is first initialised, and shared by every instance;
         * isMergeOrKsa, selectPickup and selectAddress read it with safe calls.
         */
        val config: PrepayConfig? = get<PrepayConfig>()
            get() {
                return try {
                    field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getConfig", e, "Checkout")
                    null
                }
            }

        /**
         * A null lockerCountries list gives false, because the comparison is against true rather
         * than a plain containment test.
         */
        fun shouldUseILFlow(countryCode: String): Boolean {
            return try {
                CheckoutEvents.lockerCountries?.contains(countryCode) == true
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("shouldUseILFlow", e, "Checkout")
                false
            }
        }
    }

    /**
     * The service properties all follow one pattern: the getter returns the backing field, and any
     * exception is reported to HandleExceptionUtils under the "Checkout" tag and turned into null,
     * so callers use safe calls.
     */
    val orderReviewService: IOrderReviewService? = orderReviewService
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getOrderReviewService", e, "Checkout")
                null
            }
        }
    val cartService: ICheckoutCartService? = cartService
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCartService", e, "Checkout")
                null
            }
        }

    /**
     * Uses the shippingCountryCode property below, so ship-to data on the UI state wins over the
     * shared regional country code.
     */
    fun isILFlow(): Boolean {
        return try {
            shouldUseILFlow(shippingCountryCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isILFlow", e, "Checkout")
            false
        }
    }

    /**
     * True only when oneLockerCountries is present and lists the code;
     * isOneLockerCountryAndLockerUnavailable makes the same list check on an address.
     */
    fun isInOneLockerCountry(shippingCountryCode: String): Boolean {
        return try {
            CheckoutEvents.oneLockerCountries?.contains(shippingCountryCode) == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isInOneLockerCountry", e, "Checkout")
            false
        }
    }

    /**
     * A multi-locker country is a locker country that is not a one-locker country. A code listed
     * in both lists gives false, and one listed only in lockerCountries gives true. When
     * oneLockerCountries is null, the first test passes for every code.
     */
    fun isInMultiLockerCountry(shippingCountryCode: String): Boolean {
        return try {
            CheckoutEvents.oneLockerCountries?.contains(shippingCountryCode) != true
                    && CheckoutEvents.lockerCountries?.contains(shippingCountryCode) == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isInMultiLockerCountry", e, "Checkout")
            false
        }
    }

    /**
     * Ship-to data on the current UI state takes priority. When there is none yet, the code falls
     * back to the shared regional country code, and to an empty string when neither is known.
     */
    val shippingCountryCode: String
        get() = uiState.value.shipToData?.countryCode ?: SharedShippingRegionalInfo.countryCode.orEmpty()

    val shippingService: IShippingAddressServicePrepay? = shippingService
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getShippingService", e, "Checkout")
                null
            }
        }
    val paymentMethodService: IPaymentMethodService? = paymentMethodService
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPaymentMethodService", e, "Checkout")
                null
            }
        }
    val cclService: ICclService? = cclService
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCclService", e, "Checkout")
                null
            }
        }
    /**
     * Must be non-null by the time init runs, because the collector below dereferences it with !!.
     */
    internal val giftCardSession: GiftCardSessionRepository? = giftCardSession
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getGiftCardSession\$checkout_release", e, "Checkout")
                null
            }
        }

    /**
     * The collector is launched in viewModelScope, so it stops when the view model is cleared;
     * onCleared then also clears the session.
     */
    init {
        // Reacts to gift card session events for the lifetime of the view model.
        viewModelScope.launch {
            this@OrderReviewViewModel.giftCardSession!!.sessionEvent.collect(GiftCardEventCollector(this@OrderReviewViewModel))
        }
    }

    /**
     * The latest order review that the customs, payment, analytics and popup helpers read. It is
     * null until a review arrives, and every reader here goes through safe calls.
     */
    var orderReviewResult: OrderReviewModel? = null
    private var shippingMethodList: List<ShippingMethodModel>? = null
    /**
     * Written only through updateMadaCvvValid. checkMadaCvv reads it and warns when the MADA CVV
     * field is shown but this is still false.
     */
    var isMadaCvvValid = false
        private set
    /**
     * Installed by setMadaCvvTokenizeHandler. When it is null, placeOrder's MADA branch gets a
     * null result, which is handled as a tokenizing failure.
     */
    private var madaCvvTokenizeHandler: (suspend () -> CardCvvTokenizeResult)? = null

    fun setMadaCvvTokenizeHandler(handler: (suspend () -> CardCvvTokenizeResult)?) {
        madaCvvTokenizeHandler = handler
    }

    /**
     * Compared against "simple checkout" in logShippingInfo to decide whether the redesign
     * shipping event is also logged; subclasses may override it.
     */
    open val checkoutFlow: String? = "simple checkout"
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCheckoutFlow", e, "Checkout")
                null
            }
        }


    /**
     * Handed to CheckoutEvents.applyCheckoutAbTestEvent when the purchase bundle is built in
     * reportPurchaseEvent.
     */
    protected open var ignoreCheckoutAbTestParam: Boolean = false
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getIgnoreCheckoutAbTestParam", e, "Checkout")
                false
            }
        }

    private var eventLogged = false
    /**
     * Makes checkCurrencyChangeDialog run its regional lookup once. selectPickup and selectAddress
     * clear it, so a new address or locker checks the currency again.
     */
    private var hadCheckCurrency = false

    /**
     * Created on first access; a failure while creating it is reported and leaves showToast null.
     */
    private val showToast_delegate = lazy {
        try {
            Delegate2.create<String, ToastVariation>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showToast_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }
    val showToast: Delegate2<String, ToastVariation>?
        get() {
            return try {
                showToast_delegate.value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getShowToast", e, "Checkout")
                null
            }
        }

    /**
     * Set by updateCustomsData to the raw customs fields. generateCustomsData returns it only
     * while customsInfoSection is SET.
     */
    var customsInfoData: Map<String, String>? = null
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCustomsInfoData", e, "Checkout")
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCustomsInfoData", e, "Checkout")
            }
        }
    /**
     * The JvmName annotations rename the generated accessors so that they do not clash on the JVM
     * with getCustomsInfoId and setCustomsInfoId declared below. The value is cleared by
     * updateCustomsInfoSection, filled by updateCustomsData, and sent by realPostPlaceOrder as the
     * customs id.
     */
    @get:JvmName("customsInfoIdValue")
    @set:JvmName("setCustomsInfoIdValue")
    protected var customsInfoId: String? = null

    /**
     * Receives an ERROR ViewData when placing fails in postPlaceOrder or when MADA CVV tokenizing
     * fails; success goes out as PlaceOrderAPISucceedAction instead.
     */
    var placeOrderResult: MutableLiveData<ViewData<PlaceOrderResponse>> = MutableLiveData()
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPlaceOrderResult", e, "Checkout")
                null!!
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setPlaceOrderResult", e, "Checkout")
            }
        }
    /**
     * Posted by checkIfSupportNativeCheckout as the negation of native checkout support for the
     * review's shipping country.
     */
    val onShowProceedToCartDialog: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getOnShowProceedToCartDialog", e, "Checkout")
                null
            }
        }
    /**
     * Set after a Google Pay token is posted and cleared in postPlaceOrder's doFinally.
     * completeGooglePayInit keeps the loading visible while this is true.
     */
    protected var inGooglePayProcess: Boolean = false
    /**
     * Every UI action leaves the view model through this delegate: toasts, dialogs, navigation and
     * the popup chain. Because all calls use ?.invoke, a null delegate silently drops them.
     */
    val actionctionDelegate: Delegate1<CheckoutAction>? = Delegate1.create()
    /**
     * Set when placing begins so later review results can show checkout errors; nothing shown here
     * reads it.
     */
    private var toShowCheckoutErrors = false

    /**
     * Invoked in bindAccountByUri only when binding by auth code fails.
     */
    protected val onLoaded = Delegate.create()

    /**
     * Guards placeOrder against a second tap. It is cleared at the start of placing, and every
     * path that stops early, plus both outcomes of postPlaceOrder, sets it back to true.
     */
    var isPlaceOrderEnable = true
    /**
     * When true, realPostPlaceOrder patches the customer agreement before posting the order.
     */
    var isTermsAndConditionsConfirmed = true

    /**
     * Read only by logCartErrorEvent for the cart errors; the rest of the class reads uiState.
     */
    protected val orderLiveData = MutableLiveData<Order>()
    val termsAndConditionsLiveData = MutableLiveData<Boolean>()
    val context = GlobalContext.get().get<Application>()
    /**
     * Carries the Google Pay amount in minor units from placeOrder to whoever listens; a creation
     * failure leaves placeOrderAccount null.
     */
    private val placeOrderAccount_delegate = lazy {
        try {
            Delegate1.create<Int>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("placeOrderAccount_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }
    val placeOrderAccount by placeOrderAccount_delegate
    /**
     * Fired by placeOrder for an auto-debit payment when the order is a subscription whose
     * shipping address is not linked.
     */
    private val alipayPlaceOrder_delegate = lazy {
        try {
            Delegate.create()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("alipayPlaceOrder_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }
    val alipayPlaceOrder by alipayPlaceOrder_delegate
    /**
     * Makes trackABISNewCustomerForBeginCheckout log at most one begin-checkout event per view
     * model.
     */
    private var beginCheckoutIsNewCustomerEventTracked: Boolean = false
    /**
     * Reset to -1 each time completeGooglePayInit finishes.
     */
    private var previousGooglePayAmount = -1
    /**
     * Passed as the step to the shipping info events and cleared to an empty string after each
     * logShippingInfo call.
     */
    var shippingInfoEventStep = ""

    /**
     * Shared UI flags: orderReviewUIEffectState carries refreshing and processing indicators, and
     * orderReviewEffect carries panel switches such as showCustomsInfo.
     */
    val orderReviewUIEffectState = OrderReviewUIEffectState()
    val orderReviewEffect = OrderReviewEffect()
    /**
     * Each data source is handed this view model, so its calls read and write the same uiState
     * that the methods here use.
     */
    val shipToDataSource = ShipToDataSource(this)
    val payWithDataSource = PayWithDataSource(this)
    val expressPaypalDataSource = ExpressPayDataSource(this)
    val shippingServiceTrackingRef = ShippingServiceTrackingRef()
    /**
     * Renamed on the JVM so the getter does not clash with getCmsDataSource below; the same holds
     * for ksaOrderDataSource and getKsaOrderDataSource.
     */
    @get:JvmName("cmsDataSourceValue")
    val cmsDataSource = CmsDataSource()
    @get:JvmName("ksaOrderDataSourceValue")
    val ksaOrderDataSource = OrderDataSource()
    open val orderDataSource = OrderDataSource()
    /**
     * Resolved through Koin when the view model is built; getCartViewModel exposes it.
     */
    private val cartViewModel = get<CartViewModel>()
    /**
     * Prefix for the popup chain log lines in showPopupOfCheckout and the dialog checks.
     */
    private val dialogTag = "CheckoutLandingAutoPopup"

    /**
     * Emits the (year, month) pair after a successful expiry update, with the year already widened
     * to four digits.
     */
    private val _onCreditCardExpireDateUpdated = MutableSharedFlow<Pair<String, String>>()
    val onCreditCardExpireDateUpdated = _onCreditCardExpireDateUpdated.asSharedFlow()

    private val _onInvalidExpirationDate = MutableSharedFlow<Unit>()
    val onInvalidExpirationDate = _onInvalidExpirationDate.asSharedFlow()

    private val _onUpdateExpirationDateError = MutableSharedFlow<String>()
    val onUpdateExpirationDateError = _onUpdateExpirationDateError.asSharedFlow()

    /**
     * Protected so subclasses can collect it; emitted before the expiry pair on a successful card
     * update.
     */
    protected val _onCreditCardUpdated = MutableSharedFlow<Unit>()

    /**
     * True while newUpdateExpirationDate runs; every exit from that coroutine sets it back to
     * false.
     */
    private val _loadingState = MutableStateFlow(false)

  /**
   * Reads the country through shippingCountryCode, so the answer follows the ship-to data on the
   * current state. realPostPlaceOrder and isMergeOrKsa use it.
   */
  fun isEnableSplitShipment(): Boolean {
    val shippingCountryCode = this.shippingCountryCode
    val res = isKSASplitEnabled(shippingCountryCode)
    Timber.i("isEnableSplitShipment: $shippingCountryCode, res =$res")
    return res
  }

  /**
   * False when there is no review or no shipping method, as well as when isCod is false.
   */
  fun isCod(): Boolean {
    return orderReviewResult?.shippingMethod?.isCod == true
  }

  /**
   * Opens the customs panel first, then after 300 ms sends a warning toast marked isComposeDialog
   * with the empty-customs-info text.
   */
  fun openCustomsInfoWithErrorToast() {
    viewModelScope.launch {
      orderReviewEffect.showCustomsInfo.value = true
      delay(300)
      actionctionDelegate?.invoke(
        CheckoutAction.ShowCheckoutToastMessage(
          msg = GlobalContext.get().get<Application>()
            .getString(R.string.ids_redesign_customs_info_empty),
          toastVariation = ToastWarning, isComposeDialog = true
        )
      )
    }
  }

  /**
   * The service id goes into the state and to the cart's shared shipping state before the review
   * is reloaded with the refreshing indicator, so the reload already carries the new method.
   */
  fun setShippingMethod(method: ShippingMethodModel?) {
    setState {
      copy(
        orderShippingServiceId = method?.serviceId
      )
    }
    syncServiceIdToCart(method?.serviceId, "setShippingMethod")
    getOrderReviewR(true)
  }

  /**
   * Same order as setShippingMethod, but the reload goes through the express data source; the cart
   * sync is logged under the "setShippingMethod" label too.
   */
  fun setExpressPayShippingMethod(method: ShippingMethodModel?) {
    setState {
      copy(
        orderShippingServiceId = method?.serviceId
      )
    }
    syncServiceIdToCart(method?.serviceId, "setShippingMethod")
    expressPaypalDataSource.getExpressOrderReview(true)
  }

  /**
   * Empty when the session, its flow or its value is missing.
   */
  protected fun getSelectedGiftCardIds(): List<String> =
    giftCardSession?.selectedGiftCardIds?.value?.toList().orEmpty()

  /**
   * Built fresh on every read from the current uiState, so callers that need the inputs from
   * before a reload must keep the value themselves, as getOrderReviewR and selectAddress do.
   */
  val orderPreviewInfoParam: OrderPreviewInfo get() {
    val shippingAddressId =
      uiState.value.shippingAddressId
    // An address is selected but the last review result has none for it yet
    val isPreOrderDateChangesFeatureOn =
      shippingAddressId.isNotNullOrBlank() && orderReviewResult?.shippingAddress == null
    val orderPayment = uiState.value.selectedPaymentType
    val creditCardId = orderPayment.creditCardId
    // A card id wins over a payment account. For example, a wrapper holding both creditCardId "12"
    // and an account id sends only the card id.
    val paymentAccountId =
      if (creditCardId != null) null else orderPayment.paymentAccountId

    Timber.i("getOrderReview: needPriceChangeNotification=${isPreOrderDateChangesFeatureOn}")

    val orderShippingServiceId = uiState.value.orderShippingServiceId
    return OrderPreviewInfo(
      shippingAddressId = shippingAddressId,
      billingAddressId = orderPayment.billingAddressId,
      shippingServiceId = orderShippingServiceId,
      creditCardId = orderPayment.creditCardId,
      paymentAccountId = paymentAccountId,
      paymentTypeString = orderPayment.paymentType,
      giftCardIds = getSelectedGiftCardIds(),
      needPriceChangeNotification = isPreOrderDateChangesFeatureOn,
      countryCode = shippingCountryCode,
      isAutoShip = uiState.value.let {
        // True only when no pickup address is chosen and a home delivery address is.
        it.selectedPickupAddressId == null && it.selectedHomeDeliveryAddressId != null
      },
    )
  }

    /**
     * Called after a review returns. It pushes the reviewed cards and the formatted applied amount
     * into the session, rebuilds the item list and selection from the reviewed and raw cards, and
     * sends OnOrderReviewFinished last, after all the updates.
     */
    internal fun makeGiftCard(reviewedGiftCards: List<GiftCard?>?) {
        giftCardSession?.updateReviewedCards(reviewedGiftCards?.filterNotNull().orEmpty())
        giftCardSession?.updateAppliedAmount(orderReviewResult?.formattedAppliedGiftCardAmount.orEmpty())

        // When buildGiftCardState returns null, the session gets an empty list and an empty
        // selection, which clears any earlier selection.
        val (uiList, selectedIds) = GiftCardHelper.buildGiftCardState(
            reviewedGiftCards,
            giftCardSession?.rawGiftCards?.value
        ) ?: (emptyList<GiftCardItemState>() to emptySet<String>())
        giftCardSession?.updateSelectedCards(selectedIds)
        giftCardSession?.updateUICards(uiList)
        giftCardSession?.sendSessionEvent(GiftCardSessionEvent.OnOrderReviewFinished)
    }

    /**
     * Used when a review fails. The gift card state is rebuilt from the last successful review,
     * and the page-load timing is closed.
     */
    private fun reportError() {
        try {
            makeGiftCard(orderReviewResult?.giftCards)
            fetchOrderReviewError()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportError", e, "Checkout")
        }
    }

    /**
     * Compares the new review with the one before it. oldSubscribe is the earlier subscribable
     * flag and oldShippingAddressId the earlier address id. Both branches log the checkout and
     * cart errors and the preview event; only the abandon-autoship reason differs.
     */
    private fun reportOrderReview(
        param: OrderPreviewInfo,
        orderReviewModel: OrderReviewModel,
        oldSubscribe: Boolean? = null,
        oldShippingAddressId: Int?
    ) {
        val shippingMethodChanged = orderReviewModel.subscribable != oldSubscribe
        val paymentMethodChanged = orderReviewModel.subscribable != oldSubscribe
        // The address reason is used when subscribability changed and the old address id, as text,
        // differs from the requested one. For example, old id 5 and a request for "7" after
        // subscribable went from true to false report "unsupported shipping address" with the new
        // country code.
        when {
            (shippingMethodChanged && oldShippingAddressId?.toString() != param.shippingAddressId) -> {
                reportAbandonAutoShip("unsupported shipping address",  orderReviewModel.shippingAddress?.countryCode)
                logCheckoutErrorEvent()
                logCartErrorEvent()
                trackPreviewEventR(orderReviewModel, uiState.value.selectedPaymentType)

            } else -> {
                if(paymentMethodChanged) {
                    reportAbandonAutoShip("unsupported payment method", param.paymentTypeString)
                }
                logCheckoutErrorEvent()
                logCartErrorEvent()
                trackPreviewEventR(orderReviewModel, (uiState.value).selectedPaymentType)
            }
        }
    }

    /**
     * Reloads the order review and applies it. showLeaf shows the refreshing indicator, and
     * refreshPayment forces the payment methods to be fetched again. showPopup is passed on to the
     * parser, and showErrorToast controls the failure toast. onSucceed receives true on success or
     * false with the error.
     */
    fun getOrderReviewR(
        showLeaf: Boolean? = false,
        refreshPayment: Boolean? = false,
        showPopup: Boolean = true,
        showErrorToast:Boolean = true,
        onSucceed: ((Boolean, Throwable)->Unit)? = null
    ) {
        if(showLeaf == true) {
            orderReviewUIEffectState.setRefreshing()
        }
        // Captured before the coroutine starts, so the report compares the result with the inputs
        // as they were when the reload was asked for.
        val from = orderPreviewInfoParam
        viewModelScope.launch {
            runCatching {
                val res = shipToDataSource.getOrderReview()
                // Read before the new review is parsed, so it is still the earlier address id.
                val shippingId = uiState.value.orderReviewModel?.shippingAddress?.addressId
                // On the first load there is no earlier review, so nothing counts as changed.
                val subscribe = uiState.value.orderReviewModel.let { if (it != null) it.subscribable else res.subscribable }
                // The payment methods are fetched only when asked for or when
                // needRefreshPaymentList says the new review requires it; otherwise the existing
                // payment panel is kept.
                if (refreshPayment != true && !res.needRefreshPaymentList(
                        uiState.value.orderReviewModel
                    )
                ) {
                    shipToDataSource.initParseOrderReview(res, showPopup)
                } else {
                    // The methods are fetched before parsing, but the panel is updated after
                    // initParseOrderReview, so the panel is built on the parsed state.
                    val wrapper = payWithDataSource.getAllPaymentMethod(res)
                    shipToDataSource.initParseOrderReview(res, showPopup)
                    payWithDataSource.updatePaymentPanel(wrapper)
                }
                // report
                CheckoutCustomer.setUserProfile(res.isNewCustomer == true)
                // The user profile is set before reporting, and both run inside runCatching, so a
                // failure in either turns the whole reload into the failure path.
                reportOrderReview(from, res, subscribe, shippingId)
            }.onSuccess {
                logShippingMethod()
                orderReviewUIEffectState.setRefreshed()
                // The Throwable passed on success is a new, empty one; callers should read only
                // the Boolean.
                onSucceed?.invoke(true, Throwable())
            }.onFailure {
                // On failure logShippingMethod runs first, then the callback; the indicator stops
                // and the gift card state is rebuilt from the last review before the toast action
                // is sent.
                logShippingMethod()
                onSucceed?.invoke(false,it)
                orderReviewUIEffectState.setRefreshed()
                reportError()
                if (showErrorToast) it.getCheckoutErrorToastEvent().also { event ->
                    actionctionDelegate?.invoke(event)
                }
            }
        }
    }

    /**
     * Returns without doing anything when the cart API cannot be resolved; otherwise
     * UnSubscribeAllWorker runs in viewModelScope and reports through onSucceed.
     */
    fun unSubscribeAll(onSucceed: ((Boolean) -> Unit)? = null) {
        val cartApiV2 = CheckoutKoinContext.get().scopeRegistry.rootScope.get<ApiService>().getCartApiV2() ?: return
        viewModelScope.launch {
            UnSubscribeAllWorker(cartApiV2, onSucceed).run()
        }

    }

    /**
     * Closes the page-load timing for the review call with 0 as its value; reportError calls it on
     * every failed reload.
     */
    private fun fetchOrderReviewError() {
        try {
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.CheckoutPageLoadData,
                0,
                OptimizeEventManager.TrackAPI.OrderReviewPage_Get_OrderReview
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchOrderReviewError", e, "Checkout")
        }
    }

    /**
     * Always logs the shipping info event, and also logs the redesign event when checkoutFlow is
     * "simple checkout". The step is cleared afterwards so the next event starts without one.
     */
    fun logShippingInfo(orderReviewModel: OrderReviewModel) {
        try {
            val step = shippingInfoEventStep
            logShippingInfoEvent(orderReviewModel, step, orderReviewModel.shippingMethod?.serviceName, true, shippingCountryCode)
            if(checkoutFlow == "simple checkout"){
                logRedesignShippingInfoEvent(orderReviewModel, step, orderReviewModel.shippingMethod?.serviceName, true, shippingCountryCode)
            }
            shippingInfoEventStep = ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logShippingInfo", e, "Checkout")
        }
    }

    // Logs the selected shipping method after a service change or a switch to the only pickup service
    private fun logShippingMethod() {
        // Each flag is cleared before logging, so one change of shipping service is logged once
        // even when several reloads follow.
        if (shippingServiceTrackingRef.isDifferentShippingService) {
            shippingServiceTrackingRef.isDifferentShippingService = false
            logSelectShippingMethod((uiState.value).orderReviewModel?.shippingMethod?.serviceName, (uiState.value).curShippingCountryCode)
        }
        SharedShippingRegionalInfo.cartShippingPickupService
        // The pickup case is logged only when exactly one pickup service is listed in the shared
        // regional info.
        if (shippingServiceTrackingRef.isSwitchToPickup &&
            SharedShippingRegionalInfo.pickupServiceList?.size == 1
        ) {
            shippingServiceTrackingRef.isSwitchToPickup =false
            logSelectShippingMethod((uiState.value).orderReviewModel?.shippingMethod?.serviceName, (uiState.value).curShippingCountryCode)
        }

    }

    /**
     * Logs an AUTOSHIP_FORCE_ABANDON event carrying the reason and an optional detail; failures
     * are reported, not thrown.
     */
    private fun reportAbandonAutoShip(reason:String, detail: String? = null) {
        try {
            val autoshipReason = AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.AUTOSHIP_FORCE_ABANDON).withBundle(Bundle().apply {
                putString("reason",reason)
                putString("detail",detail)
            }).build()
            AnalyticsUtil.getInstance().logEvent(autoshipReason)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportAbandonAutoShip", e, "Checkout")
        }
    }

    /**
     * Runs the native-checkout check and caches the address before the result is computed, so both
     * happen even when it returns false. The result is updateSubscriptionInfo's, and an exception
     * gives false.
     */
    fun updateAttributeAfterOrderReviewSuccess(orderReviewModel: OrderReviewModel): Boolean = try {
        checkIfSupportNativeCheckout(orderReviewModel)
        setUpCachedStateWithOrderReviewResult(orderReviewModel)
        updateSubscriptionInfo(orderReviewModel)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("updateAttributeAfterOrderReviewSuccess", e, "Checkout")
        false
    }

    /**
     * Sums quantities, counting null items and null quantities as 0. For example, items with
     * quantities 2, null and 3 give 5, and a null list gives 0.
     */
    fun getItemCount(lineItems: List<LineItemsItem?>?): Int {
        return lineItems?.sumOf { it?.quantity ?: 0 } ?: 0
    }

    /**
     * More than one order extension means a split shipment; a missing map or list counts as 0.
     */
    fun isSplitShipment(mapOrder: MapOrder?): Boolean {
        return (mapOrder?.orderExts?.size ?: 0) > 1
    }

    /**
     * Always returns a SET section wrapping the given review; the null return type is never used
     * here.
     */
    fun makeOrderSummaryViewState(orderReviewModel: OrderReviewModel): CheckoutSection<OrderSummarySectionModel>? {
        return CheckoutSection(Status.SET, OrderSummarySectionModel(orderReviewModel))
    }

    /**
     * Replaces the selected payment with an empty wrapper; realPostPlaceOrder calls it for
     * zero-total orders before it reads the payment fields.
     */
    private fun clearPaymentInfo() {
        setState {
            copy(
                selectedPaymentType = PaymentTypeWrapper()
            )
        }
    }

    /**
     * Decides whether the customs section is shown for the chosen shipping method. The id is
     * cleared first, so an order placed before new customs data arrives sends none.
     */
    fun updateCustomsInfoSection(shippingMethod: ShippingMethod?, inAutoPopFlow: Boolean = false) {
        customsInfoId = null
        // No customs requirement, or no shipping address on the last review, hides the section
        // with NONE instead of UNSET.
        if (shippingMethod?.isCustomsInformationRequired != true || orderReviewResult?.shippingAddress == null) {
            setState {
                copy(
                    customsInfoSection = CheckoutSection(Status.NONE)
                )
            }
        } else {
            /*
            * customs info is skipped only when a [home] shipping address is selected
            * but no available [home] shipping method exists
            * */
            val addressIsHome =
                orderReviewResult?.shippingAddress?.isHome() ?: false
            // True when any offered shipping method is a home method that is available.
            val userHasNoHomeAddress =
                orderReviewResult?.shippingMethods?.any { it?.isHome() == true && it?.isAvailable == true }
                    ?: false

            // A non-home address always loads customs data. A home address loads it only when an
            // available home method exists. For example, a home address whose only home method is
            // unavailable gets NONE.
            if (!addressIsHome || userHasNoHomeAddress) {
                getCustomsInfoByShippingMethod(inAutoPopFlow)
            } else {
                setState {
                    copy(
                        customsInfoSection = CheckoutSection(Status.NONE)
                    )
                }
            }
        }
    }

    /**
     * Returns null for countries without a customs mode; getCustomsData then sets the section to
     * UNSET.
     */
    private fun initCustomsMode(countryCode: String): ICustomsMode? {
        return CustomsModes().getCustomsMode(countryCode)
    }

    /**
     * Loads customs data only when a review exists; otherwise the section is left as it is.
     */
    private fun getCustomsInfoByShippingMethod(inAutoPopFlow: Boolean = false) {
        if (this.orderReviewResult != null) {
            getCustomsDataFromPAL(inAutoPopFlow)
        }
    }

    /**
     * On success the customs panel opens; a failure still shows the error toast and sets the
     * section to UNSET.
     */
    fun retryCustomsInfoAndOpen() {
        if (this.orderReviewResult != null) {
            getCustomsDataFromPAL {
                orderReviewEffect.showCustomsInfo.value = true
            }
        }
    }

    /**
     * update customs info (from pal) !
     * */
    private fun getCustomsDataFromPAL(inAutoPopFlow: Boolean = false, onSuccess : (()->Unit)? = null) {
        // The state's own shippingCountryCode field, which can differ from the view model property
        // of the same name used a few lines below.
        val orderShippingCountryCode = uiState.value.shippingCountryCode
        // The current address is used when it is a home address, otherwise the last review's
        // address. Either is dropped when its country differs from the view model's
        // shippingCountryCode, and an empty address id is then sent.
        val address: ShippingAddress? =
            if (uiState.value.orderReviewModel?.shippingAddress.isHome()) {
                uiState.value.orderReviewModel?.shippingAddress
            } else {
                uiState.value.lastOrderReviewModel?.shippingAddress
            }.takeIf { it?.countryCode == shippingCountryCode }
        val shippingAddressId = address?.addressId?.toString()
        val shippingServiceName = uiState.value.orderReviewModel?.shippingMethod?.serviceName
        Timber.i("updateCustomsData: getCustomsDataFromPAL=$orderShippingCountryCode")

        // With a country but no review, shipping method or service name, nothing is requested and
        // the section is left unchanged.
        if (orderShippingCountryCode != null) {
            if (this.orderReviewResult != null
                && this.orderReviewResult?.shippingMethod != null
                && this.orderReviewResult?.shippingMethod?.serviceName != null
            ) {
                // Resolved from Koin on each call; the refreshing indicator is skipped in the
                // auto-popup flow so the popup chain is not covered.
                val customsComPALApi: CheckoutComPALApi = get()
                if (!inAutoPopFlow) orderReviewUIEffectState.setRefreshing()

                // The first argument is a fixed "2"; the last tells the service whether the order
                // is subscribable.
                customsComPALApi.getCustomsInfo(
                    "2", shippingServiceName.orEmpty(), shippingAddressId.orEmpty(),
                    orderShippingCountryCode,
                    uiState.value.orderReviewModel?.subscribable == true
                ).compose(schedulers())
                    .subscribe({ response: PalResponse<*> ->
                        orderReviewUIEffectState.setRefreshed()
                        // The response data is assumed to be a CustomsInfoResponse; any other type
                        // throws a ClassCastException inside the success handler.
                        val resObj: CustomsInfoResponse = response.data as CustomsInfoResponse
                        updateCustomsData2(resObj)
                        /**
                         * force update customs info section now!
                         * */
                        setState {
                            // An unchanged copy is still a new state object, which makes observers
                            // see an update.
                            copy()
                        }
                        onSuccess?.invoke()
                    }) { e: Throwable ->
                        orderReviewUIEffectState.setRefreshed()
                        actionctionDelegate?.invoke(
                            CheckoutAction.ShowCheckoutToastMessage(
                                e.getHttpCode().getBusinessError(),
                                ToastError
                            )
                        )
                        // On failure the section becomes UNSET (a new state, so the list
                        // recomposes), after the toast with the business error for the HTTP code.
                        setState {
                            copy(
                                customsInfoSection = CheckoutSection(Status.UNSET)
                            )
                        }
                    }
            }
        } else {
            // Without a state country code the section becomes UNSET at once, with no request.
            setState {
                copy(
                    customsInfoSection = CheckoutSection(Status.UNSET)
                )
            }
        }
    }

    protected fun getCustomsInfoId(): String? {
        return customsInfoId
    }

    protected fun setCustomsInfoId(customsInfoId: String?) {
        this.customsInfoId = customsInfoId
    }

    /**
     * Loads customs data through the country's customs mode and data handler. For pickup methods
     * it uses the last cached shipping address, and only when that address has the review's
     * country.
     */
    private fun getCustomsData(order: OrderReviewModel) {
        val shippingAddress =
            if (OrderReviewUtil.isPickupShippingMethod(
                    orderReviewResult?.shippingMethod?.serviceType,
                    orderReviewResult?.shippingMethod?.pickupDisplayType
                )
            ) {
                uiState.value.lastShippingAddress?.takeIf {
                    it.countryCode == orderReviewResult?.shippingAddress?.countryCode
                }
            } else {
                orderReviewResult?.shippingAddress
            }
        // Any missing link (country code, customs mode or service id) ends with the section UNSET.
        // A missing data handler leaves the section unchanged.
        orderReviewResult?.shippingAddress?.countryCode?.let { code ->
            initCustomsMode(code)?.let { customsMode ->
                order.shippingMethod?.serviceID?.let { serviceID ->
                    val requestInfo = CustomsRequestInfo(
                        shippingServiceId = serviceID.toString(),
                        shippingAddressId = shippingAddress?.addressId.toString(),
                        serviceName = order.shippingMethod?.serviceName,
                        serviceId = order.shippingMethod?.serviceID.toString(),
                        countryCode = code
                    )

                    customsMode.getCustomsDataHandler(serviceID.toString(),code)?.also {
                        it.getCustomsData(requestInfo)
                            .compose(schedulers())
                            .subscribe(Consumer {
                                updateCustomsData(it, customsMode, code)
                            }, Consumer {
                                val msg =  it.getGenericNetworkErrorMessage()
                                actionctionDelegate
                                    ?.invoke(CheckoutAction.ShowToastMessageOnTop(msg,
                                        ToastError));
                                // After the error toast, null is passed on so the section ends
                                // UNSET and customsInfoData keeps its earlier value.
                                updateCustomsData(null, customsMode, code)
                            })
                    }
                } ?: setState {
                    copy(
                        customsInfoSection = CheckoutSection(Status.UNSET)
                    )
                }
            }
        } ?: run {
            setState {
                copy(
                    customsInfoSection = CheckoutSection(Status.UNSET)
                )
            }
        }
    }

    /**
     * True only when the shipping method's customs type equals CustomIdValidation;
     * updateCustomsData then checks that the names match.
     */
    private fun shouldValidName(customsInfoType: Int?): Boolean {
        return try {
            val validationType = CustomsInformationType.CustomIdValidation.type
            customsInfoType == validationType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldValidName", e, "Checkout")
            false
        }
    }

    /**
     * Builds a SET section from the response, with its note and the review's checkout errors. A
     * null response sets UNSET; exceptions are reported and leave the state unchanged.
     */
    private fun updateCustomsData2(customsInfoResponse: CustomsInfoResponse?) {
        try {
            customsInfoResponse?.let {
                Timber.tag("PlaceOrderChain").i("updateCustomsData2: $it")

                val customsSection = CheckoutSection(
                    Status.SET,
                    CustomsInfoSectionModel(
                        customsData = CustomsViewData(
                            "", note = it.customsNote, customsInfoResponse = it),
                        checkoutErrors = orderReviewResult?.checkoutErrors
                    )
                )

                // The "{0}" placeholder is replaced with the method's part numbers, or with an
                // empty string when there are none.
                var newWarning =
                    context.getString(R.string.ids_warning_checkout_drnotes)
                        .replace(
                            "{0}",
                            orderReviewResult?.shippingMethod?.drNotePartNumbers ?: ""
                        )

                // When a note is required, an existing warning is kept and the new one is appended
                // after "<br>". For example, "A" with the new text "B" becomes "A<br>B".
                if (orderReviewResult?.shippingMethod?.requireDrNote == true) {
                    customsSection.data?.let { customsInfoSection ->

                        customsSection.data?.warning?.let { oldWarning ->
                            newWarning = "$oldWarning<br>$newWarning"
                        }

                        customsInfoSection.warning = newWarning
                    }
                }
                setState {
                    copy(
                        customsInfoSection = customsSection
                    )
                }
            }
                ?: setState {
                    copy(
                        customsInfoSection = CheckoutSection(Status.UNSET)
                    )
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateCustomsData2", e, "Checkout")
        }
    }

    /**
     * Applies customs data fetched by a mode handler. It stores the raw map and the id, builds the
     * section through the mode's view, and then sets the section to UNSET again when the map holds
     * no real content.
     */
    private fun updateCustomsData(
        customsData: Map<String, String>?,
        customsMode: ICustomsMode,
        countryCode: String
    ) {
        customsData?.let { info ->

            Timber.i("updateCustomsData info=$info")

            this.customsInfoData = info

            val serviceId = uiState.value.orderShippingServiceId

            // The handler is chosen with the service id from the state, not the one requested, and
            // the country passed in.
            val customsDataHandler: ICustomsDataHandler? =
                serviceId?.let { customsMode.getCustomsDataHandler(serviceId, countryCode) }
            val customsViewData = customsDataHandler?.convertToCustomsViewData(info)
            this.customsInfoId = customsViewData?.id
            customsViewData?.let {

                // When validation applies, the customs name and the shipping full name must match
                // after trimming. For example, " Ann Lee" and "Ann Lee " match. Otherwise the
                // names count as matched.
                val nameIsEqual =
                    if (shouldValidName(orderReviewResult?.shippingMethod?.customsInformationType)) {
                        customsViewData.name?.trim()?.toString() == orderReviewResult?.shippingAddress?.fullName?.trim()?.toString()
                    } else {
                        true
                    }

                val customsSection = customsMode.getCustomsView()?.makeCustomsInfoViewState(
                    redesignFlag = true,
                    isNameMatched = nameIsEqual,
                    customsData = it,
                    orderReviewResult?.checkoutErrors?.filterNotNull()
                )

                setState {
                    copy(customsInfoSection = customsSection)
                }
            }
            // The section stays only when a field other than the country code holds a value
            val data = info.filter { (key, _) -> key != "CountryCode" }
            // Only a non-blank value under a key other than "CountryCode" keeps the section. For
            // example, {"CountryCode":"KR","Name":""} ends UNSET even though a section was built
            // above.
            if (data.isNotEmpty() && data.any { !it.value.isNullOrBlank() }) {
                return@let
            } else {
                setState {
                    copy(
                        customsInfoSection = CheckoutSection(Status.UNSET)
                    )
                }
            }
        } ?: setState { copy(customsInfoSection = CheckoutSection(Status.UNSET)) }
    }

    /**
     * Logs every purchase analytic for a placed order: the purchase event or its deferral, the
     * redesign events, the region mismatch, the first-purchase and new or returning customer
     * events, the AOV events and a Braze purchase. All of it sits in one try, so an exception
     * stops the events after it.
     */
    fun reportPurchaseEvent(orderResponse: PlaceOrderResponse) {
        try {
            val orderNumber = orderResponse.orderNumber
            val firstTimeUser = orderResponse.isNewCustomer
            // Falls back to an empty bundle, so the events are still logged without their
            // parameters.
            var bundle: Bundle = makePurchaseBundle(orderResponse, this.orderReviewResult) ?: Bundle()
            CheckoutEvents.applyCheckoutAbTestEvent(orderResponse.shippingAddress?.countryCode, bundle, ignoreCheckoutAbTestParam)

            // Clears the three content groups from the default parameters, so later events do not
            // carry the checkout page's groups.
            AnalyticsUtil.getInstance().setDefaultEventParameters(
                Bundle().apply {
                    putString("content_group", null)
                    putString("content_group2", null)
                    putString("content_group3", null)
                }
            )
            // Any earlier deferred event is cleared first. For pre-order transfers the purchase
            // bundle is stored for later instead of being logged, and the partner id is removed
            // only on the direct path.
            PaymentPreOrderTransfer.clearPaymentPreOrderEvent()
            if (orderResponse.isPaymentPreOrderTransfer == true) {
                PaymentPreOrderTransfer.setPurchaseBundle(bundle)
            } else {
                logSimpleEvent(PURCHASE, bundle)
                removePartnerizeId()
            }

            // Runs on both paths, so the redesign purchase event is logged even when the main
            // event is deferred.
            logRedesignPurchaseEvent(bundle)

            // Logged when the region's country from LaunchDarklySource differs from the review's
            // shipping country, including when the review has none.
            if (LaunchDarklySource.getCountry() != orderReviewResult?.shippingAddress?.countryCode) {
                AnalyticsUtil.getInstance().logEventExcludeFA(
                            AnalyticsEvent.Builder().asType(SHIPPED_COUNTRY_NOT_MATCH_REGION_COUNTRY).build()
                )
            }
            // The first-purchase bundle replaces the purchase bundle in the same variable; like
            // the purchase event it is stored for pre-order transfers and logged otherwise.
            if (firstTimeUser == true) {
                bundle = makeFirstPurchaseBundle(orderNumber, orderResponse) ?: Bundle()
                if (orderResponse.isPaymentPreOrderTransfer == true) {
                    PaymentPreOrderTransfer.setFirstPurchaseBundle(bundle)
                } else {
                    logSimpleEvent(FIRST_PURCHASE, bundle)
                    logRedesignFirstPurchaseEvent(bundle)
                }
            }
            // A null isNewCustomer counts as a returning customer here.
            if (firstTimeUser == true) {
                AnalyticsUtil.getInstance()
                        .logEvent(
                                AnalyticsEvent.Builder().asType(PURCHASE_NEW_CUSTOMER).build()
                        )
            } else {
                AnalyticsUtil.getInstance()
                        .logEvent(
                                AnalyticsEvent.Builder().asType(PURCHASE_RETURNING_CUSTOMER).build()
                        )
            }

            reportPurchaseAovToOptimizely(orderResponse)

            // The amount is grandTotal, or 0.0 when absent, sent in the account's currency as one
            // unit, with the order number and shipping country as properties.
            Braze.getInstance(GlobalContext.get().get<Application>()).logPurchase(
                "android purchase",
                MelvoVanAccountManager.getCurrencyCode(),
                BigDecimal(orderResponse.grandTotal ?: 0.0),
                1,
                BrazeProperties(
                    mapOf(
                        Pair("order_id", orderNumber ?: ""),
                        Pair("order_country", orderResponse.shippingAddress?.countryCode ?: "")
                    )
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportPurchaseEvent", e, "Checkout")
        }
    }

    /**
     * Converts the USD order total to whole cents. For example, 19.999 gives 1999.9, rounded to
     * 2000 cents; the value itself is sent as a float. A missing total gives 0 and 0.
     */
    private fun reportPurchaseAovToOptimizely(it: PlaceOrderResponse) {
        try {
            val (value, cents: Int) = (it.orderTotalInUsd ?: 0.0).let {
                val centInUsd = (100 * it).roundToInt()
                it to centInUsd
            }

            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder()
                    .asName(CheckoutEventType.PURCHASE_AOV.type)
                    .withBundle(
                        Bundle().also {
                            it.putInt("revenue", cents)
                            it.putFloat("value", value.toFloat())
                        }
                    )
                    .build()
            )

            logRedesignPurchaseAOV(value, cents)

            // The first-purchase AOV events are sent only when isNewCustomer is true; null or
            // false skips them.
            it.isNewCustomer?.takeIf { it }?.let {
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName(CheckoutEventType.FIRST_PURCHASE_AOV.type)
                        .withBundle(
                            Bundle().also {
                                it.putInt("revenue", cents)
                                it.putFloat("value", value.toFloat())
                            }
                        ).build()
                )

                logRedesignFirstPurchaseAOV(value, cents)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportPurchaseAovToOptimizely", e, "Checkout")
        }
    }

    /**
     * Tracked only when the checkout flow type, defaulting to "simple checkout", is "simple
     * checkout"; runCatching already absorbs failures inside the try.
     */
    private fun logRedesignPurchaseAOV(value: Double, cents: Int) {
        try {
            runCatching {
                if (MelvoVanAccountManager.getCheckoutFlowType("simple checkout") == "simple checkout") {
                    OptimizelyHelper.track(
                        "purchase_aov_redesign",
                        Bundle().apply {
                            putInt("revenue", cents)
                            putFloat("value", value.toFloat())
                        })
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logRedesignPurchaseAOV", e, "Checkout")
        }
    }

    private fun logRedesignFirstPurchaseAOV(value: Double, cents: Int) {
        try {
            runCatching {
                if (MelvoVanAccountManager.getCheckoutFlowType("simple checkout") == "simple checkout") {
                    OptimizelyHelper.track(
                        "first_purchase_aov_redesign",
                        Bundle().apply {
                            putInt("revenue", cents)
                            putFloat("value", value.toFloat())
                        })
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logRedesignFirstPurchaseAOV", e, "Checkout")
        }
    }

    /**
     * Sends the order with a 30 second timeout. doFinally clears the Google Pay flag and hides the
     * loading after either outcome. The PLACE_ORDER event at the end is logged as soon as the call
     * is set up, and also when orderReviewService is null.
     */
    fun postPlaceOrder(model: PlaceOrderModel) {
        orderReviewService?.postPlaceOrder(model)
                ?.timeout(30, TimeUnit.SECONDS)
                ?.compose(schedulers())
                ?.doFinally {
                    inGooglePayProcess = false
                    hideOrderLoading()
                }?.subscribe({ response: PlaceOrderResponse ->
                    CheckoutCustomer.setUserProfile(response.isNewCustomer == true)
                    if (orderReviewResult?.subscribable == true) {
                        AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("place_order_with_subscribed_product").build())
                    }
                    // Success sets the button back to enabled, counts the restricted line items
                    // for the success event, and passes uiState cast to Order to the product
                    // logger.
                    isPlaceOrderEnable = true
                    val unavailableProducts: List<LineItemsItem>? =
                            orderReviewResult?.getAllLineItems()?.filter { it.isRestricted == true }
                    AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder().asType(PLACE_ORDER_SUCCESS).withBundle(
                                    Bundle().apply {
                                        putLong("unavailable_items", getItemCount(unavailableProducts).toLong())
                                        putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType() ?: "")
                                    }
                            ).build()
                    )

                    val bundle = logPlaceOrderProduct(context, productService, orderReviewResult, response, uiState.value as Order,
                            model.externalAffiliate ?: "", saTransactionShowControl())

                    reportPurchaseEvent(response)
                    NewRelicProvider.resetCheckoutSession()
                    CreditCardService.setCreditCardIdToBeDeleted(null)
                    // The success action is sent after the purchase analytics and the New Relic
                    // session reset, so those run before the screen reacts.
                    actionctionDelegate?.invoke(PlaceOrderAPISucceedAction(ViewData<PlaceOrderResponse>(status = ViewData.Status.SUCCESS, data = response)))
                    logSubtotalAOV(response.adjustedSubtotalInUsd)
                    runCatching {
                        trackPlaceOrderSuccessNR2(bundle ?: Bundle(), response.cardDigit, uiState.value.selectedPaymentType)
                    }
                }, { throwable: Throwable ->
                    Timber.e(throwable)
                    isPlaceOrderEnable = true
                    // The parsed error and its message feed the ERROR result, the top toast and
                    // the error event bundle.
                    val (error, errMsg) = getPlaceOrderErrorMessage(throwable)

                    placeOrderResult.postValue(ViewData(status = ViewData.Status.ERROR))
                    actionctionDelegate?.invoke(ShowToastMessageOnTop(errMsg, ToastError))

                    // A MADA card expiry error for the selected payment type also clears the
                    // selected payment.
                    val isCardExpiredError = error?.errorCode.isMadaCardExpiryError(
                            uiState.value.selectedPaymentType.paymentType)
                    if (isCardExpiredError) {
                        actionctionDelegate?.invoke(ClearSelectedPayment)
                    }

                    // The review is always reloaded after a failure.
                    getOrderReviewR()

                    val bundle = Bundle().also {
                        it.putString("code", error?.errorCode)
                        it.putString("status", error?.status)
                        it.putString("error_message", error?.errorMessage ?: errMsg)
                        it.putString("customerId", MelvoVanAccountManager.getSessionID())
                        it.putString("redesign_group", OrderReviewActivity.redesignGroup)
                        it.putBoolean("new_customer", uiState.value.orderReviewModel?.isNewCustomer ?: false)
                        it.putString("shipping_country", orderReviewResult?.shippingAddress?.countryCode)
                    }

                    AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder().withBundle(bundle).asType(PLACE_ORDER_ERROR).build()
                    )

                    runCatching {
                        trackPlaceOrderFailureNR2(bundle.deepCopy(), uiState.value.selectedPaymentType)
                    }
                })

        // Logged before the request completes, whether it later succeeds or fails.
        AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asType(PLACE_ORDER).build()
        )
    }

    /**
     * Failures in initCheckout are reported and the call returns Unit.
     */
    fun getCustomerPreferences(addressIdFromOldPage: String?) = try {
        shipToDataSource.initCheckout(addressIdFromOldPage)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCustomerPreferences", e, "Checkout")
    }

    fun getCmsDataSource() =  try {
        cmsDataSource
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCmsDataSource", e, "Checkout")
        null
    }

    fun getKsaOrderDataSource() = ksaOrderDataSource

    /**
     * The function is renamed on the JVM because the orderDataSource property's getter already
     * uses the name getOrderDataSource.
     */
    @JvmName("getOrderDataSourceValue")
    fun getOrderDataSource() = orderDataSource

    /**
     * Fire and forget: the result and any error are not handled.
     */
    fun patchCustomerPreferences(preference: SecureCheckoutApiInterfaceV3.CustomerPreferences?) {
        shippingService?.patchCustomerPreferences(
            preference
        )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe()
    }

    fun patchCustomerAgreement(agreement: CustomerAgreementModel) {
        this.orderReviewService?.patchCustomerAgreement(agreement)
            ?.compose(schedulers())
            ?.subscribe()
    }

    /**
     * Prefixes the stored partner id with the affiliate platform from preferences. For example,
     * platform "p" and id "42" give "p-42"; with no id the result is null and no affiliate id is
     * sent.
     */
    val partnerizeId: String? get() {
        val partnerizeId = productService.getPartnerizeId()
        return if (partnerizeId != null) {
            "${PreferenceManager.getInstance().affiliatePlatform}-$partnerizeId"
        } else {
            null
        }
    }

    fun removePartnerizeId() {
        productService.removePartnerizeId()
    }

    // Checks whether the address is in a one-locker country and the locker is unavailable.
    fun isOneLockerCountryAndLockerUnavailable(
        address: ShippingAddress,
        shippingMethod: ShippingMethodModel?
    ): Boolean {
        // Only an address in a one-locker country whose method is known to be unavailable
        // qualifies; a null method gives false.
        return CheckoutEvents.oneLockerCountries?.contains(address.countryCode.orEmpty()) == true &&
                shippingMethod?.isAvailable == false
    }

    private fun logPaymentInfoEvent() {
        logPaymentInfoEvent(
            uiState.value.selectedPaymentType.paymentType
                ?: "",
            orderReviewResult, true, shippingCountryCode
        )
    }

    /**
     * The redesign events get a copy of the bundle with redesign_group added, so the caller's
     * bundle is not changed. The express purchase event is logged for express orders whatever the
     * flow type.
     */
    fun logRedesignPurchaseEvent(bundle: Bundle) {
        val redesignAnalytics = bundle.deepCopy()
        redesignAnalytics.putString(
            "redesign_group",
            OrderReviewActivity.redesignGroup
        )
        if (MelvoVanAccountManager.getCheckoutFlowType() == "simple checkout") {
            try {
                OptimizelyHelper.track("purchase_redesign", redesignAnalytics)
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName(
                        "purchase_redesign"
                    ).withBundle(redesignAnalytics).build()
                )
            } catch (_: Throwable) {
            }
        }
        val orderUIModel: Order = uiState.value as Order
        if (orderUIModel.isExpressFlow) {
            logPurchaseForRedesignExpress(redesignAnalytics)
        }
    }

    /**
     * Logged only for the "simple checkout" flow, and any Throwable from tracking is swallowed.
     */
    fun logRedesignFirstPurchaseEvent(bundle: Bundle) {
        if (MelvoVanAccountManager.getCheckoutFlowType() == "simple checkout") {
            try {
                OptimizelyHelper.track(
                    "first_purchase_redesign",
                    bundle
                )
            } catch (_: Throwable) {
            }
        }
    }

    private fun logRedesignPaymentInfoEvent() {
        logRedesignPaymentInfoEvent(
            uiState.value.selectedPaymentType.paymentType
                ?: "",
            orderReviewResult, true, shippingCountryCode
        )
    }

    /**
     * On success the fetched account becomes the selected payment through selectPaymentMethod,
     * which also reloads the review; errors are ignored.
     */
    fun getPaymentAccountById(paymentAccountId: String?) {
        paymentMethodService?.getPaymentAccountById(paymentAccountId)
            ?.compose(schedulers())
            ?.subscribe(
                { paymentAccountModel ->
                    val paymentWrapper =
                        PaymentTypeWrapper(isAccountsPay = true, accountPay = paymentAccountModel)
                    selectPaymentMethod(paymentWrapper)
                },
                {
                })
    }

    fun getCartViewModel() = cartViewModel

    /**
     * Always returns an object whose four fields are null.
     */
    fun getShippingInfo(): ShippingInfo? {
        return object : ShippingInfo {
            override val shippingAddressID: String? = null
            override val zipCode: String? = null
            override val shippingCountry: String? = null
            override val shippingServiceID: String? = null
        }
    }

    /**
     * processingOrder is the flag the order loading follows; the text variant below also sets
     * showProcessingText, and hideOrderLoading clears both.
     */
    fun showOrderLoading() {
        orderReviewUIEffectState.processingOrder.value = true
    }

    fun showOrderLoadingWithText() {
        orderReviewUIEffectState.processingOrder.value = true
        orderReviewUIEffectState.showProcessingText.value = true
    }

    fun hideOrderLoading() {
        orderReviewUIEffectState.processingOrder.value = false
        orderReviewUIEffectState.showProcessingText.value = false
    }

    fun updateMadaCvvValid(isValid: Boolean) {
        isMadaCvvValid = isValid
    }

    /**
     * Warns when the MADA CVV field is visible and no valid CVV has been entered; otherwise it
     * clears showMadaCvvError. placeOrder does not branch on the outcome.
     */
    fun checkMadaCvv() {
        val orderModel = uiState.value
        if (orderModel.showMadaCvv() && !isMadaCvvValid) {
            actionctionDelegate?.invoke(
                CheckoutAction.ShowToastMessageOnTop(
                    GlobalContext.get().scopeRegistry.rootScope.get<Application>().getString(
                        R.string.ids_txt_please_enter_security_code
                    ), ToastWarning
                )
            )
        } else {
            setState { copy(showMadaCvvError = false) }
        }
    }


    /**
     * 发送订单信息
     */
    open fun placeOrder() {
        // The loading is shown before the guard, so a rejected second tap briefly shows and then
        // hides it.
        showOrderLoading()
        toShowCheckoutErrors = true
        if (!isPlaceOrderEnable) {
            hideOrderLoading()
            return
        }
        // From here the button stays disabled until a branch below stops early or postPlaceOrder
        // finishes.
        isPlaceOrderEnable = false
        /* check MADA cvv begin*/
        checkMadaCvv()
        /* check MADA cvv end*/
        if (MelvoVanAccountManager.getCheckoutFlowType().orEmpty().let(::CheckoutInterceptChain2).intercept(this)) {
            // The interceptor chain built from the checkout flow type claimed the order, so
            // placing stops and the button and loading are reset.
            isPlaceOrderEnable = true
            hideOrderLoading()
            return
        }

        val paymentType = uiState.value.selectedPaymentType.paymentType
        val accountPay = uiState.value.selectedPaymentType.accountPay

        Timber.i(
            "AccountTypeDebug createAlipayAccount on placeOrder: paymentType=$paymentType"
        )

        // Google Pay does not post directly: the amount goes out through placeOrderAccount, and
        // completeGooglePayInit posts once a token comes back.
        if (paymentType?.isGooglePay() == true) {
            val rawTotal = orderReviewResult?.rawTotal?.toDouble()
            if (rawTotal != null) {
                Timber.d("GooglePay Place Order Click")
                // Google Pay takes the total in minor units as an Int. If rawTotal is null,
                // nothing is posted and the button and loading are reset.
                placeOrderAccount?.invoke(GooglePayUtil.toMinorUnits(rawTotal).toInt())
            } else {
                isPlaceOrderEnable = true
                hideOrderLoading()
            }
        } else if (paymentType?.isPaypal() != true) {
            // A payment type matching an AutoDebitPaymentType name, ignoring case, either posts at
            // once or, for a subscription whose address is not linked, fires alipayPlaceOrder.
            if (
                AutoDebitPaymentType.values()
                    .any { it.name.equals(paymentType, true) }
            ) {
                if (uiState.value.isSubscription == true &&
                    orderReviewResult?.isShippingAddressNotLinked() == true
                ) {
                    alipayPlaceOrder?.invoke()
                } else {
                    realPostPlaceOrder()
                }

            } else {
                // MADA cards with a visible CVV field tokenize the CVV in a coroutine and post its
                // token as JSON through the googlePay parameter of realPostPlaceOrder.
                if (isMadaCard(paymentType)) {
                    // MADA
                    if (uiState.value.showMadaCvv()) {
                        viewModelScope.launch {
                            // A missing handler gives null, which fails the is-Success check and
                            // takes the failure branch.
                            val result = madaCvvTokenizeHandler?.invoke()
                            if (result is CardCvvTokenizeResult.Success) {
                                val authToken = PaymentAuthenticationToken()
                                    .copy(CvvToken = result.token)

                                realPostPlaceOrder(Gson().toJson(authToken))
                            } else {
                                // Failure resets the button and loading and posts ERROR to
                                // placeOrderResult without a toast.
                                Timber.i("Failed to tokenize MADA CVV: $result")
                                isPlaceOrderEnable = true
                                hideOrderLoading()
                                placeOrderResult.postValue(ViewData(ViewData.Status.ERROR))
                            }
                        }
                    } else {
                        realPostPlaceOrder()
                    }
                } else {
                    // 这里处理完成AydenBlik的流程
                    if (paymentType != null && paymentType.isAydenBlik()) {
                        // AydenBlik payments hand over to the UI through AydenBlikAction instead
                        // of posting.
                        actionctionDelegate?.invoke(CheckoutAction.AydenBlikAction)
                    } else {
                        realPostPlaceOrder()
                    }
                }
            }
        } else {
            // PayPal path: an authorised account with an id posts at once, an account with an id
            // but not authorised asks the UI for PaypalAction, and without an account the PayPal
            // method from the panel is bound and paid.
            showOrderLoading()
            if (
                accountPay?.Status.isAuthorised() && accountPay?.paymentAccountId.isNotNullOrBlank()
            ) {
                realPostPlaceOrder()
            } else if (accountPay?.paymentAccountId.isNotNullOrBlank()) {
                actionctionDelegate?.invoke(CheckoutAction.PaypalAction)
            } else {
                // If the panel has no PayPal method, the button and loading are reset and
                // placeOrder returns.
                val model =
                    uiState.value.paymentPanelMethodModels?.firstNotNullOfOrNull {
                        if (it.paymentType?.isPaypal() == true)
                            it
                        else
                            null
                    } ?: run {
                        isPlaceOrderEnable = true
                        hideOrderLoading()
                        return
                    }
                payWithDataSource.bindPaypalAccountAndPay(model)
            }
        }

    }

    /**
     * Collects every field of the order from the current state and posts it. googlePay carries
     * either the Google Pay token or the MADA CVV token JSON, and is null otherwise.
     */
    open fun realPostPlaceOrder(googlePay: String? = null) {
        showOrderLoadingWithText()
        // The platform's http.agent property goes into BrowserInfo, together with the account's
        // language code.
        val userAgent = System.getProperty("http.agent")
        val language = MelvoVanAccountManager.getLanguageCode()
        val gson = Gson().toJson(
            BrowserInfo(375, 812, 24, language, false, userAgent)
        )
        // call patch api
        sendAgreement()
        // For zero-total orders without AS2 the payment is cleared before the fields below are
        // read, so they come from the empty wrapper.
        if (uiState.value.isZeroTotalWithoutAS2()) {
            clearPaymentInfo()
        }

        val paymentAccountId = uiState.value.selectedPaymentType.paymentAccountId
        val paymentSubtype = uiState.value.selectedPaymentType.paymentSubtype
        val paymentType = uiState.value.selectedPaymentType.paymentType
        val cardId = uiState.value.selectedPaymentType.creditCardId
        val billingId = uiState.value.selectedPaymentType.billingAddressId
        val externalPaymentType = uiState.value.selectedPaymentType.externalPaymentType
        val clientDetails = ClientDetails(
            MelvoVanAccountManager.getLanguageCode(),
            UAUtil.getUserAgent(context)
        )
        val shippingAddressId = uiState.value.shippingAddressId
        val orderShippingServiceId = uiState.value.orderShippingServiceId
        // May be the backup id when no session id exists; see getThreatMatrixSessionId.
        val matrixSessionId = getThreatMatrixSessionId()
        val affiliateId = partnerizeId
        val totalAmount = uiState.value.orderReviewModel?.rawTotal?.toString()
        // The feature flag decides whether the order accepts partial fulfilment.
        val acceptPartialFulfillment = isCheckoutUnavailableItemsEnable()
        // The selected gift card ids are sent as the regulation ids, and the customs id is
        // whatever updateCustomsData last stored.
        val regulationIds = giftCardSession?.selectedGiftCardIds?.value?.toList().orEmpty()
        val customsId: String? = customsInfoId
        // Becomes true or null, so false is never passed for split shipment.
        val enableSplitShipment: Boolean? = isEnableSplitShipment().takeIf { it }

        // The arguments are positional, so their order must follow the PlaceOrderModel
        // constructor. The host string passed is the same as HOSTURL.
        postPlaceOrder(
            PlaceOrderModel(
                paymentType,
                billingId,
                null,
                cardId,
                totalAmount,
                affiliateId,
                externalPaymentType,
                "https://checkout.store.example",
                true,
                shippingAddressId,
                null,
                orderShippingServiceId,
                matrixSessionId,
                gson,
                paymentAccountId,
                paymentSubtype,
                googlePay,
                acceptPartialFulfillment,
                clientDetails,
                regulationIds,
                null,
                customsId,
                enableSplitShipment
            )
        )
    }

    /**
     * Patches the agreement with the current time, type 2, agreed and the client user agent, only
     * when the terms are confirmed; errors are reported.
     */
    protected fun sendAgreement() {
        try {
            if (isTermsAndConditionsConfirmed) {
                patchCustomerAgreement(
                    CustomerAgreementModel(
                        NonBusinessUtils.getCurrentTimeDateLongFormat(),
                        2,
                        isAgreed = true,
                        userAgent = getCustomClientUserAgent(context)
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendAgreement", e, "Checkout")
        }
    }

    /**
     * Uses ThreatMetrixUtil's session id when one exists. Otherwise, when the backup flag is on,
     * it uses the stored backup and logs that the backup was used. The id, possibly null, is
     * always logged with this class's name.
     */
    protected fun getThreatMatrixSessionId(): String? = try {
        var threatMatrixSessionId =
            if (ThreatMetrixUtil.hasThreatMetrixSessionId())
                ThreatMetrixUtil.getThreatMetrixSessionId()
            else null

        if (threatMatrixSessionId == null && isAndroidThreatMetrixBackupEnable()) {
            threatMatrixSessionId = ThreatMetrixBackup.threatMetrixBackup
            AnalyticsUtil.getInstance()
                .logEventExcludeFA(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ThreatMetrix)
                        .withBundle(
                            Bundle().apply {
                                putBoolean("use_threatmetrix_backup", true)
                                putString("page_name", this@OrderReviewViewModel.javaClass.canonicalName)
                            }
                        )
                        .build()
                )
        }

        ThreatMetrixUtil.logThreatMetrixSessionId(
            javaClass.canonicalName,
            "get",
            threatMatrixSessionId
        )

        threatMatrixSessionId
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getThreatMatrixSessionId", e, "Checkout")
        null
    }

    /**
     * Case-insensitive membership in KCPAccountType; for example "kcp_cc" matches "KCP_CC", and
     * null never matches.
     */
    fun isKCPAccountType(accountType: String?): Boolean = try {
        KCPAccountType.map { it.uppercase(Locale.US) }.contains(accountType?.uppercase(Locale.US))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isKCPAccountType", e, "Checkout")
        false
    }

    /**
     * Same check against KCPAccountPaymentUI, using Locale.ROOT casing.
     */
    fun isKCPAccountTypeForPaymentUI(accountType: String?): Boolean = try {
        KCPAccountPaymentUI.map { it.uppercase(Locale.ROOT) }
            .contains(accountType?.uppercase(Locale.ROOT))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isKCPAccountTypeForPaymentUI", e, "Checkout")
        false
    }

    /**
     * A review without a country counts as supported, so no proceed-to-cart dialog is posted as
     * true.
     */
    private fun checkIfSupportNativeCheckout(orderReviewResponse: OrderReviewModel?) {
        try {
            val supportNativeCheckout =
                supportNativeCheckout(orderReviewResponse?.shippingAddress?.countryCode)
            onShowProceedToCartDialog?.postValue(!supportNativeCheckout)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkIfSupportNativeCheckout", e, "Checkout")
        }
    }

    /**
     * Only a failing isNativeCheckout call gives false through the catch; a null country gives
     * true.
     */
    private fun supportNativeCheckout(addressCountryCode: String?): Boolean {
        if (addressCountryCode == null) {
            return true
        }
        return try {
            isNativeCheckout(addressCountryCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("supportNativeCheckout", e, "Checkout")
            false
        }
    }

    /**
     * Caches the review's address as lastShippingAddress only when its addressType is 0, the same
     * value as SHIPPING_ADDR_TYPE; the customs helpers read it for pickup methods.
     */
    private fun setUpCachedStateWithOrderReviewResult(model: OrderReviewModel) {
        try {
            if (model.shippingAddress?.addressType == 0) {
                setState {
                    // A failure while copying keeps the current state.
                    try {
                        copy(lastShippingAddress = model.shippingAddress)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "setUpCachedStateWithOrderReviewResult\$lambda\$0",
                            e,
                            "Checkout"
                        )
                        null
                    } ?: this
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setUpCachedStateWithOrderReviewResult", e, "Checkout")
        }
    }

    /**
     * True whenever the customs section is missing or not SET; generateCustomsData returns the
     * stored map only when this is false.
     */
    fun isCreateCustomsInfo(): Boolean {
        val customsInfoSection = uiState.value.customsInfoSection
        return customsInfoSection?.status != Status.SET
    }

    fun generateCustomsData(): Map<String, String>? {
        return try {
            if (!isCreateCustomsInfo()) {
                customsInfoData
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("generateCustomsData", e, "Checkout")
            null
        }
    }


    /**
     * Update quantity for a line item in the cart
     * @param pid Product ID
     * @param targetQuantity The desired final quantity
     * @param callBack Callback to notify UI of success/failure
     */

    open fun updateQuantityV2(
        pid: String,
        currentQuantity: Int,
        targetQuantity: Int,
        callBack: ((Boolean, Throwable?) -> Unit)? = null,
    ) {

        // Calculate total quantity before update (all line items with this pid)
        val totalQuantityBefore = orderReviewResult?.let { model ->
            model.getAvailableLineItems()
                ?.filter { it.product?.pid == pid }
                ?.sumOf { it.quantity ?: 0 }
        } ?: 0

        // Calculate new total quantity after update
        val quantityChange = targetQuantity - currentQuantity
        // The new total is the pid's current total plus the change. For example, lines with
        // quantities 2 and 1, current 2 and target 5 give 3 + 3 = 6, and that total is what
        // updateItem receives.
        val totalQuantityAfterUpdate = totalQuantityBefore + quantityChange

        // Tracked before the request, with the computed total.
        trackUpdateQuantity(pid, totalQuantityAfterUpdate)

        // A pid that is not numeric does nothing and never calls the callback.
        pid.toIntOrNull()?.let {
            cartService?.updateItem(it, totalQuantityAfterUpdate, Module.Checkout)
                ?.timeout(30, TimeUnit.SECONDS)
                ?.compose(schedulers())
                ?.subscribe(
                    {
                        callBack?.invoke(true, null)
                        // On success the drawer and the delete dialog close and the review
                        // reloads; on failure only the dialog closes.
                        orderDataSource.hideDrawer()
                        CheckoutItemEffects.hideDeleteConfirmDialog()
                        getOrderReviewR()
                    },
                    { error ->
                        callBack?.invoke(false, error)
                       CheckoutItemEffects.hideDeleteConfirmDialog()
                    }
                )
        }
    }

    /**
     * Deletes every unit of the product. On success the dialog closes and the callback runs, with
     * no review reload. On failure only the delete loading flag is cleared. deleteQuantity is not
     * sent in this version.
     */
    open fun deleteAllV2(pid: String, deleteQuantity: Int, callBack: ((Boolean, Throwable?) -> Unit)? = null) {
        trackUpdateQuantity(pid, 0)
        cartService?.deleteItem(NumberUtil.parseString2Int(pid), Module.Checkout)
            ?.timeout(30, TimeUnit.SECONDS)
            ?.compose(schedulers())
            ?.subscribe(
                {
                    CheckoutItemEffects.hideDeleteConfirmDialog()
                    callBack?.invoke(true, null)
                },
                { error ->
                    callBack?.invoke(false, error)
                    Timber.e("error: $error")
                    CheckoutItemEffects.showDeleteLoading = false
                }
            )
    }

    /**
     * Sends current and target quantities as given, without summing over the pid's lines as
     * updateQuantityV2 does; a non-numeric pid does nothing.
     */
    open fun updateQuantityV3(pid: String, currentQuantity: Int, targetQuantity: Int, callBack: ((Boolean, Throwable?) -> Unit)? = null) {

        trackUpdateQuantity(pid, targetQuantity)
        pid.toIntOrNull()?.let {
            val updateQuantityRequestV3 = UpdateQuantityRequestV3(
                productId = it,
                currentQuantity = currentQuantity,
                targetQuantity = targetQuantity,
                sourceModule = "Checkout"
            )

            cartService?.updateItemV3(updateQuantityRequestV3)
                ?.timeout(30, TimeUnit.SECONDS)
                ?.compose(schedulers())
                ?.subscribe(
                    {
                        callBack?.invoke(true, null)
                        orderDataSource.hideDrawer()
                        CheckoutItemEffects.hideDeleteConfirmDialog()
                        getOrderReviewR()
                    },
                    { error ->
                        callBack?.invoke(false, error)
                        Timber.e("error: $error")
                        CheckoutItemEffects.hideDeleteConfirmDialog()
                    }
                )
        }
    }

    /**
     * Sends a single line with the given delete quantity; as in deleteAllV2, success does not
     * reload the review and failure only clears the delete loading.
     */
    open fun deleteAllV3(pid: String, deleteQuantity: Int, callBack: ((Boolean, Throwable?) -> Unit)? = null) {
        trackUpdateQuantity(pid, 0)
        val deleteItemsRequestV3 = DeleteItemsRequestV3(
            lineItems = listOf(
                DeleteItemV3(
                    productId = pid,
                    deleteQuantity = deleteQuantity
                )
            ),
            sourceModule = "Checkout"
        )
        cartService?.deleteItemV3(deleteItemsRequestV3)
            ?.timeout(30, TimeUnit.SECONDS)
            ?.compose(schedulers())
            ?.subscribe(
                {
                    callBack?.invoke(true, null)
                    CheckoutItemEffects.hideDeleteConfirmDialog()
                },
                { error ->
                    callBack?.invoke(false, error)
                    Timber.e("error: $error")
                    CheckoutItemEffects.showDeleteLoading = false
                }
            )
    }

    /**
     * Failures read as disabled, so the order then goes out with partial fulfilment turned off.
     */
    fun isCheckoutUnavailableItemsEnable(): Boolean {
        return try {
            isAndroidCheckoutUnavailableItemsEnable()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCheckoutUnavailableItemsEnable", e, "Checkout")
            false
        }
    }

    /**
     * Flips the line's toggle, tracks the click and sends the request. The review reloads whether
     * the request succeeds or fails, so the drawer shows the server's state either way.
     */
    fun toggleSkipNextDeliveryForDrawer(lineItemViewState: LineItemViewState) {
        val newSkipStatus = !lineItemViewState.isToggleOn

        trackSkipNextDeliveryClick(newSkipStatus, lineItemViewState.pid)

        CartComponents.domainManager.cartApiV2
            .skipNextDeliveryCheckout(
                SkipNextDeliveryRequest(
                    productId = lineItemViewState.pid,
                    isSkip = newSkipStatus
                )
            )
            .compose(schedulers())
            .subscribe(
                { _ ->
                   getOrderReviewR()
                },
                { _ ->
                   getOrderReviewR()
                }
            )
    }

    /**
     * Track skip-next-delivery click analytics
     */
    private fun trackSkipNextDeliveryClick(skip: Boolean, pid: String) {
        // The subscription id and variant come from the first available line with this pid; with
        // no such line the variant is "autoship" and the id is null.
        try {
            val action = if (skip) "Skip" else "Unskip"
            val lineItem = orderReviewResult
                ?.let { it.getAvailableLineItems() }
                ?.firstOrNull { it.product?.pid == pid }
            val isOneTime = lineItem?.subscription?.isOneTime == true

            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("item_skip_delivery_click")
                    .withBundle(Bundle().apply {
                        putString("skip_action", action)
                        putString("shipping_country", orderReviewResult?.shippingAddress?.countryCode)
                        putString("product_id", pid)
                        putString("subscription_id", lineItem?.subscription?.subscriptionId)
                        putString("variant", if (isOneTime) "one-time" else "autoship")
                        putString("location_detail", "checkout")
                    })
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSkipNextDeliveryClick", e, "Checkout")
        }
    }

    /**
     * Get gift cards from the session repository
     */
    private fun getGiftCards() {
        // Asks the session to refresh its gift cards; the result comes back through the session
        // events collected in init.
        try {
            giftCardSession?.sendSessionEvent(GiftCardSessionEvent.RefreshGiftCards)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGiftCards", e, "Checkout")
        }
    }

    /**
     * True only for an order whose subscription choice is still unset, that is not subscribable,
     * that has a customer frequency, and where payment blocks subscribing while shipping and
     * carrier allow it.
     */
    private fun updateSubscriptionInfo(response: OrderReviewModel): Boolean {
        val subscriptionRestriction = response.subscriptionRestriction
        return uiState.value.isSubscription == null && response.subscribable == false && subscriptionRestriction?.hasCustomerSetFrequency == true && subscriptionRestriction.paymentSubscribable == false && subscriptionRestriction.shippingSubscribable == true && subscriptionRestriction.carrierSubscribable == true
    }

    /**
     * Only a total of exactly 0.0 counts; a missing total gives false.
     */
    private fun isZeroTotalOrder(): Boolean {
        return try {
            orderReviewResult?.rawTotal?.takeIf { it == 0.0 } != null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isZeroTotalOrder", e, "Checkout")
            false
        }
    }

    /**
     * True when the chosen service id and the shipping country match a known ShippingService
     * entry, leaving out the two IL services; shouldUsePalCustomsForm uses the negation.
     */
    private fun isExistedShippingMethod(): Boolean {
        return ShippingService.entries
            .filter { shippingMethod ->
                // Exclude GlobalAirLocker_IL and GlobalAirHome_IL
                val excludedIds = listOf(
                    ShippingService.GlobalAirLocker_IL.serviceId,
                    ShippingService.GlobalAirHome_IL.serviceId
                )
                !excludedIds.contains(shippingMethod.serviceId)
            }
            .any { existMethod ->
                existMethod.serviceId == uiState.value.orderShippingServiceId && existMethod.countryCode == orderReviewResult?.shippingAddress?.countryCode
            }
    }

    fun shouldUsePalCustomsForm(): Boolean {
        return try {
            !isExistedShippingMethod()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldUsePalCustomsForm", e, "Checkout")
            false
        }
    }

    /**
     * Builds the popup chain from the end backwards: unavailable items ← subscription warning ←
     * MADA ← price change ← currency ← melatonin. Each action carries its next step, so starting
     * anywhere runs every later check in order.
     */
    fun showPopupOfCheckout(orderReviewResult: OrderReviewModel, shouldShowASPopup: Boolean, inAutoPopFlow: Boolean = false) {
        Timber.i("CheckoutLandingAutoPopup: showPopupOfCheckout")
        val unAvailableLineItemsDialog =
            CheckoutAction.UnavailableItemTutorialDialog
        val subscriptionWarningDialog =
            CheckoutAction.ShowSubscriptionWarningDialog(shouldShowASPopup = shouldShowASPopup, nextAction = unAvailableLineItemsDialog)
        val checkMADADialog = CheckoutAction.CheckMADADialog(nextAction = subscriptionWarningDialog)
        val checkPriceChangeDialog = CheckoutAction.CheckPriceChangeDialog(nextAction = checkMADADialog)
        val currencyChangeDialog = CheckoutAction.CheckCurrencyChangeDialog(nextAction = checkPriceChangeDialog, inAutoPopFlow = inAutoPopFlow)
        val auMelatoninProductDialog = CheckoutAction.AuMelatoninProductDialog(
            nextAction = currencyChangeDialog
        )

        // The first matching condition picks the starting point. Once the currency has been
        // checked, the chain starts at price change, MADA, subscription warning or unavailable
        // items, in that order of precedence.
        when {
            uiState.value.showMelatoninDialog() -> {
                actionctionDelegate?.invoke(auMelatoninProductDialog)
            }

            !hadCheckCurrency -> {
                actionctionDelegate?.invoke(currencyChangeDialog)
            }

            orderReviewResult.shouldShowPriceChangePopup() -> {
                actionctionDelegate?.invoke(checkPriceChangeDialog)
            }

            shouldShowMADADialog() && !uiState.value.selectedPaymentType.isPaymentSelected() -> {
                actionctionDelegate?.invoke(checkMADADialog)
            }

            shouldShowASPopup -> {
                actionctionDelegate?.invoke(subscriptionWarningDialog)
            }

            else -> {
                actionctionDelegate?.invoke(unAvailableLineItemsDialog)
            }
        }
    }

    /**
     * Logs the new or returning customer begin-checkout event once; a null isNewCustomer counts as
     * returning, and failures are only logged to Timber.
     */
    fun trackABISNewCustomerForBeginCheckout() {
        runCatching {
            if (!beginCheckoutIsNewCustomerEventTracked) {
                if (orderReviewResult?.isNewCustomer == true) {
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.BEGIN_CHECKOUT_NEW_CUSTOMER)
                            .build()
                    )
                } else {
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.BEGIN_CHECKOUT_RETURNING_CUSTOMER)
                            .build()
                    )
                }
                beginCheckoutIsNewCustomerEventTracked = true
            }
        }.onFailure {
            Timber.d("Track isNewCustomer failed")
        }
    }

    /**
     * Shows the price change messages and then continues with nextAction; with no review or no
     * messages it goes straight to nextAction.
     */
    fun checkPriceChangeDialog(nextAction: CheckoutAction) {
        orderReviewResult?.let {
            it.priceChangeMsgList()
        }.let { priceChangeList ->

            if (!priceChangeList.isNullOrEmpty()) {
                Timber.i("${dialogTag}, showPriceChangeDialog: list=${priceChangeList}")
                // Every message except the last one is wrapped in a paragraph unless it already starts with one
                val formattedList = priceChangeList.mapIndexed { index, item ->
                    if (item.trim().startsWith("<p>") || index == priceChangeList.size - 1) {
                        item
                    } else {
                        "<p>${item}</p>"
                    }
                }

                // Every message except the last is wrapped in a paragraph unless it already starts
                // with one. For example, ["a", "<p>b</p>", "c"] becomes ["<p>a</p>", "<p>b</p>",
                // "c"].
                actionctionDelegate?.invoke(CheckoutAction.ShowPriceChangeDialog(formattedList, nextAction))
            } else {
                actionctionDelegate?.invoke(nextAction)
            }
        }
    }

    /**
     * The flag is set before the lookup starts, so a second call during the request already skips
     * ahead.
     */
    open fun checkCurrencyChangeDialog(nextAction: CheckoutAction, inAutoPopFlow: Boolean = false) {
        Timber.i("${dialogTag}, showCurrencyChangeDialog: checkCurrency=${hadCheckCurrency}, inAutoPopFlow=${inAutoPopFlow}")
        // The regional lookup runs at most once per view model; later calls go straight on to
        // nextAction.
        if (!hadCheckCurrency) {
            hadCheckCurrency = true
            val scope: MyAccountService = GlobalContext.get().scopeRegistry.rootScope.get()
            val countryCode = orderReviewResult?.shippingAddress?.countryCode;
            scope.getRegionalObservable().compose(schedulers())
                    .subscribe({ response: RegionalResponse? ->
                        val cclCurrency: String? = MelvoVanAccountManager.getCurrencyCode()
                        // The destination currency is the default of the regional country whose
                        // cclCode matches the shipping country.
                        val destCurrency: String? = response?.countryList?.find { it?.cclCode == countryCode }?.defaults?.currencyCode

                        Timber.i("$dialogTag showCurrencyChangeDialog: cclCurrency=$cclCurrency, destCurrency=$destCurrency")
                        // A dialog is shown only when the destination currency is known and
                        // differs from the account's. A null account currency then throws at the
                        // !!, inside the success handler. Errors continue the chain.
                        if (destCurrency != null && cclCurrency != destCurrency) {
                            actionctionDelegate?.invoke(CheckoutAction.ShowCurrencyChangeDialog(CurrencyChangeData(cclCurrency!!, destCurrency), nextAction, inAutoPopFlow));
                        } else {
                            actionctionDelegate?.invoke(nextAction)
                        }
                    }, { throwable: Throwable? ->
                        Timber.i("${dialogTag}, showCurrencyChangeDialog: throwable=${throwable}")
                        actionctionDelegate?.invoke(nextAction)
                    });
        } else {
            actionctionDelegate?.invoke(nextAction)
        }
    }

    /**
     * The MADA dialog is considered only when it has not been shown yet, the MADA check passes, no
     * payment is selected, and the order is not a zero-total order without AS products. Otherwise
     * the chain moves on.
     */
    open fun checkMADANotification(nextAction: CheckoutAction) {
        if (!MADAHelper.hasMADANotificationShow() && ( shouldShowMADADialog() && !uiState.value.selectedPaymentType.isPaymentSelected() ) &&
                !(isZeroTotalOrder() && !uiState.value.hasASProduct())) {
            val cachePaymentWrapper = uiState.value.payWithData.paymentWrapper
            val paymentMethodModels = cachePaymentWrapper?.paymentMethodModels

            // Use the cached payment methods when available, otherwise load them for the current order
            if (!paymentMethodModels.isNullOrEmpty()) {
                dispatchMadaNotification(paymentMethodModels, nextAction)
            } else {
                // Without cached methods, they are fetched with the review's country, the stored
                // currency and the total as text; a fetch error moves the chain on.
                val countryCode = orderReviewResult?.shippingAddress?.countryCode
                val currencyCode = PreferenceManager.getInstance().getStringValue("currency")
                val payment = orderReviewResult?.rawTotal.toString()

                paymentMethodService?.getPaymentMethodsWithPaymentOptions(countryCode, currencyCode, payment, orderReviewResult?.shippingMethod?.actualServiceId)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({ paymentMethods ->
                            dispatchMadaNotification(paymentMethods, nextAction)
                        }, {
                            actionctionDelegate?.invoke(nextAction)
                        })
            }
        } else {
            actionctionDelegate?.invoke(nextAction)
        }
    }

    /**
     * The dialog is shown only when the list has both a checkout credit card method and a MADA
     * scheme card.
     */
    fun dispatchMadaNotification(paymentMethods: List<PaymentMethodModel>?, nextAction: CheckoutAction) {
        if (paymentMethods != null
                && paymentMethods.hasCheckoutComCreditCard()
                && paymentMethods.hasMadaSchemeCard()) {
            actionctionDelegate?.invoke(CheckoutAction.ShowMADADialog(nextAction))
        } else {
            actionctionDelegate?.invoke(nextAction)
        }
    }

    fun trackUpdateQuantity(pid: String, qty: Int) = trackUpdateQuantityR(pid, qty)

    /**
     * Reads the cart errors from orderLiveData and the card id from the selected payment.
     */
    private fun logCartErrorEvent() {
        val cartErrorItems = orderLiveData.value?.cartErrors?.data
        logCartErrorEvent2(cartErrorItems, uiState.value.selectedPaymentType.creditCardId, orderReviewResult?.creditCardInfo, orderReviewResult?.isNewCustomer)
    }

    private fun logCheckoutErrorEvent() {
        val checkoutErrors = orderReviewResult?.checkoutErrors
        logCheckoutErrorEvent2(checkoutErrors, uiState.value.selectedPaymentType.creditCardId, orderReviewResult?.creditCardInfo, orderReviewResult?.isNewCustomer)

    }

    /**
     * A token posts the order and then marks the Google Pay process. Without a token the button is
     * re-enabled, and the loading is hidden only when no Google Pay post is in progress.
     */
    fun completeGooglePayInit(googlePayToken: String? = null) {
        googlePayToken?.let {
            realPostPlaceOrder(googlePayToken)
            inGooglePayProcess = true
            Timber.d("GooglePay Continue Place Order")
        } ?: run {
            if (!inGooglePayProcess) {
                hideOrderLoading()
            }
            isPlaceOrderEnable = true

            Timber.d("GooglePay Stop Place Order")
        }
        previousGooglePayAmount = -1
    }

    /**
     * Finds the method of type "googlepay", saves it as JSON in preferences, then checks device
     * support and stores ENABLED or DISENABLED in supportGooglePayStatus. Without that method
     * nothing changes, and request errors are ignored.
     */
    fun getAydenPaymentMethod(application: Application) {

        paymentMethodService?.getAdyenPaymentMethods(
            PreferenceManager.getInstance().countryCode,
            PreferenceManager.getInstance().currencyCode
        )
            ?.compose(schedulers())
            ?.subscribe(
                {
                    try {
                        // Any exception while saving or checking is logged as a Google Pay error
                        // event instead of being thrown.
                        val method = it?.paymentMethods?.firstOrNull { method ->
                            method.type == "googlepay"
                        }
                        if (method != null) {
                            val gson = Gson()
                            PreferenceManager.getInstance().setStringValue(
                                "adyen_payment_method",
                                gson.toJson(method)
                            )

                            Timber.d("GooglePay Save AdyenPaymentMethod Success")
                            GooglePayUtil.isGooglePayEnable(application) { isSuccess: Boolean ->
                                val status = when (isSuccess) {
                                    true -> GooglePayStatus.ENABLED
                                    false -> GooglePayStatus.DISENABLED
                                }
                                setState {
                                    copy(supportGooglePayStatus = status)
                                }
                                logGooglePaySucceedOnGetAydenPaymentMethod(status)
                            }

                            logGooglePayOnGetAydenPaymentMethod()
                        }

                    } catch (e: Throwable) {
                        logGooglePayErrorOnGetAydenPaymentMethod()
                    }
                }, {}
            )

    }

    /**
     * True only when the destination is "SA", the account currency is listed for SA in the config,
     * and the selected payment type appears in the SA card or option list. A missing config,
     * currency or type gives false.
     */
    open fun saTransactionShowControl(): Boolean {
        val ab = getKoin().get<PrepayConfig>()
        val config = ab.getSATransactionAB()

        val destCountry = shippingCountryCode
        val currencyCode = MelvoVanAccountManager.getCurrencyCode()
        val paymentType = uiState.value.selectedPaymentType
        return if (config != null && destCountry == "SA" && currencyCode != null
            && config.SA?.currencyCodes?.contains(currencyCode) == true &&
            paymentType.paymentType != null && ((config.SA?.payment?.cards?.contains(
                paymentType.paymentType
            ) == true) || (config.SA?.payment?.options?.contains(paymentType.paymentType) == true))) {
            true
        } else {
            false
        }
    }

    /**
     * Binds an account for the review's country and the stored currency. On success the loading
     * hides and the response goes to callBack; on failure only the loading hides.
     */
    fun createAlipayAccount(paymentType : String, callBack: (BindingResponse) -> Unit) {
        val countryCode = orderReviewResult?.shippingAddress?.countryCode
        val currencyCode = PreferenceManager.getInstance().currencyCode
        paymentMethodService?.bindAccount(
            BindingRequest( countryCode,
                currencyCode,
                paymentType = paymentType,
                accountBindingReturnUrl = "shopapp://shop.example/checkout/orderreview")
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe ({
                hideOrderLoading()
                callBack(it)
            }, {
                Timber.d("Create Alipay Failure")
                hideOrderLoading()
            })
    }

    /**
     * Shows the error toast and logs the bind result with the given code; callers use -1 to -4 to
     * tell the failure points apart.
     */
    private fun showErrorToast (msg: String, errorcode: Int) {
        actionctionDelegate?.invoke(CheckoutAction.ShowCheckoutToastMessage(msg, toastVariation = ToastError))
        logBindPaymentAccountResult("auto_debit_bind_account", errorcode)
    }

    /**
     * Handles a return from account binding. The first AutoDebitPaymentType whose name matches the
     * uri's paymentType, ignoring case, is bound with the auth code and account id. An unmatched
     * type does nothing.
     */
    fun bindAccountByUri(uri: Uri) {
        val application = GlobalContext.get().get<Application>()
        val paymentTypeStr = uri.getQueryParameter("paymentType")
        val unauthorised = application.getString(R.string.ids_err_auto_debit_authorization_failed)
        val bindingFail = application.getString(R.string.ids_err_auto_debit_binding_failed)
        val paymentTypes = AutoDebitPaymentType.values()
        paymentTypes.forEach {
            if (it.name.equals(paymentTypeStr, true)) {
                val authCode = uri.getQueryParameter("authCode")
                val accountId = uri.getQueryParameter("accountId")
                // A missing or blank auth code or account id shows the unauthorised toast with
                // code -4, without loading.
                if (!authCode.isNullOrBlank() && !accountId.isNullOrBlank()) {
                    showOrderLoading()
                    paymentMethodService?.bindAccountByAuthCode(accountId, BindingInfo(authCode, paymentTypeStr, uiState.value.orderReviewModel?.shippingAddress?.addressId?.toString()))
                            ?.compose(schedulers())
                            ?.subscribe ( {
                                // The bound account is fetched, selected and shown in the panel.
                                // Only an "Authorised" status, ignoring case, places the order;
                                // other statuses give code -1 and a fetch error gives -2.
                                paymentMethodService?.getPaymentAccountById(it.paymentAccountId)
                                    ?.compose(schedulers())
                                    ?.subscribe ( {
                                        setState {
                                            copy(selectedPaymentType = PaymentTypeWrapper(isAccountsPay = true, accountPay = it))
                                        }
                                        uiState.value.payWithData.paymentWrapper?.let {
                                               payWithDataSource.updatePaymentPanel(it)
                                        }

                                        val status = it.Status
                                        if (status != null && status.equalsIgnoreCase("Authorised")) {
                                            realPostPlaceOrder()
                                            logBindPaymentAccountResult("auto_debit_bind_account", 1)
                                        } else {
                                            showErrorToast(bindingFail,-1)
                                            hideOrderLoading()
                                        }
                                    }, {
                                        showErrorToast(bindingFail,-2)
                                        hideOrderLoading()
                                    })
                            }, {
                                // A failed bind hides the loading, fires onLoaded and shows the
                                // binding error with code -3.
                                hideOrderLoading()
                                onLoaded.invoke()
                                showErrorToast(bindingFail,-3)
                            })
                } else {
                    showErrorToast(unauthorised, -4)
                }
                // Returns after the first matching type, so later entries are never tried.
                return
            }
        }
    }

    /**
     * The name comes from the review's shipping address, or is empty. The email falls back to the
     * account's address. Phone and country may be null.
     */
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
     * True when the config enables merged shipping addresses for the destination, or when split
     * shipment is on; a null config counts as disabled.
     */
    fun isMergeOrKsa(): Boolean {
        val destCountry = shippingCountryCode
        val enableMergeShippingAddress = config?.enableMergeShippingAddress(destCountry) == true
        val enableSplitShipment = isEnableSplitShipment()
        return enableMergeShippingAddress || enableSplitShipment
    }

    /**
     * Replaces the whole cart address payload with one that holds only the service id; location is
     * used only in the log line.
     */
    private fun syncServiceIdToCart(serviceID: String?, location: String) {
        Timber.i("SyncCheckoutToCart syncServiceIdToCart location: $location serviceId=$serviceID")
        SharedShippingRegionalInfo.reduce(
            ShippingRegionalIntent.SetShippingRegionalState { current ->
                current.copy(
                    cartAddressPayload = CartAddressPayload(shippingServiceId = serviceID)
                )
            }
        )
    }

    /**
     * Replaces the address list in the shared shipping state; isAddressLoaded is only logged.
     */
    fun syncAddressListToCart(addressList: List<Address>, isAddressLoaded: Boolean) {
        Timber.i("SyncCheckoutToCart syncAddressListToCart addressList size=${addressList.size} isAddressLoaded: $isAddressLoaded")
        SharedShippingRegionalInfo.reduce(
            ShippingRegionalIntent.SetShippingRegionalState { current ->
                current.copy(
                    addressList = addressList,
                )
            }
        )
    }

    open fun updateShippingInfo() {
        updateShippingInfo2()
    }

    // Pushes the current shipping address to the cart's shared shipping state
    open fun updateShippingInfo2() {
        Timber.i("SyncCheckoutToCart syncAddressFormToCart location: updateShippingInfo on finishActivity")
        val destCountry = shippingCountryCode
        val currentAddress = orderReviewResult?.shippingAddress
        // The shared state gets the prefilled address list, regional info and payload together.
        // ToDismiss is sent whether or not the prefill succeeds, after any error has been
        // reported.
        viewModelScope.launch {
            try {
                val shippingInfo = prefillShippingInfo(currentAddress, destCountry, this@OrderReviewViewModel)
                SharedShippingRegionalInfo.reduce(
                    ShippingRegionalIntent.SetShippingRegionalState { current ->
                        current.copy(
                            addressList = shippingInfo.addressList,
                            shippingRegionalInfo = shippingInfo.shippingRegionalInfo,
                            cartAddressPayload = shippingInfo.cartAddressPayload,
                        )
                    }
                )
            } catch (e: Exception) {
                Timber.e("SyncCheckoutToCart error=$e")
                reportSyncCheckoutAddressToCartError(e)
            }
            actionctionDelegate?.invoke(CheckoutAction.ToDismiss)
        }
    }

    /**
     * The toast is shown only for the pre-order kind PaymentPreOrderTransfer reports; the pending
     * pre-order event is cleared in every case.
     */
    fun showErrorToastForPaymentPreOrderTransferEvent(errorToast: String){
        try{
            // Show error toast for Tamara pre-orders
            if (PaymentPreOrderTransfer.isPreOrderOfTamara()) {
                actionctionDelegate?.invoke(
                    CheckoutAction.ShowToastMessageOnTop(
                        errorToast,
                        ToastError
                    )
                )
            }
            // Clear the payment pre-order event
            PaymentPreOrderTransfer.clearPaymentPreOrderEvent()

        }catch (e: Exception){
            HandleExceptionUtils.handleException("showErrorToastForPaymentPreOrderTransferEvent", e, "Checkout")
        }
    }

    /**
     * Read-only view of the loading flag set by newUpdateExpirationDate.
     */
    val loadingState: StateFlow<Boolean>
        get() = _loadingState.asStateFlow()

    // Updates the credit card expiry date; missing card details fall back to the order review result
    fun newUpdateExpirationDate(
        date: String,
        tokenId: String? = null,
        cardType: String? = null,
        holderName: String? = null,
        apiError511: String,
        apiError500: String,
        apiErrorGeneral: String
    ) {
        // Validates the "MM/YY" date, builds the update request, and reports through the shared
        // flows. Every error message is followed by "|" and the current time in milliseconds.
        viewModelScope.launch {
            _loadingState.value = true
            val expiry = getKoin().scopeRegistry.rootScope.get<PaymentMethodApiV3>()

            val parts = date.split("/")
            // Input without a slash, such as "0827", is reported as invalid.
            if (parts.size <= 1) {
                _onInvalidExpirationDate.emit(Unit)
                _loadingState.value = false
                return@launch
            }

            val month = parts.first()
            // Two-digit years get the "20" prefix, so "08/27" becomes month "08" and year "2027";
            // "08/2027" would give "202027" and is left to the validator.
            val year = "20${parts[1]}"

            // Non-numeric parts such as "ab/27" are reported invalid; the validation step only runs
            // on values that parse.
            val monthInt = month.toIntOrNull()
            val yearInt = year.toIntOrNull()
            if (monthInt == null || yearInt == null) {
                _onInvalidExpirationDate.emit(Unit)
                _loadingState.value = false
                return@launch
            }
            val validation = CardValidationUtils.validateExpiryDate(ExpiryDate(monthInt, yearInt, false), null)

            if (!validation.validation.isValid()) {
                _onInvalidExpirationDate.emit(Unit)
                _loadingState.value = false
                return@launch
            }

            // Holder, gateway type, card type and token fall back to the review's card info. The
            // holder, card type and token use empty text when missing; the gateway type defaults
            // to the AYDEN type.
            val holder = holderName ?: orderReviewResult?.creditCardInfo?.cardHolderName.orEmpty()
            val gatewayType = orderReviewResult?.creditCardInfo?.gatewayType
                ?: MelvoVanCreditCardType.AYDEN.type
            val resolvedCardType = cardType ?: orderReviewResult?.creditCardInfo?.cardType.orEmpty()
            val resolvedTokenId = tokenId ?: orderReviewResult?.creditCardInfo?.tokenID.orEmpty()

            val request = UpdateCreditCardRequest(
                year,
                month,
                holder,
                gatewayType,
                resolvedCardType,
                resolvedTokenId
            )

            // The call needs a real token, not the empty one in the request. Without one the
            // loading is reset and nothing is emitted.
            val callToken = tokenId ?: orderReviewResult?.creditCardInfo?.tokenID ?: run {
                _loadingState.value = false
                return@launch
            }

            val response = try {
                expiry.updateCreditCard(callToken, request)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops when the scope is
                // cancelled, while other exceptions become the general error.
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                _onUpdateExpirationDateError.emit("$apiErrorGeneral|${System.currentTimeMillis()}")
                _loadingState.value = false
                return@launch
            }

            when {
                // Success needs both a successful HTTP response and success true in the body; then
                // the update signal is emitted before the new expiry pair.
                response.isSuccessful && response.body()?.success == true -> {
                    _onCreditCardUpdated.emit(Unit)
                    _onCreditCardExpireDateUpdated.emit(year to month)
                }
                // Codes 511 and 500 map to their own messages; any other failure is parsed for a
                // server message.
                response.code() == 511 -> _onUpdateExpirationDateError.emit("$apiError511|${System.currentTimeMillis()}")
                response.code() == 500 -> _onUpdateExpirationDateError.emit("$apiError500|${System.currentTimeMillis()}")
                else -> {
                    // The error body is used when it is non-blank; otherwise the body is
                    // serialised back to JSON.
                    val rawBody = response.errorBody()?.string()
                        .takeIf { !it.isNullOrBlank() }
                        ?: Gson().toJson(response.body())

                    // Keeps whatever was extracted before a parsing failure
                    var extractedMessage: String? = null
                    if (!rawBody.isNullOrBlank()) {
                        kotlin.runCatching {
                            // The first error's "message" is preferred. For example,
                            // {"errors":[{"message":"Expired"}]} gives "Expired". Otherwise the
                            // first value of the first array field is taken, so {"expiry":["Bad
                            // date"]} gives "Bad date". A parsing failure keeps whatever was found
                            // before it.
                            val json = Gson().fromJson(rawBody, JsonObject::class.java)
                            if (json.has("errors")) {
                                val errors = json.getAsJsonArray("errors")
                                if (errors != null && errors.size() > 0) {
                                    extractedMessage = errors.get(0).asJsonObject.get("message")?.asString
                                }
                            }
                            if (extractedMessage.isNullOrBlank()) {
                                extractedMessage = json.entrySet()?.takeIf { it.isNotEmpty() }
                                    ?.firstOrNull { entry -> entry.value.isJsonArray }
                                    ?.value?.asJsonArray?.get(0)?.asString
                            }
                        }
                    }

                    val finalMessage = extractedMessage ?: apiErrorGeneral

                    _onUpdateExpirationDateError.emit("$finalMessage|${System.currentTimeMillis()}")
                }
            }
            // Reached after every response branch, so loading always ends once a call returns. If
            // updateCreditCard throws, it is reset in the catch branch above.
            _loadingState.value = false
        }
    }

    /**
     * The initial state is an empty Order; a failure is reported and null is returned.
     */
    override fun initUiState(): Order? {
        return try{
            Order()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initUiState", e, "Checkout")
            null
        }
    }

    override fun handleEvents(event: OrderReviewEvent) {
        try{
            // No events are handled by this view model
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleEvents", e, "Checkout")
        }
    }

    /**
     * Logs the payment info events, stores the wrapper and refreshes the panel, then reloads. A
     * newly added card checks for a verify error after the reload. A saved card goes through
     * refreshPreviewAndValidateCard, and any other payment reloads with the refreshing indicator.
     */
    fun selectPaymentMethod(
        paymentTypeWrapper: PaymentTypeWrapper
    ) {
        logPaymentInfoEvent()
        if(MelvoVanAccountManager.getCheckoutFlowType("simple checkout") == "simple checkout") logRedesignPaymentInfoEvent()
        setState { copy(selectedPaymentType = paymentTypeWrapper) }

        // Uses the wrapper cached in payWithData, so the panel shows the new selection without
        // fetching methods again.
        uiState.value.payWithData.paymentWrapper?.let {
            payWithDataSource.updatePaymentPanel(it)
        }

        if (paymentTypeWrapper.isCreditCard() == true) {
            if (paymentTypeWrapper.newAddCard == true) {
                Timber.i("selectPaymentMethod: new add card ${paymentTypeWrapper.creditCardsItem}")
                getOrderReviewR(
                    showLeaf = true
                ) { success, _ ->
                    verifyNewCardOnError(success, paymentTypeWrapper.creditCardsItem)
                }
            } else {
                payWithDataSource.refreshPreviewAndValidateCard(
                    paymentTypeWrapper.creditCardsItem,
                    uiState.value.shippingAddressId
                )
            }
        } else {
            getOrderReviewR(showLeaf = true)
        }
    }

    /**
     * Starts the card action sequence only when the reload succeeded, the selected payment has a
     * verify error, and a card item is present.
     */
    internal fun verifyNewCardOnError(orderReviewSucceeded: Boolean, creditCardsItem: CreditCardsItem?) {
        if (!orderReviewSucceeded || uiState.value.selectedPaymentType.cardErrorData?.verifyError != true || creditCardsItem == null) return
        actionctionDelegate?.invoke(
            CheckoutAction.CardActionSequence(
                uiState.value.shippingAddressId,
                creditCardsItem
            )
        )
    }

    /**
     * When the redesign flag for the locker's country is null or false, the modal closes, the
     * currency is checked again on return, and the previous checkout takes over; otherwise the
     * locker is bound with its service.
     */
    fun selectPickup(pickupServiceId: String, pickupLocker: Locker) {
        try {
            if (config?.isRedesignFlagNullOrFalse(pickupLocker.countryCode.orEmpty()) == true) {
                AddressModalEffects.hideAddressModal()
                hadCheckCurrency = false
                actionctionDelegate?.invoke(CheckoutAction.SwitchPreviousCheckout)
            } else {
                shipToDataSource.bindAddress(pickupLocker, pickupServiceId)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("selectPickup", e, "Checkout")
        }
    }

    /**
     *  Switches the shipping address to [address] and reloads the order review.
     *  The payment methods are reloaded first when the country changes or no address was set yet.
     *  @param showLoading shows the refreshing state while loading
     */
    fun selectAddress(address: Address, showLoading: Boolean,isEdit:Boolean) {
        // The shipping info event is logged before the redesign check, so it is sent even when the
        // flow switches to the previous checkout.
        logAddShippingInfo(address,isEdit)
        if (config?.isRedesignFlagNullOrFalse(address.countryCode.orEmpty()) == true) {
            AddressModalEffects.hideAddressModal()
            hadCheckCurrency = false
            actionctionDelegate?.invoke(CheckoutAction.SwitchPreviousCheckout)
            return
        } else {
            if (showLoading) {
                orderReviewUIEffectState.setRefreshing()
            }
            viewModelScope.launch {
                val result = runCatching {
                    // Reset inside the coroutine, so the next popup chain checks the currency
                    // again for the new address.
                    hadCheckCurrency = false
                    // Countries without gift card support drop the selected cards before the
                    // review is requested.
                    if(!GiftCardHelper.isGiftCardSupported(address.countryCode)) {
                        giftCardSession?.updateSelectedCards(emptySet())
                    }
                    val isNewCountry = isNewCountrySelected(address.countryCode)
                    val isNoShippingAddress = uiState.value.shippingAddressId == null
                    val isNeedUpdatePaymentList = isNewCountry || isNoShippingAddress

                    if (isNeedUpdatePaymentList) {
                        // The panel models are cleared first, then the methods are fetched for the
                        // current review with only the new country set as its address.
                        setState { copy(paymentPanelMethodModels = null) }
                        val paymentTypeWrapper = payWithDataSource.getAllPaymentMethod(
                            uiState.value.orderReviewModel?.copy(
                                shippingAddress = ShippingAddress(countryCode = address.countryCode)
                            )
                        )
                        // Keeps the current selection when the new list still offers it; otherwise
                        // an empty wrapper is used.
                        val addressModel =
                            paymentTypeWrapper.paymentMethodModels.getPaymentTypeWrapper(
                                uiState.value.selectedPaymentType
                            ) ?: PaymentTypeWrapper()

                        Timber.i("SelectAddress: last addressId=${uiState.value.shippingAddressId}")
                        // On the first address only, the payment is preselected from the review
                        // and the last purchase; once an address was set, this stays empty.
                        val preselectedPaymentTypeWrapper:PaymentTypeWrapper=
                                                if (uiState.value.shippingAddressId == null) {
                                                    val preselectedModel: OrderReviewModel? =
                                                        uiState.value.orderReviewModel
                                                    preselectedModel?.let {
                                                        shipToDataSource.getSelectPayment(
                                                            it,
                                                            uiState.value.lastPurchaseResponse,
                                                            paymentTypeWrapper
                                                        )
                                                    } ?: PaymentTypeWrapper()
                                                }else{
                                                    PaymentTypeWrapper()
                                                }

                        // The preselection wins over the kept selection; with neither, the
                        // selection is cleared.
                        val finalPayWith = when{
                                            preselectedPaymentTypeWrapper.isPaymentSelected() -> preselectedPaymentTypeWrapper
                                            addressModel.isPaymentSelected() -> addressModel
                                            else-> PaymentTypeWrapper()
                                        }


                        if (finalPayWith.isPaymentSelected()) {
                            setState {
                                copy(
                                    isSubscription = when {
                                        !isNoShippingAddress -> isSubscription
                                        preselectedPaymentTypeWrapper.isPaymentSelected() -> null
                                        else -> isSubscription
                                    },
                                    selectedPaymentType = finalPayWith,
                                    showSelectPaymentError = false
                                )
                            }
                            payWithDataSource.updatePaymentPanel(paymentTypeWrapper)
                        } else {
                            setState { copy(selectedPaymentType = PaymentTypeWrapper()) }
                        }

                    }
                    // The ship-to country, address and home delivery id are set and the pickup
                    // locker cleared before the review request, so orderPreviewInfoParam below
                    // already uses them.
                    setState {
                        copy(
                            shipToData = shipToData?.copy(countryCode = address.countryCode),
                            selectedPickupLocker = null,
                            address = address,
                            selectedHomeDeliveryAddressId =address.addressId
                        )
                    }

                    orderReviewEffect.switchToHomeDelivery()

                    val info = orderPreviewInfoParam
                    // The earlier review, whose values the report compares the new one against.
                    val oldModel = uiState.value.orderReviewModel
                    // The request is limited to 15 seconds; a timeout lands in the failure branch
                    // with the other errors.
                    val model: OrderReviewModel = withTimeout(15_000) {
                        shipToDataSource.getOrderReview()
                    }

                    // The payment methods are fetched again when the review requires it or the
                    // country changed. The payment type is reset only for the first address.
                    if (!model.needRefreshPaymentList(
                            uiState.value.orderReviewModel
                        ) && !isNewCountry
                    ) {
                        shipToDataSource.initParseOrderReview(
                            model,
                            isFromSelectAddress = true
                        )
                    } else {
                        val paymentTypeWrapper =
                            payWithDataSource.getAllPaymentMethod( model )
                        shipToDataSource.initParseOrderReview(
                            model,
                            isFromSelectAddress = true,
                            resetPaymentType = isNoShippingAddress
                        )
                        payWithDataSource.updatePaymentPanel(paymentTypeWrapper)

                    }
                    CheckoutCustomer.setUserProfile(model.isNewCustomer == true)
                    // The earlier review's subscribable flag and address id are the baseline.
                    // Without an earlier review the new flag is used, so nothing counts as
                    // changed.
                    reportOrderReview(
                        info,
                        model, oldModel.let { if (it != null) it.subscribable else model.subscribable },
                        oldModel?.shippingAddress?.addressId
                    )
                }
                result.onSuccess {
                    orderReviewUIEffectState.setRefreshed()
                }
                result.onFailure { error ->
                    orderReviewUIEffectState.setRefreshed()
                    // As in getOrderReviewR, the gift card state is rebuilt from the last review
                    // and the error toast is sent, here with no option to suppress it.
                    reportError()
                    actionctionDelegate?.invoke(error.getCheckoutErrorToastEvent())
                }
            }

        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun logAddShippingInfo(shippingAddress: Address, isEdit: Boolean) {
        // Logs only when the address id differs from the current one or the same address was
        // edited. The logged review is the current one with just the country replaced.
        val originShippingAddr = uiState.value.orderReviewModel?.shippingAddress
        uiState.value.orderReviewModel?.copy(
            shippingAddress = originShippingAddr?.copy(
                countryCode = shippingAddress.countryCode
            )
        )?.let { orderReviewModel ->
            if (shippingAddress.addressId == originShippingAddr?.addressId?.toString()
                && !(shippingAddress.addressId == originShippingAddr?.addressId?.toString()
                && isEdit)
            ) {
                return // never edited shipping address or failed to edit shipping address

            }
            logShippingInfo(orderReviewModel)
        }
    }

    /**
     * Compares with the state's shippingCountryCode field, so a null selection differs from any
     * known country.
     */
    fun isNewCountrySelected(selectedCountryCode: String?): Boolean {
        return uiState.value.shippingCountryCode != selectedCountryCode
    }

    /**
     * The session is cleared after the base class cleanup, ending the gift card state when the
     * screen's view model ends.
     */
    override fun onCleared() {
        try {
            super.onCleared()
            giftCardSession?.clearSession()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCleared", e, "Checkout")
        }
    }

    /**
     * Express orders show shipping whenever an available line exists; other orders need a
     * shipping-visible review and an address.
     */
    fun showShippingCost(): Boolean {
        return if (uiState.value.isExpressFlow)
            !uiState.value.orderReviewModel?.getAvailableLineItems().isNullOrEmpty()
        else
            uiState.value.orderReviewModel?.showShipping() == true
            && uiState.value.shippingAddressId != null
    }

    /**
     * The map's last service id wins over the cart's pickup service. The result is returned only
     * when the current review offers it, otherwise null.
     */
    fun getPickupShippingServiceId(): String? {
        val pickupServiceID = SharedShippingRegionalInfo.cartShippingPickupService
        val lastPickupServiceID = uiState.value.lastServiceIdOfOpenMap
        val shippingServiceID = lastPickupServiceID ?: pickupServiceID
        val shippingServiceList = uiState.value.orderReviewModel?.shippingMethods?.let { methods ->
            methods.mapNotNull {
                it?.serviceID?.toString()
            }
        }
        return if (shippingServiceList?.contains(shippingServiceID) == true) {
            shippingServiceID
        } else {
            null
        }
    }

    /** Whether the current preview offers at least one home delivery method. */
    val hasHomeDeliveryOption: Boolean
        get() = uiState.value.orderReviewModel?.shippingMethods?.any { it.isHome() } == true

    /** Whether the current preview offers methods and all of them are pickup methods. */
    val hasPickupOnly: Boolean
        get() = uiState.value.orderReviewModel?.shippingMethods?.filterNotNull()
            ?.let { methods -> methods.isNotEmpty() && methods.all { it.isPickup() } } == true

    /**
     * Uses the same id choice as getPickupShippingServiceId but looks the method up in the shared
     * regional map without checking the review.
     */
    fun getPickupShippingServiceInfo(): ShippingMethod? {
        val pickupServiceID = SharedShippingRegionalInfo.cartShippingPickupService
        val lastPickupServiceID = uiState.value.lastServiceIdOfOpenMap
        val shippingServiceID = lastPickupServiceID ?: pickupServiceID
        val shippingMethodMap =
            SharedShippingRegionalInfo.getShippingMethodMap(shippingServiceID)
        Timber.tag("AlexPickupServiceId").i(
            "previous pickup service id %s, shipping method %s",
            shippingServiceID,
            shippingMethodMap
        )
        return shippingMethodMap
    }

    /**
     * Without an address, or with an express address error, the flow switches to simple checkout
     * carrying the address. Otherwise the address is created first and the new id is passed on; a
     * creation error also falls back to passing the address.
     */
    fun createAddressAndRedirect(address: ShippingAddress?) {
        val isAddressEmpty = address == null
        val isExpressAddressInvalid = uiState.value.isExpressAddressValidateError == true
        if (isAddressEmpty || isExpressAddressInvalid) {
            actionctionDelegate?.invoke(CheckoutAction.SwitchToSimpleCheckout(null, address))

        } else {
            CheckoutKoinContext.get().get<AddressApi>().createAddress(address.toAddress())
                .compose(schedulers()).subscribe(
                    {
                        // the response body is the new address id wrapped in quotes
                        var addressId = it.string()
                        // Strips the first and last characters, so a body of "\"123\"" becomes
                        // "123".
                        addressId = addressId.substring(1, addressId.length - 1)
                        setState {
                            copy(
                                selectedHomeDeliveryAddressId = addressId
                            )
                        }
                        actionctionDelegate?.invoke(CheckoutAction.SwitchToSimpleCheckout(addressId))
                    },
                    {
                        actionctionDelegate?.invoke(CheckoutAction.SwitchToSimpleCheckout(null, address))
                    }
                )
        }
    }

    /**
     * Turns the refreshing indicator on or off; errors are reported.
     */
    fun showLoading(enable: Boolean) {
        try {
            if (enable) {
                orderReviewUIEffectState.setRefreshing()
            } else {
                orderReviewUIEffectState.setRefreshed()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLoading", e, "Checkout")
        }
    }

    /**
     * Returns whether the payment list is collapsed and how many items to show. With a collapsed
     * config for the customer type and the selected payment in the panel, the count is
     * directDisplayedLineItems + 1; for example 3 gives 4. Otherwise the configured item count is
     * kept.
     */
    fun getPaymentEnhancementShowInfo(): Pair<Boolean, Int> {
        val data = uiState.value
        val paymentPanelMethodModels = data.paymentPanelMethodModels ?: emptyList()
        val config = CheckoutKoinContext.get().get<PrepayConfig>()
        val countryCode = data.orderReviewModel?.shippingAddress?.countryCode ?: ""
        var paymentItemsNumber = config.getPaymentItemsNumber(countryCode)
        val paymentViewEnhancementNumber = config.getPaymentViewEnhancementNumber(countryCode)

        val paymentEnhancementInfo: PaymentEnhancementCustomerInfo? = if (data.orderReviewModel?.isNewCustomer == true) {
            paymentViewEnhancementNumber?.newCustomer
        } else {
            paymentViewEnhancementNumber?.returningCustomer
        }

        val isAllParamsSatisfied = paymentViewEnhancementNumber != null && paymentEnhancementInfo != null

        // Needs both the enhancement config and the entry for new or returning customers, and a
        // view type of "collapsed", ignoring case.
        val shouldMakeDefaultLineItemAsDisplayed = isAllParamsSatisfied &&
                "collapsed".equals(
                    paymentEnhancementInfo?.viewType,
                    ignoreCase = true
                )
        if (shouldMakeDefaultLineItemAsDisplayed &&
            paymentPanelMethodModels.hasMethod(data.selectedPaymentType.paymentTypeForDisplay ?: "")
        ) paymentItemsNumber =
            (paymentEnhancementInfo?.directDisplayedLineItems ?: 0) + 1
        return Pair(shouldMakeDefaultLineItemAsDisplayed, paymentItemsNumber)
    }
}
