package com.melvovan.mobile.product.pdp.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.response.NextOrderBundleResponse
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.IntentHandlerContext
import com.melvovan.mobile.product.pdp.compose.model.PdpBuyBoxIntentHandler
import com.melvovan.mobile.product.pdp.compose.model.PdpIntent
import com.melvovan.mobile.product.pdp.compose.model.PdpIntentCallback
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntentHandler
import com.melvovan.mobile.product.pdp.compose.model.PdpSideEffect
import com.melvovan.mobile.product.pdp.compose.model.PdpStateUpdateIntentHandler
import com.melvovan.mobile.product.pdp.compose.model.PdpStickyUiIntentHandler
import com.melvovan.mobile.product.pdp.compose.model.PdpStickyUiState
import com.melvovan.mobile.product.pdp.compose.model.SimilarProductsState
import com.melvovan.mobile.product.pdp.compose.model.StickyIntentHandlerContext
import com.melvovan.mobile.product.pdp.model.PdpComprehensive
import com.melvovan.mobile.product.pdp.model.ProductVideo
import com.melvovan.mobile.product.pdp.model.QuickActionForWishlist
import com.melvovan.mobile.product.pdp.model.SponsoredCarouselItems
import com.melvovan.mobile.product.pdp.model.StockStatusRelatedLayout
import com.melvovan.mobile.product.pdp.model.SubscriptionModel
import com.melvovan.mobile.product.preload.ProductLoader
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.product.qna.ui.ToastState
import com.melvovan.mobile.product.wishlist.IWishListService
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

open class ProductDetailViewModel(
    private val productDetailService: IProductDetailService,
    private val wishlistService: IWishListService,
) : CoroutinesViewModel(), ProductComponent, ProductApi {

    companion object {
        const val DISCOUNT_TYPE_PROMO_CODE = 8
        const val MAX_SIMILAR_ITEMS_COUNT = 6
        /**
         * Both quantity flows start at this value, and buyingQuantity uses it as its initial
         * value.
         */
        const val MIN_BUYING_QUANTITY = 1
        /**
         * 10000 ms is 10 seconds.
         */
        private const val NOTIFY_ME_STATUS_TRUST_WINDOW_MS = 10000L
        const val PDP_IMPRESSION = "pdp_impression"

        // Builds the view model with services resolved from the product Koin context
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ProductDetailViewModel(
                    ProductKoinContext.get().get<IProductDetailService>(),
                    ProductKoinContext.get().get<IWishListService>(),
                )
            }
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var comprehensiveResponse: PalResponse<PdpComprehensive>

    private val onAddToOrderSuccess = Delegate()

    private val onAddToOrderFailed = Delegate1<Throwable>()

    private val currentPid = MutableLiveData<String>()

    private val wishlistLiveData = MutableLiveData<ViewData<QuickActionForWishlist, Throwable>>()

    private val nextOrderBundle = MutableStateFlow<NextOrderBundleResponse>(NextOrderBundleResponse())

    private val customerOrderHistory = MutableStateFlow<GetRecentPurchaseInfoQuery.Data?>(null)

    /**
     * An empty string means no auto-ship frequency has been chosen yet.
     */
    private val selectedASFrequencyId =
        MutableLiveData("")

    private val autoShipAndSaveSelected = MutableStateFlow(false)

    /**
     * Null means no add-to-cart from the floating button has happened yet.
     */
    private val atcByFloatingBtn = MutableLiveData<Boolean>(null)

    private val isMelatonin = MutableLiveData(false)

    //checkBox for add to next order is checked
    private val addToNextOrderSelected = MutableLiveData(false)

    val subscriptionModel = SubscriptionModel()

    private val sharingStarted = SharingStarted.WhileSubscribed()

    /**
     * With no next-order bundles this is always OneTimeShippingOnly, even if auto-ship is
     * selected. It starts eagerly, so buyingQuantity can read the current mode without waiting for
     * a collector.
     */
    val buyingSectionMode: StateFlow<BuyingMode> =
        nextOrderBundle.combine(autoShipAndSaveSelected) { nextOrderBundleResponse, isAutoShipAndSaveSelected ->
            if (nextOrderBundleResponse.nextOrderBundle.nextOrderBundles.isEmpty()) {
                BuyingMode.OneTimeShippingOnly
            } else if (isAutoShipAndSaveSelected) {
                BuyingMode.AutoShip
            } else {
                BuyingMode.OneTime
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = BuyingMode.OneTimeShippingOnly,
        )

    /**
     * This stays false until something collects it. With WhileSubscribed it stops when the last
     * collector leaves.
     */
    private val addToNextOrderEnabled: StateFlow<Boolean> =
        nextOrderBundle.map {
            it.nextOrderBundle.nextOrderBundles.isNotEmpty()
        }.stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = false,
        )

    val buyingQuantityOneTime = MutableStateFlow(MIN_BUYING_QUANTITY)

    val buyingQuantityAS = MutableStateFlow(MIN_BUYING_QUANTITY)

    private val preLoader = ProductLoader()

    /**
     * Only AutoShip uses the auto-ship quantity. OneTime and OneTimeShippingOnly share the
     * one-time quantity, so switching modes keeps each count. For example, one-time 3 and AS 2 in
     * AutoShip gives 2, and switching back gives 3.
     */
    val buyingQuantity: StateFlow<Int> =
        combine(buyingSectionMode, buyingQuantityOneTime, buyingQuantityAS) { mode, buyingQuantityOneTime, buyingQuantityAS ->
            if (mode != BuyingMode.AutoShip) {
                buyingQuantityOneTime
            } else {
                buyingQuantityAS
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = MIN_BUYING_QUANTITY,
        )

    private val productPurchasedRecord: MutableSet<String> = mutableSetOf()

    /**
     * This is recomputed only when customerOrderHistory emits. It reads currentPid and
     * productPurchasedRecord at that moment, so changing either alone does not update it. A null
     * pid gives false.
     */
    private val hideTrailPriceByPurchased: StateFlow<Boolean> =
        customerOrderHistory.map {
            currentPid.value?.let { pid -> productPurchasedRecord.contains(pid) } ?: false
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly, initialValue = false
        )

    private val videoState: MutableLiveData<ProductVideo> = MutableLiveData(ProductVideo())

    // Sponsored products state
    private val sponsoredProductsState = MutableLiveData<ViewData<SponsoredCarouselItems, Throwable>>()

    private val isTabBarOverlayVisible: MutableState<Boolean> = mutableStateOf(false)

    private val isDisplayBackToTop: MutableState<Boolean> = mutableStateOf(false)

    private val preferenceSubscriber = PreferenceSubscriber.getInstance()

    private val promoCodeManager: PromoCodeManager by inject()

    private val promoCodeSubscription: Flow<PromoCodeManager.PromoCodeEvent<String>> = emptyFlow()

    private val cclSubscription: Disposable = Disposables.empty()

    private val palApi: PalApi by acquire(MelvovanServicesHost.BASE_PAL_WEB)

    private val replacementProductLiveData = MutableStateFlow(SimilarProductsState())

    private val stockStatusRelatedLayout: StateFlow<StockStatusRelatedLayout> =
        MutableStateFlow(StockStatusRelatedLayout())

    private var firstView = true

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value.
     * With no collectors the value is lost.
     */
    val _sideEffect = MutableSharedFlow<PdpSideEffect>()

    private val sideEffect: SharedFlow<PdpSideEffect> = _sideEffect.asSharedFlow()

    /**
     * Region ids are read once, when the view model is built.
     */
    private var regionIds: Map<String, String> = PreferenceSubscriber.getInstance().getRegionIds()

    private var notifyMeResult: Boolean? = null

    /**
     * Volatile makes each read and write visible across threads. A read-modify-write such as ++ is
     * still two separate steps.
     */
    @Volatile
    private var notifyMeMutationVersion = 0

    @Volatile
    private var lastNotifyMeMutationAt = 0L
    /**
     * Keyed by notify-me mutation version. The concurrent map allows access from several threads
     * without the caller locking.
     */
    private val versionLogged = ConcurrentHashMap<Int, Boolean>()

    private val similarItemsLogLock = Any()

    private var needLogSimilarItems = false
    //sticky start
    private val _stickyUiState = MutableStateFlow(PdpStickyUiState())
    private val stickyUiState = _stickyUiState.asStateFlow()
    private val _uiState = MutableStateFlow(
        PdpUiState(),
    )
    val uiState = _uiState.asStateFlow()

    /**
     * interactionHandler is read when onIntent runs, not when this object is built. A callback
     * fired while the handlers are being constructed would reach it before it is assigned.
     */
    private val pdpIntentCallback = object : PdpIntentCallback {
        override fun onIntent(intent: PdpIntent) {
            interactionHandler.handle(intent)
        }
    }

    private var blockingApiCalling: Boolean = false

    private var willNotifyMe = false

    private val compositeDisposable = CompositeDisposable()

    private val productDetailKtCache = MutableStateFlow<ProductDetailBeanV3?>(null)

    /**
     * intentHandlerContext is built before interactionHandler. No handler may send an intent
     * through the callback during construction.
     */
    private val intentHandlerContext = IntentHandlerContext(_uiState, _sideEffect, pdpIntentCallback)

    /**
     * This shares _sideEffect with intentHandlerContext, so sticky and regular handlers emit into
     * one stream.
     */
    private val stickyIntentHandlerContext = StickyIntentHandlerContext(_stickyUiState, _sideEffect)

    private var isDetailFromCache: Boolean = false

    /**
     * All four handlers are built on the contexts above. Every state write goes to _uiState or
     * _stickyUiState, and every side effect goes to the shared _sideEffect.
     */
    val interactionHandler = PdpInteractionIntentHandler(intentHandlerContext)

    val buyBoxHandler = PdpBuyBoxIntentHandler(intentHandlerContext)

    val stateHandler = PdpStateUpdateIntentHandler(intentHandlerContext)

    val stickyUiHandler = PdpStickyUiIntentHandler(stickyIntentHandlerContext)

    private val curatedDrawerToast: MutableState<ToastState?> = mutableStateOf(null)

}
