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

/**
 * Every service except giftCardSession defaults to a Koin lookup made at construction time.
 * productService comes from the global Koin context and the others from CheckoutKoinContext.
 * giftCardSession has no default, so callers must always pass it.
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
     * Each wrapped accessor in this class follows the same pattern: it reports failures under the
     * "Checkout" tag, then returns a fallback (null or false) or rethrows as shown.
     */
    var productService: ProductService = productService
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductService", e, "Checkout")
                // After the exception is reported, null!! throws a NullPointerException, so a
                // failed read still fails for the caller instead of returning a value.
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

    companion object : CheckoutComponent {
        const val HOSTURL = "https://checkout.store.example"

        private const val SCREEN_WIDTH = 375
        private const val SCREEN_HEIGHT = 812
        private const val COLOR_DEPTH = 24

        private const val REWARDS_AGREEMENT = 2

        const val SHIPPING_ADDR_TYPE = 0

        const val SENDPRODUCTREVIEW = true

        /**
         * "Adyen_KCP_CreditCard" appears in both this set and KCPAccountPaymentUI, so a check
         * against one set does not exclude the other.
         */
        private val KCPAccountType = setOf("KCP_CC", "KCP_BT", "KCP_PC", "Adyen_KCP_CreditCard")
        private val KCPAccountPaymentUI = setOf("Adyen_KCP_NaverPay", "Adyen_KCP_CreditCard", "Adyen_KoreanOnlineBanking")

        /**
         * The Koin lookup runs once, when the companion is initialised, and it is outside the try.
         * A lookup failure surfaces during class initialisation. The getter only guards reads of
         * the stored value.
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
         * This lives in the companion so the locker check can run without a view model instance.
         * isILFlow applies it to the current shipping country.
         */
        fun shouldUseILFlow(countryCode: String): Boolean {
            return try {
                CheckoutEvents.lockerCountries.contains(countryCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("shouldUseILFlow", e, "Checkout")
                false
            }
        }
    }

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
     * The result changes as soon as the ship-to country on the UI state changes, so it should be
     * re-read rather than cached.
     */
    fun isILFlow(): Boolean {
        return try {
            shouldUseILFlow(getShippingCountryCode())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isILFlow", e, "Checkout")
            false
        }
    }

    /**
     * Only oneLockerCountries is checked here. Whether the country is also in lockerCountries is
     * not considered.
     */
    fun isInOneLockerCountry(shippingCountryCode: String): Boolean {
        return try {
            CheckoutEvents.oneLockerCountries.contains(shippingCountryCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isInOneLockerCountry", e, "Checkout")
            false
        }
    }

    /**
     * A country counts here only if it is in lockerCountries and not in oneLockerCountries.
     * Together with isInOneLockerCountry, this means a country in neither list returns false from
     * both checks.
     */
    fun isInMultiLockerCountry(shippingCountryCode: String): Boolean {
        return try {
            !CheckoutEvents.oneLockerCountries.contains(shippingCountryCode)
                    && CheckoutEvents.lockerCountries.contains(shippingCountryCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isInMultiLockerCountry", e, "Checkout")
            false
        }
    }

    /**
     * Ship-to data on the current UI state takes priority. When there is none yet, the code falls
     * back to the shared regional country code.
     */
    fun getShippingCountryCode() =
        uiState.value.shipToData?.countryCode ?: SharedShippingRegionalInfo.getCountryCode()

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
    internal val giftCardSession: GiftCardSessionRepository? = giftCardSession
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getGiftCardSession\$checkout_release", e, "Checkout")
                null
            }
        }

    init {
        // Reacts to gift card session events for the lifetime of the view model.
        viewModelScope.launch {
            // The init block sits below the giftCardSession property, so its backing field is
            // already set when collection starts. Moving this block above that property would make
            // the read return null, and the !! would throw.
            this@OrderReviewViewModel.giftCardSession!!.sessionEvent.collect(SessionEventCollector(this@OrderReviewViewModel))
        }
    }

    private var orderReviewResult: OrderReviewModel? = null
    private var shippingMethodList: List<ShippingMethodModel>? = null
    private var isMadaCvvValid = false
    private var madaCvvTokenizeHandler: (suspend () -> CardCvvTokenizeResult)? = null

    /**
     * This is open so subclasses can report a different flow name. The base view model uses
     * "simple checkout".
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
     * Subclasses may override this flag. The try only guards the field read and falls back to
     * false.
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
    private var hadCheckCurrency = false

    /**
     * lazy caches whatever the block returns. If creation fails once, showToast stays null for the
     * life of the view model and creation is never retried.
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
    protected var customsInfoId: String? = null

    var placeOrderResult: MutableLiveData<ViewData<PlaceOrderResponse>> = MutableLiveData()
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPlaceOrderResult", e, "Checkout")
                // Same pattern: the failure is reported and then a NullPointerException is thrown,
                // because this property's type is non-null.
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
     * This MutableLiveData starts with no value, so observers get nothing until the first post or
     * set.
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
    protected var inGooglePayProcess: Boolean = false
    private val actionctionDelegate: Delegate1<CheckoutAction> = Delegate1.create()
    private var toShowCheckoutErrors = false

    protected val onLoaded = Delegate.create()

    protected var isPlaceOrderEnable = true
    protected var isTermsAndConditionsConfirmed = true

    protected val orderLiveData = MutableLiveData<Order>()
    private val termsAndConditionsLiveData = MutableLiveData<Boolean>()
    val context = GlobalContext.get().get<Application>()
    private val placeOrderAccount_delegate = lazy {
        try {
            Delegate1.create<PaymentAccountModel>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("placeOrderAccount_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }
    /**
     * Same rule as showToast: the delegate is created on first access, and a failed creation
     * leaves null cached for later reads.
     */
    val placeOrderAccount by placeOrderAccount_delegate
    private val alipayPlaceOrder_delegate = lazy {
        try {
            Delegate.create()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("alipayPlaceOrder_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }
    /**
     * As with placeOrderAccount, a failed Delegate.create() is cached as null and never retried.
     */
    val alipayPlaceOrder by alipayPlaceOrder_delegate
    private var beginCheckoutIsNewCustomerEventTracked: Boolean = false
    /**
     * This starts at -1, which no real non-negative amount will ever equal, so the first amount
     * that gets compared always counts as changed.
     */
    private var previousGooglePayAmount = -1
    protected var shippingInfoEventStep = ""

    val orderReviewUIEffectState = OrderReviewUIEffectState()
    private val orderReviewEffect = OrderReviewEffect()
    val shipToDataSource = ShipToDataSource(this)
    val payWithDataSource = PayWithDataSource(this)
    val expressPaypalDataSource = ExpressPayDataSource(this)
    protected val shippingServiceTrackingRef = ShippingServiceTrackingRef()
    protected val cmsDataSource = CmsDataSource()
    val ksaOrderDataSource = OrderDataSource()
    open val orderDataSource = OrderDataSource()
    private val cartViewModel = get<CartViewModel>()
    private val dialogTag = "CheckoutLandingAutoPopup"

    /**
     * These shared flows use the default settings: no replay and no buffer. Emitting while nothing
     * is collecting drops the value. Emitting while collectors are active suspends until each of
     * them has received it.
     */
    private val _onCreditCardExpireDateUpdated = MutableSharedFlow<Pair<String, String>>()
    val onCreditCardExpireDateUpdated = _onCreditCardExpireDateUpdated.asSharedFlow()

    private val _onInvalidExpirationDate = MutableSharedFlow<Unit>()
    val onInvalidExpirationDate = _onInvalidExpirationDate.asSharedFlow()

    private val _onUpdateExpirationDateError = MutableSharedFlow<String>()
    val onUpdateExpirationDateError = _onUpdateExpirationDateError.asSharedFlow()

    /**
     * This is protected so subclasses can emit into it, but no public read-only view of it is
     * exposed here.
     */
    protected val _onCreditCardUpdated = MutableSharedFlow<Unit>()

    /**
     * Loading starts as false. A StateFlow holds a single current value, so new collectors receive
     * it at once.
     */
    private val _loadingState = MutableStateFlow(false)
}
