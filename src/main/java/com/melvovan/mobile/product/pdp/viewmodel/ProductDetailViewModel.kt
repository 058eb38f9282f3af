/*
 * Keeps a product detail screen's state in one MutableStateFlow of PdpUiState, which the screen
 * reads through uiState, and fills it from RxJava service calls, coroutine API calls and objects
 * resolved from Koin. A current product id held in a LiveData drives loadPDPData, which starts the
 * detail, price, next-order, delivery-date and index requests; each writes its own fields back
 * into the state, mostly through update. Derived flows for the buying mode, the add-to-next-order
 * flag, the active quantity and the trial-price flag are combined from that state and from
 * separate toggles, then copied into the buy box by collectors started in init. Screen intents go
 * to four handler objects that share lambdas to read and replace the state and to emit one-off
 * side effects. Rx subscriptions sit in a CompositeDisposable and are released in onCleared,
 * together with the preference and cart-sync listeners.
 */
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
import android.content.Context
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.postpay.preferences.SyncCclEvent
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxUiState
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyButtonStyle
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.service.prepay.ICartViewModel
import com.melvovan.mobile.product.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import android.os.SystemClock
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.getBuyNowEnabledJson
import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.content.pdp.model.discount.SelectedPurchaseItem
import com.melvovan.mobile.content.pdp.model.discount.SelectedSubscriptionItem
import com.melvovan.mobile.content.pdp.model.data.GroupAttrValue
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.ext.isOutOfStockStatus
import com.melvovan.mobile.product.graphql.service.GraphqlService
import com.melvovan.mobile.product.pdp.compose.model.pal.Trial
import com.melvovan.mobile.product.pdp.helper.isDiscontinuedOrProhibit
import com.melvovan.mobile.product.pdp.helper.isSubscribable
import com.melvovan.mobile.product.pdp.model.DiscountType
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.ext.productApiService
import com.melvovan.mobile.product.pdp.compose.model.pal.PriceCompareType
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.compose.model.HttpInfo
import com.melvovan.mobile.product.preload.toPreloadCache
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.text.toIntOrNull
import kotlinx.coroutines.launch
import unnamed.getOutOfStackState
import com.melvovan.mobile.base.exception.ProductDetailNonFatalException
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.network.getErrorMessage
import com.melvovan.mobile.product.network.request.AddToNextOrderRequest
import com.melvovan.mobile.product.network.response.OperationResult
import com.melvovan.mobile.product.pdp.helper.AddToOrderFailedException
import com.melvovan.mobile.product.pdp.helper.setDefaultPcodeFlag
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.content.pdp.model.discount.Frequency
import com.melvovan.mobile.product.network.request.RecentlyViewedRequestForm
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.service.prepay.model.Module
import kotlin.math.max
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.product.home.CustomerState
import com.melvovan.mobile.product.home.models.CustomerProfile
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.pdp.compose.buybox.pal.toBuyBoxUiState
import com.melvovan.mobile.product.pdp.compose.model.pal.toPriceCompareType
import com.melvovan.mobile.product.pdp.helper.isProductAvailable
import com.melvovan.mobile.product.pdp.model.disableAllFlashDealToolTips
import android.app.Application
import com.melvovan.mobile.product.pdp.compose.BundlePrice
import kotlin.math.roundToInt
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.pdp.view.ImagePreviewHelper
import com.melvovan.mobile.product.network.launchRequest
import com.melvovan.mobile.product.pdp.compose.ProductGalleryState
import com.melvovan.mobile.product.pdp.helper.assembleImageURLFromCatalogParts
import com.melvovan.product.graphql.type.FreeShippingThresholdInput
import com.melvovan.mobile.product.pdp.compose.LastOrder
import com.melvovan.mobile.product.pdp.helper.unbuyableCategory
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.pdp.model.data.ComboOffer
import com.melvovan.mobile.content.pdp.model.data.PaymentAndShippingMethodIconList
import com.melvovan.mobile.content.pdp.model.data.PaymentMethod
import io.reactivex.Observable
import kotlinx.coroutines.Job
import java.util.Locale
import javax.inject.Inject
import android.os.Bundle
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogether
import com.melvovan.mobile.product.pdp.viewmodel.WishListUseCase.getWishListFolders

/** Runs [block], reporting any exception under [methodName] and returning null instead. */
private inline fun <T> handleExecute(methodName: String, block: () -> T): T? {
    // Only Exception subclasses are caught here; other Throwables still propagate. Callers that
    // need a non-null answer add an elvis default, so isDetailFromCache, for example, turns a
    // caught failure into false.
    return try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(methodName, e, "Product")
        null
    }
}

/**
 * The class is open and groupingAPI is its one open member, so a subclass can swap only the
 * grouping request. The two services come in through the constructor; every other collaborator is
 * pulled from Koin or from the injected component while the instance is built.
 */
open class ProductDetailViewModel(
    private val productDetailService: IProductDetailService,
    internal val wishlistService: IWishListService,
) : CoroutinesViewModel(), ProductComponent, ProductApi {

    companion object {

        /**
         * Discount type code that getPalPrice compares with the price response's discountType when
         * deciding whether to show the ship-free banner.
         */
        const val DISCOUNT_TYPE_PROMO_CODE = 8
        /**
         * Number of similar items requested from the replacement endpoint when isIclPdpEnabled is
         * off; getMaxCount uses 10 when it is on.
         */
        const val MAX_SIMILAR_ITEMS_COUNT = 6
        const val MIN_BUYING_QUANTITY = 1
        private const val NOTIFY_ME_STATUS_TRUST_WINDOW_MS = 10000L
        const val PDP_IMPRESSION = "pdp_impression"

        // Builds the view model with services resolved from the product Koin context
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            // Each run of the initializer resolves both services from ProductKoinContext, so both
            // must be registered there before the first ViewModelProvider lookup of this class.
            initializer {
                ProductDetailViewModel(
                    ProductKoinContext.get().get<IProductDetailService>(),
                    ProductKoinContext.get().get<IWishListService>(),
                )
            }
        }


        private const val EXCEPTION_MODULE_NAME = "Product"

        /**
         * Upper bound of both quantity ranges when neither the product nor the subscription gives
         * a positive limit.
         */
        private const val DEFAULT_MAX_QUANTITY = 144
        /**
         * Lower bound of both quantity ranges when the product's minQuantity is missing or not
         * positive.
         */
        private const val DEFAULT_MIN_QUANTITY = 1

        private const val TAG = "Product"
        /**
         * Offer name that isBogoCertain compares with; the match is case-sensitive, so a lowercase
         * name does not count as BOGO.
         */
        private const val BOGO = "BOGO"

        // Tags for analytic metadata
        private const val INTERNAL_SITE_SEARCH = "INTERNAL_SITE_SEARCH"
        private const val INTERNAL_SITE_SEARCH_AB = "INTERNAL_SITE_SEARCH|AB"

    }


    /**
     * The initial buy box already carries the Buy Now visibility, computed once at construction
     * from the country JSON and the config flag.
     */
    private val _uiState = MutableStateFlow(
        PdpUiState(
            buyBoxUiState = BuyBoxUiState(isBuyNowButtonVisible = isBuyNowButtonVisible())
        )
    )
    /**
     * The JvmName gives the property getter a different JVM name from the getUiState override just
     * below, which returns the same flow.
     */
    @get:JvmName("uiStateValue")
    val uiState: StateFlow<PdpUiState> = _uiState.asStateFlow()

    override fun getUiState(): StateFlow<PdpUiState> = uiState

    /**
     * Fired after a successful add-to-next-order request; listeners attach through
     * getOnAddToOrderSuccess.
     */
    private val onAddToOrderSuccess = Delegate.create()
    /**
     * Fired with the error when adding to the next order fails. A response whose succeeded is not
     * true also arrives here, as an AddToOrderFailedException.
     */
    private val onAddToOrderFailed = Delegate1.create<Throwable>()

    /**
     * Renamed for the JVM so its getter does not clash with the getCurrentPid override that
     * returns this same LiveData.
     */
    @get:JvmName("currentPidLiveData")
    val currentPid = MutableLiveData<String>()

    /**
     * Recent purchase info for the signed-in customer. getOrderHistory fills it, logout replaces
     * it with an empty Data, and bindBuyBoxDerivedState combines it with the subscription into
     * lastOrder.
     */
    internal val customerOrderHistory = MutableStateFlow<GetRecentPurchaseInfoQuery.Data?>(null)
    /**
     * Holds the preloaded product that requestProductDetail shows before the network result
     * arrives; handed out as a mutable flow through getProductDetailKtCache.
     */
    private val productDetailKtCache = MutableStateFlow<ProductDetailBeanV3?>(null)

    internal val wishlistLiveData =
        MutableLiveData<ViewData<QuickActionForWishlist, Throwable>>()
    /**
     * Next auto-ship order bundle, or null when logged out or when its request fails. It feeds
     * addToNextOrderEnabled and is mirrored into the buy box.
     */
    private val nextOrderBundle = MutableStateFlow<NextOrderBundleResponse?>(null)
    /**
     * True while the auto-ship-and-save option is chosen. It picks which of the two quantity flows
     * is active and is one input of the buying mode.
     */
    private val autoShipAndSaveSelected = MutableStateFlow(false)
    private val atcByFloatingBtn = MutableLiveData(false)

    /**
     * Set true when the loaded product has a non-blank regionalWarning, and false when a detail
     * load fails.
     */
    private val isMelatonin = MutableLiveData(false)

    /**
     * Whether the add-to-next-order option is chosen. A collector in init mirrors it into the buy
     * box, and updateBuyButtonStyle reads it.
     */
    private val addToNextOrderSelected = MutableLiveData(false)
    @get:JvmName("subscriptionModelInstance")
    val subscriptionModel = SubscriptionModel().apply {
        setViewModel(this@ProductDetailViewModel)
        setScope(viewModelScope)
    }

    /**
     * Eager sharing starts every derived StateFlow below at construction and keeps it running
     * until viewModelScope is cancelled, so reading .value gives a current answer even with no
     * collector.
     */
    private val sharingStarted = SharingStarted.Eagerly

    /**
     * Each input is mapped and de-duplicated first, so unrelated state changes do not re-run
     * resolveBuyingSectionMode; the result stays null until a product has loaded successfully.
     * Example: an in-stock product with a subscribable subscription and the toggle on gives
     * AUTO_SHIP_AND_SAVE, while the same product with the price still loading gives
     * NO_AUTO_SHIP_AND_SAVE.
     */
    internal val buyingSectionMode = combine(
        uiState.map { it.product }.distinctUntilChanged(),
        uiState.map { it.productDetailLoadState }.distinctUntilChanged(),
        uiState.map { it.subscription }.distinctUntilChanged(),
        uiState.map { it.palPriceLoadState }.distinctUntilChanged(),
        autoShipAndSaveSelected
    ) { pd, loadState, sub, casper, autoShipSelected ->
        resolveBuyingSectionMode(pd, loadState, sub, casper, autoShipSelected)
    }.distinctUntilChanged()
        .stateIn(viewModelScope, sharingStarted, null)

    /**
     * Recomputed whenever the bundle or the mode changes; it starts false and stays false while
     * the mode is null.
     */
    private val addToNextOrderEnabled = combine(
        nextOrderBundle,
        buyingSectionMode
    ) { bundle, mode ->
        isAddToOrderEnabled(bundle, mode)
    }.distinctUntilChanged()
        .stateIn(viewModelScope, sharingStarted, false)

    /**
     * Quantity for one-time purchases. It is kept apart from the auto-ship quantity, so switching
     * modes brings back each mode's last value.
     */
    internal val buyingQuantityOneTime = MutableStateFlow(1)
    /**
     * Quantity for auto-ship purchases. setCurrentQuantity writes here only while
     * autoShipAndSaveSelected is true.
     */
    internal val buyingQuantityAS = MutableStateFlow(1)

    /**
     * Holds the Rx subscriptions that are added to it; onCleared clears them.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Resolved from the global Koin context under the name ProductLoader. It serves preloaded
     * detail data by pid and stores fresh results through updateCache.
     */
    private val preLoader: ProductLoader = GlobalContext.get().get(named("ProductLoader"))

    /**
     * Composite quantity selection for the buying section.
     */
    private val buyingQuantity: StateFlow<Int> = autoShipAndSaveSelected.flatMapLatest { isAS ->
        if (isAS) {
            buyingQuantityAS
        } else {
            buyingQuantityOneTime
        }
    }.stateIn(viewModelScope, sharingStarted, 1)

    /**
     * Chosen auto-ship frequency id. updateSelectedFrequency keeps it to an id present in the
     * current subscription, or to its default.
     */
    private val selectedASFrequencyId = MutableLiveData<String?>(null)

    /**
     * Insertion-ordered set of pids whose trial price was hidden as already purchased; a missing
     * pid is recorded as None.
     */
    private val productPurchasedRecord = linkedSetOf<String>()

    /**
     * Recomputed only when the product or the trial object changes. bindBuyBoxDerivedState copies
     * it into the hide flags and into productPurchasedRecord.
     */
    private val hideTrailPriceByPurchased = combine(
        uiState.map { it.product }.distinctUntilChanged(),
        uiState.map { it.trial }.distinctUntilChanged()
    ) { pd, trial ->
        shouldHideTrialPriceByPurchased(pd, trial)
    }.distinctUntilChanged()
        .stateIn(viewModelScope, sharingStarted, false)

    /**
     * Video item of the comprehensive response, posted from fetchSponsoredProducts and read
     * through getVideoState.
     */
    private val videoState = MutableLiveData<ProductVideo?>(null)
    /**
     * Sponsored carousel data; fetchSponsoredProducts posts SUCCESS with the carousel items, which
     * may be null.
     */
    private val sponsoredProductsState =
        MutableLiveData<ViewData<SponsoredCarouselItems?, Throwable>>()

    /**
     * Compose states that the screen reads and writes through isTabBarOverlayVisible and
     * isDisplayBackToTop.
     */
    private val isTabBarOverlayVisible = mutableStateOf(false)

    private val isDisplayBackToTop = mutableStateOf(false)

    /**
     * Preference event registry; the init block registers a listener and onCleared unregisters it.
     */
    private val preferenceSubscriber: PreferenceSubscriber = GlobalContext.get().get()
    @get:JvmName("promoCodeManagerValue")
    private val promoCodeManager: PromoCodeManager by GlobalContext.get().inject()
    /**
     * The promo-code event flow is taken once at construction and handed out unchanged by
     * getPromoCodeSubscription.
     */
    private val promoCodeSubscription = promoCodeManager.subscribePromoCodeEvent()
    /**
     * Assigned in the init block below and disposed in onCleared.
     */
    private val cclSubscription: Disposable

    /**
     * Property initializers and init blocks run in source order, so this block can only rely on
     * the fields declared above it.
     */
    init {
        // Asks the shared cart view model to load its data, passing true, while this view model is
        // built.
        GlobalContext.get().get<ICartViewModel>().loadData(true)
        // Any SyncCclEvent from preferences triggers a full reload of the current product; other
        // event types are ignored.
        preferenceSubscriber.register { event ->
            if (event is SyncCclEvent) {
                reload()
            }
        }
        // Every emission of the cart's getCclSynced stream, after the shared schedulers
        // transformer, also calls reload.
        cclSubscription = GlobalContext.get().get<ICartViewModel>().getCclSynced().compose(schedulers()).subscribe {
            reload()
        }
    }

    /**
     * Resolved by Koin inject on first access; the coroutine price, metadata, comprehensive and
     * bundle-price calls use it.
     */
    private val palApi: PALApi by inject()

    /**
     * Similar-products list and load state. postLoadingState and the non-ICL branch of
     * fetchReplacementProducts write it, and stockStatusRelatedLayout reads it.
     */
    private val replacementProductLiveData = MutableStateFlow(SimilarProductsState())

    /**
     * Bundles the similar-products state with the product and its load state, so the stock-status
     * layout redraws from one value. The initial value describes an unloaded screen.
     */
    internal val stockStatusRelatedLayout = combine(
        replacementProductLiveData,
        uiState.map { it.product }.distinctUntilChanged(),
        uiState.map { it.productDetailLoadState }.distinctUntilChanged()
    ) { similarProducts, productDetail, loadState ->
        StockStatusRelatedLayout(similarProducts, productDetail, loadState)
    }.distinctUntilChanged()
        .stateIn(
            viewModelScope,
            sharingStarted,
            initialValue = StockStatusRelatedLayout(
                similarProductsState = SimilarProductsState(),
                product = null,
                detailLoadState = PdpDataLoadState.INIT
            )
        )

    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped, and emit
     * suspends while a collector is still handling the previous effect.
     */
    internal val _sideEffect = MutableSharedFlow<PdpSideEffect>()
    val sideEffect: SharedFlow<PdpSideEffect> = _sideEffect.asSharedFlow()

    /**
     * Lets the intent handlers reach back into this view model for work that needs its private
     * flows and services.
     */
    private val pdpIntentCallback = object : PdpIntentCallback {
        // Picks one primary button from three cases checked in order: auto-ship mode first, then a
        // chosen add-to-next-order, otherwise one-time purchase. So a selected next-order toggle
        // has no effect while the mode is auto-ship.
        override fun updateBuyButtonStyle(context: Context) {
            // hasQuantity is true only when the buying mode is AUTO_SHIP_AND_SAVE.
            val hasQuantity = buyingSectionMode.value == BuyingMode.AUTO_SHIP_AND_SAVE
            val isBuyNowSelected = addToNextOrderSelected.value == true
            when {
                // Subscribe stays enabled only while the subscription limit is not exceeded and
                // the model allows subscribing.
                hasQuantity -> {
                    // Auto Ship & Save - show "Subscribe" button
                    _uiState.update { current ->
                        current.copy(
                            buyBoxUiState = current.buyBoxUiState.copy(
                                isSubscribeEnable = true,
                                isAddToCartEnable = false,
                                isAddToOrderEnable = false,
                                autoShipAndSaveSelected = true,
                                disableAddToCart = false,
                                subscribeButtonEnable = !subscriptionModel.isSubscriptionLimitExceeded
                                        && subscriptionModel.isSubscribeEnable,
                                primaryBuyButtonStyle = BuyButtonStyle(
                                    stringRes = context?.getString(R.string.ids_app_btn_pdp_subscribe)
                                        ?: ""
                                )
                            )
                        )
                    }
                }

                // Reached only outside auto-ship mode, when the add-to-next-order LiveData is
                // exactly true.
                isBuyNowSelected -> {
                    // Add to next order - show "Add to Order" button
                    _uiState.update { current ->
                        current.copy(
                            buyBoxUiState = current.buyBoxUiState.copy(
                                isSubscribeEnable = false,
                                isAddToCartEnable = false,
                                isAddToOrderEnable = true,
                                autoShipAndSaveSelected = false,
                                disableAddToCart = false,
                                primaryBuyButtonStyle = BuyButtonStyle(
                                    stringRes = context?.getString(R.string.ids_lbl_add_to_order)
                                        ?: ""
                                )
                            )
                        )
                    }
                }

                else -> {
                    // One-time purchase - show "Add to Cart" button
                    _uiState.update { current ->
                        val showAddToCart = !isBuyNowEnabled() || !isBuyNowButtonVisible()
                        // This is always the negation of showAddToCart: buy now (which brings its
                        // own add-to-cart button) when the country enables it and the button is
                        // visible, otherwise the lone add-to-cart button (as BuyBoxDataStore does).
                        val showBuyNow = isBuyNowEnabled() && isBuyNowButtonVisible()
                        current.copy(
                            buyBoxUiState = current.buyBoxUiState.copy(
                                isSubscribeEnable = false,
                                isAddToCartEnable = showAddToCart,
                                isBuyNowEnable = showBuyNow,
                                isAddToOrderEnable = false,
                                autoShipAndSaveSelected = false,
                                disableAddToCart = showBuyNow,
                                primaryBuyButtonStyle = BuyButtonStyle(
                                    stringRes = context?.getString(R.string.ids_btn_add_to_cart)
                                        ?: ""
                                )
                            )
                        )
                    }
                }
            }
        }

        // Does nothing while no current pid is set; otherwise it reloads
        // frequently-purchased-together data with the chosen companion ids.
        override fun getFrequentlyPurchasedTogether(selectedIds: List<String>) {
            try {
                val pid = currentPid.value
                if (pid != null) {
                    this@ProductDetailViewModel.getFrequentlyPurchasedTogether(pid, selectedIds)
                }
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                    "getFrequentlyPurchasedTogether",
                    e,
                    "Product"
                )
            }
        }

        // Catches only failures thrown while launching; failures inside the request are handled in
        // applyPublicPCode, which shows an error toast.
        override fun applyCouponCode(code: String) {
            try {
                applyPublicPCode(code)
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                    "applyCouponCode",
                    e,
                    "Product"
                )
            }
        }
    }

    /**
     * Shared by the three main handlers. updateState replaces the whole state value rather than
     * merging, so a handler builds its next state from getState, and sendEffect emits into the
     * side-effect flow.
     */
    private val intentHandlerContext = IntentHandlerContext(
        sendEffect = { effect -> _sideEffect.emit(effect) },
        updateState = { newState -> _uiState.value = newState },
        getState = { _uiState.value },
        callback = pdpIntentCallback
    )

    /**
     * The lambdas read _stickyUiState when they are invoked, not when they are built, so they
     * refer to the field that is initialized further down.
     */
    private val stickyIntentHandlerContext = StickyIntentHandlerContext(
        updateState = { newState -> _stickyUiState.value = newState },
        getState = { _stickyUiState.value }
    )

    /**
     * Each handler works only through its context object; the first three share the main state and
     * the last one uses the sticky state.
     */
    internal val interactionHandler = PdpInteractionIntentHandler(intentHandlerContext)
    internal val buyBoxHandler = PdpBuyBoxIntentHandler(intentHandlerContext)
    internal val stateHandler = PdpStateUpdateIntentHandler(intentHandlerContext)
    internal val stickyUiHandler = PdpStickyUiIntentHandler(stickyIntentHandlerContext)

    /**
     * PdpUiState versions whose similar-items list was already logged. The version grows by one on
     * each successful detail load, so each load can be logged once.
     */
    private val versionLogged = ConcurrentHashMap<Int, Boolean>()

    /**
     * Lock that serializes executeLogSimilarItemsVisible so the check and the marking of a version
     * happen together.
     */
    private val similarItemsLogLock = Any()

    /**
     * bindBuyBoxDerivedState starts the collectors that copy derived flows into buyBoxUiState, and
     * the two LiveData bridges mirror the add-to-next-order toggle and the frequency id.
     */
    init {
        bindBuyBoxDerivedState()
        // A null toggle value is written to the buy box as false.
        addToNextOrderSelected.collectInto { selected ->
            copy(buyBoxUiState = buyBoxUiState.copy(addToNextOrderSelected = selected == true))
        }
        selectedASFrequencyId.collectInto { selectedId ->
            copy(buyBoxUiState = buyBoxUiState.copy(selectedASFrequencyId = selectedId))
        }
    }

    /**
     * Separate state for the sticky UI pieces, so their changes do not re-emit the main
     * PdpUiState.
     */
    private val _stickyUiState = MutableStateFlow(PdpStickyUiState())
    @get:JvmName("stickyUiStateValue")
    val stickyUiState = _stickyUiState.asStateFlow()

    override fun getStickyUiState(): StateFlow<PdpStickyUiState> = stickyUiState
    /**
     * Toast state for the curated bundle drawer; updateCuratedSelection sets a retry toast when a
     * bundle price request fails.
     */
    private val curatedDrawerToast = mutableStateOf(ToastState())

    /**
     * Null until the first comprehensive response arrives, or after a failed fetch.
     */
    private var comprehensiveResponse: PalResponse<PdpComprehensive>? = null

    /**
     * Read and set by the screen through getFirstView and setFirstView; clearDataForCartTeam also
     * sets it false.
     */
    private var firstView = true

    /**
     * Region ids are null until setRegionIds is called.
     */
    private var regionIds: Map<String, String>? = null

    /**
     * Last notify-me status: true or false, or null after a failed status fetch.
     */
    private var notifyMeResult: Boolean? = null

    /**
     * Bumped on each recorded add or remove, so a status fetch that started earlier can see that
     * its answer may be out of date. It is volatile so Rx callbacks on any thread read the latest
     * value.
     */
    @Volatile
    private var notifyMeMutationVersion = 0

    /**
     * elapsedRealtime of the last recorded mutation; 0 means none has happened yet.
     */
    @Volatile
    private var lastNotifyMeMutationAt = 0L
    /**
     * Set when similar items should be logged before the detail has loaded; both callbacks of
     * requestProductDetail check it and log once a result arrives.
     */
    private var needLogSimilarItems = false
    /**
     * Blocks a second add-to-next-order request while one is in flight; doOnSubscribe sets it and
     * doFinally clears it.
     */
    private var blockingApiCalling: Boolean = false

    /**
     * Local view of whether notify-me is on; stale status answers report this value instead of the
     * server's.
     */
    private var willNotifyMe = false

    internal var isDetailFromCache: Boolean = false

    /**
     * These accessors wrap a plain field read in handleExecute, so their nullable return types
     * become null only if the read throws.
     */
    fun getProductDetailService(): IProductDetailService? {
        return handleExecute("getProductDetailService") { productDetailService }
    }

    fun getWishlistService(): IWishListService? {
        return handleExecute("getWishlistService") { wishlistService }
    }

    fun getOnAddToOrderSuccess(): Delegate? {
        return handleExecute("getOnAddToOrderSuccess") { onAddToOrderSuccess }
    }


    fun getOnAddToOrderFailed(): Delegate1<Throwable>? {
        return handleExecute("getOnAddToOrderFailed") { onAddToOrderFailed }
    }


    override fun getCurrentPid(): MutableLiveData<String> = currentPid


    override fun getProductDetailKt() = uiState.value.product

    fun getProductDetailKtCache(): MutableStateFlow<ProductDetailBeanV3?> {
        return productDetailKtCache
    }

    fun isDetailFromCache(): Boolean {
        // A read that throws gives false.
        return handleExecute("isDetailFromCache") { isDetailFromCache } ?: false
    }

    fun getWishlistLiveData(): MutableLiveData<ViewData<QuickActionForWishlist, Throwable>>? {
        return handleExecute("getWishlistLiveData") { wishlistLiveData }
    }

    fun getFirstView(): Boolean {
        return handleExecute("getFirstView") { firstView } ?: false
    }

    fun setFirstView(firstView: Boolean) {
        handleExecute("setFirstView") { this.firstView = firstView }
    }

    fun getNextOrderBundle(): MutableStateFlow<NextOrderBundleResponse?> {
        return nextOrderBundle
    }

    override fun getAutoShipAndSaveSelected(): MutableStateFlow<Boolean> {
        return autoShipAndSaveSelected
    }

    override fun getAtcByFloatingBtn(): MutableLiveData<Boolean> = atcByFloatingBtn

    override fun isMelatonin(): MutableLiveData<Boolean> = isMelatonin

    override fun getAddToNextOrderSelected(): MutableLiveData<Boolean> = addToNextOrderSelected

    override fun getSubscriptionModel(): SubscriptionModel = subscriptionModel

    /**
     * Parses the country map from JSON on every call. It needs the current country's entry to be
     * true and the product not out of stock; a missing country, bad JSON or any thrown exception
     * gives false. Example: map {X: true} with country X and an in-stock product gives true, and
     * the same product out of stock gives false.
     */
    fun isBuyNowEnabled(): Boolean {
        try {
            val buyNowEnabledMap = Gson().fromJson<Map<String, Boolean>>(
                getBuyNowEnabledJson(),
                object : TypeToken<MutableMap<String?, Boolean?>?>() {
                }.getType()
            )
            // With no product loaded, the stock check counts the product as in stock.
            val isOutOfStock = getProductDetailKt()?.isOutOfStockStatus() ?: false
            val isEnabledInCountry =
                buyNowEnabledMap.getOrDefault(MelvoVanAccountManager.getCountryCode(), false)
            return !isOutOfStock && isEnabledInCountry
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Whether the Buy Now button should be rendered at all in the PDP buying section.
     * Combines two signals:
     *  - the country feature flag (same as [isBuyNowEnabled]), and
     *  - the config flag [Configs.isBuyNowButtonEnable].
     *
     * Unlike [isBuyNowEnabled], this does **not** factor in the stock status.
     */
    fun isBuyNowButtonVisible(): Boolean {
        // Also re-parses the JSON on every call; any exception falls back to false.
        try {
            val buyNowEnabledMap = Gson().fromJson<Map<String, Boolean>>(
                getBuyNowEnabledJson(),
                object : TypeToken<MutableMap<String?, Boolean?>?>() {
                }.getType()
            )
            val isEnabledInCountry =
                buyNowEnabledMap.getOrDefault(MelvoVanAccountManager.getCountryCode(), false)
            return isEnabledInCountry && Configs.isBuyNowButtonEnable()
        } catch (e: Exception) {
        }
        return false
    }

    override fun getBuyingSectionMode(): StateFlow<BuyingMode?> = buyingSectionMode

    /**
     * Derives the buying mode purely from loaded PDP data + UI toggles.
     * Returns null if the product is not loaded yet, or is discontinued or customer-visible.
     */
    private fun resolveBuyingSectionMode(
        product: ProductDetailBeanV3?,
        productDetailLoadState: PdpDataLoadState,
        subscription: Subscription?,
        palPriceLoadState: PdpDataLoadState,
        asSelected: Boolean,
    ): BuyingMode? = handleExecute("resolveBuyingSectionMode") {
        // Both early returns leave the mode null, which makes addToNextOrderEnabled false and
        // makes quantityLimitRange use the normal range.
        if (product == null || productDetailLoadState != PdpDataLoadState.Success)
            return@handleExecute null
        if (product.isDiscontinued == true || product.customerVisible == true)
            return@handleExecute null

        when {
            // The stock check comes first, so an out-of-stock product is OUT_OF_STOCK even when it
            // is subscribable and auto-ship is chosen.
            product.isOutOfStockStatus() || product.isDiscontinuedOrProhibit ->
                BuyingMode.OUT_OF_STOCK
            // Without a successful price load or a subscribable subscription, auto-ship is
            // unavailable whatever the toggle says.
            palPriceLoadState != PdpDataLoadState.Success ||
                subscription == null || !subscription.isSubscribable ->
                BuyingMode.NO_AUTO_SHIP_AND_SAVE
            // Only at this point does the toggle choose between the two purchase modes.
            asSelected -> BuyingMode.AUTO_SHIP_AND_SAVE
            else -> BuyingMode.ONE_TIME_PURCHASE
        }
    }

    fun getAddToNextOrderEnabled(): StateFlow<Boolean> = addToNextOrderEnabled

    fun getBuyingQuantity(): StateFlow<Int> {
        return buyingQuantity
    }

    override fun getSelectedASFrequencyId(): MutableLiveData<String?> = selectedASFrequencyId


    /**
     * Hands out the live set itself, so callers' additions show up here.
     */
    fun getProductPurchasedRecord(): MutableSet<String>? {
        return handleExecute("getProductPurchasedRecord") { productPurchasedRecord }
    }

    fun getHideTrailPriceByPurchased(): StateFlow<Boolean> = hideTrailPriceByPurchased

    /**
     * Hides the trial price when the product is discounted with the Trial discount type and
     * the trial was already purchased, or no trial data is available for a logged-in user.
     */
    private fun shouldHideTrialPriceByPurchased(
        productDetail: ProductDetailBeanV3?,
        trial: Trial?,
    ): Boolean {
        // Example: list price 20 and discount price 10 with discountType Trial: a trial marked
        // purchased gives true, and no trial object with a logged-in user also gives true. Logged
        // out with no trial gives false, as does any product whose discount price is null or equal
        // to the list price.
        return handleExecute("shouldHideTrialPriceByPurchased") {
            if (productDetail == null) return@handleExecute false

            val msrp = productDetail?.listPrice
            val currentPrice = productDetail?.discountPrice
            // No discount means there is no trial price to hide.
            if (currentPrice == null || currentPrice == msrp) return@handleExecute false

            // A missing discountType falls back to SuperSpecial's value before it is compared with
            // Trial.
            val discountType = productDetail?.discountType?.toInt()
                ?: DiscountType.SuperSpecial.value

            // A trial object that is present but not purchased never hides the price, whatever the
            // login state.
            val isLastOpenTrialByDiscount = trial?.purchased == true ||
                (trial == null && MelvoVanAccountManager.isLoggedIn())
            isLastOpenTrialByDiscount && discountType == DiscountType.Trial.value
        } ?: false
    }

    fun getWillNotifyMe(): Boolean {
        return handleExecute("getWillNotifyMe") { willNotifyMe } ?: false
    }

    fun setWillNotifyMe(willNotifyMe: Boolean) {
        handleExecute("setWillNotifyMe") { this.willNotifyMe = willNotifyMe }
    }

    fun getNotifyMeResult(): Boolean? {
        return handleExecute("getNotifyMeResult") { notifyMeResult }
    }

    /**
     * Called from the success paths of addNotifyMe and removeNotifyMe; records the version and
     * time that isNotifyMeStatusStale checks.
     */
    private fun markNotifyMeMutated() {
        handleExecute("markNotifyMeMutated") {
            notifyMeMutationVersion++
            lastNotifyMeMutationAt = SystemClock.elapsedRealtime()
        }
    }

    // Stale when a mutation happened since the request started, or within the last 10 seconds.
    private fun isNotifyMeStatusStale(versionAtRequest: Int): Boolean {
        // Example: a status fetch started at version 3 returns after an add bumped it to 4, so it
        // is stale. With equal versions it is still stale if the last mutation was under 10,000 ms
        // ago, and a time of 0 (no mutation yet) never counts.
        return handleExecute("isNotifyMeStatusStale") {
            versionAtRequest != notifyMeMutationVersion ||
                (lastNotifyMeMutationAt != 0L &&
                    SystemClock.elapsedRealtime() - lastNotifyMeMutationAt < 10_000L)
        } ?: false
    }

    /**
     * Keeps the nullable result for getNotifyMeResult and gives the UI a plain boolean, in which
     * null shows as not subscribed.
     */
    private fun postNotifyMeState(subscribed: Boolean?) {
        notifyMeResult = subscribed
        _uiState.update {
            it.copy(notifyMeSubscribed = subscribed == true)
        }
    }

    fun getVideoState(): MutableLiveData<ProductVideo?>? {
        return handleExecute("getVideoState") { videoState }
    }

    fun getSponsoredProductsState(): MutableLiveData<ViewData<SponsoredCarouselItems?, Throwable>>? {
        return handleExecute("getSponsoredProductsState") { sponsoredProductsState }
    }

    fun isTabBarOverlayVisible(): MutableState<Boolean>? {
        return handleExecute("isTabBarOverlayVisible") { isTabBarOverlayVisible }
    }

    fun isDisplayBackToTop(): MutableState<Boolean>? {
        return handleExecute("isDisplayBackToTop") { isDisplayBackToTop }
    }

    fun getRegionIds(): Map<String, String>? {
        return handleExecute("getRegionIds") { regionIds }
    }

    fun setRegionIds(regionIds: Map<String, String>?) {
        handleExecute("setRegionIds") { this.regionIds = regionIds }
    }

    private lateinit var promoCodeManagerDelegate: Lazy<PromoCodeManager>
    /**
     * If promoCodeManagerDelegate was never assigned, reading it throws, and handleExecute turns
     * that into null.
     */
    fun getPromoCodeManager(): PromoCodeManager? {
        return handleExecute("getPromoCodeManager") { promoCodeManagerDelegate.value }
    }

    fun getPromoCodeSubscription(): Flow<PromoCodeManager.PromoCodeEvent<String>> {
        return promoCodeSubscription
    }

    /**
     * Order: the loadPDPData fan-out first, then the comprehensive data for the current pid, then
     * the payment-flag reset and icon fetch for the current country. The icon fetch resets the
     * flags again itself.
     */
    private fun reload() {
        handleExecute("reload") {
            loadPDPData()

            // The comprehensive fetch is skipped when no pid is set.
            getCurrentPid()!!.value?.let { fetchSponsoredProducts(it) }
            resetPaymentsEnabledStatus()
            fetchPaymentAndShippingMethodIcons(MelvoVanAccountManager.getCountryCode())

        }
    }

    /**
     * Uses the inherited launch. An empty session id is sent when there is none, and the
     * order-history timing end mark is recorded after the query returns.
     */
    fun getOrderHistory(pid: Int) {
        launch {
            customerOrderHistory.value =
                ProductKoinContext.get().get<GraphqlService>().queryProductHistory(
                    MelvoVanAccountManager.getSessionID() ?: "",
                    pid
                )
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                System.currentTimeMillis(),
                OptimizeEventManager.TrackAPI.ProductDetail_Customer_Order_History
            )
        }
    }

    /**
     * Shows a preloaded product at once without touching the load state, or else marks the state
     * Loading; then it fetches fresh detail and overwrites it. On success the version goes up, a
     * pending similar-items log is flushed and related categories are fetched. On error the
     * gallery ends as an empty ProductGalleryState.
     */
    internal fun requestProductDetail(pid: String, preloadProduct: ProductDetailBeanV3? = null) {
        if (preloadProduct != null) {
            productDetailKtCache.value = preloadProduct
            _uiState.update {
                it.copy(
                    product = preloadProduct,
                    gallery = getGalleryData(preloadProduct),
                    outOfStock = preloadProduct.getOutOfStackState(),
                    pdpAlignmentImpressionReported = false,
                    buyBoxUiState = it.buyBoxUiState.copy(
                        product = preloadProduct
                    )
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    pdpAlignmentImpressionReported = false,
                    productDetailLoadState = PdpDataLoadState.Loading
                )
            }
        }
        // Added to compositeDisposable, so the request is dropped when the view model is cleared.
        val disposable = productDetailService.getProductDetail(pid).subscribe({ product ->
            updateCache(product)
            // Set before the state update, so observers of the warning flag see it change no later
            // than the new product.
            isMelatonin.value = product.regionalWarning.isNotNullOrBlank()
            _uiState.update {
                it.copy(
                    product = product,
                    gallery = getGalleryData(product),
                    outOfStock = product.getOutOfStackState(),
                    buyBoxUiState = it.buyBoxUiState.copy(
                        product = product
                    ),
                    productDetailLoadState = PdpDataLoadState.Success,
                    isProductDetailLoaded = true,
                    version = it.version + 1
                )
            }
            if (needLogSimilarItems) {
                executeLogSimilarItemsVisible()
            }
            getRelatedCategories()
            // The gallery is built again in a coroutine and written after the state update above.
            viewModelScope.launch {
                val galleryData = getGalleryData(product)
                _uiState.update { ui ->
                    ui.copy(
                        gallery = galleryData
                    )
                }
            }
        }, { e ->
            isMelatonin.value = false
            // The error carries the detail URL for this pid, so the screen can report which
            // request failed.
            _uiState.update {
                it.copy(
                    productDetailLoadState = PdpDataLoadState.Error(
                        e,
                        HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "product/$pid", false)
                    )
                )
            }
            if (needLogSimilarItems) {
                executeLogSimilarItemsVisible()
            }
            // The empty gallery is posted from a coroutine, so it lands after the error state.
            viewModelScope.launch {
                val galleryData = ProductGalleryState()
                _uiState.update { ui ->
                    ui.copy(
                        gallery = galleryData
                    )
                }
            }
        })
        // 使用 addTo 方法将 disposable 添加到 compositeDisposable
        disposable.addTo(compositeDisposable)
    }

    /**
     * Does the same fetch as requestProductDetail, but without a preload, the similar-items flush
     * or related categories. On failure it also fires onCloseDrawer, so an open options sheet
     * closes.
     */
    fun getProductDetail(pid: String) {
        _uiState.update {
            it.copy(
                pdpAlignmentImpressionReported = false,
                productDetailLoadState = PdpDataLoadState.Loading
            )
        }

        val disposable = productDetailService.getProductDetail(pid).subscribe({ product ->
            updateCache(product)

            isMelatonin.value = product.regionalWarning.isNotNullOrBlank()

            _uiState.update {
                it.copy(
                    product = product,
                    gallery = getGalleryData(product),
                    outOfStock = product.getOutOfStackState(),
                    buyBoxUiState = it.buyBoxUiState.copy(
                        product = product
                    ),
                    productDetailLoadState = PdpDataLoadState.Success,
                    isProductDetailLoaded = true,
                    version = it.version + 1
                )
            }

            viewModelScope.launch {
                val galleryData = getGalleryData(product)
                _uiState.update { ui ->
                    ui.copy(
                        gallery = galleryData
                    )
                }
            }
        }, { e ->
            isMelatonin.value = false
            // Fired before the error state is written.
            onCloseDrawer.invoke()

            _uiState.update {
                // On error the gallery is first rebuilt from any product still in the state; the
                // coroutine below then replaces it with an empty gallery.
                it.copy(
                    gallery = it.product?.let { product -> getGalleryData(product) },
                    productDetailLoadState = PdpDataLoadState.Error(e,
                        HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "product/$pid", false))
                )

            }

            viewModelScope.launch {
                val galleryData = ProductGalleryState()
                _uiState.update { ui ->
                    ui.copy(
                        gallery = galleryData
                    )
                }
            }
        })
        // 使用 addTo 方法将 disposable 添加到 compositeDisposable
        disposable.addTo(compositeDisposable)
    }

    /**
     * Converts the fetched detail to its preload form twice: once to report accuracy when that
     * config is on, and once to store it. A null conversion skips the matching step, and
     * exceptions are reported instead of thrown.
     */
    private fun updateCache(it: ProductDetailBeanV3) {
        try {
            if (com.melvovan.mobile.product.config.Configs.isPdpPreloadAccuracyEnable()) {
                it.toPreloadCache()?.let { cached -> preLoader.reportPreloadAccuracy(cached) }
            }
            it.toPreloadCache()?.let { cached -> preLoader.saveData(cached) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateCache", e, "Product")
        }
    }

    /**
     * The detail loads reset this flag to false, so it is true only after this call for the
     * current load; the experiment event is sent on every call.
     */
    fun completeLoadingPDP() {
        _uiState.update {
            it.copy(pdpAlignmentImpressionReported = true)
        }
        PdpEventTracker.trackExperimentEvent("pdp_alignment_impression")
    }

    /**
     * Logged-out users get a null bundle at once. A pid that is not an integer skips the request
     * and keeps the old bundle; the response is delivered on the main thread and any error clears
     * the bundle.
     */
    private fun getNextASOrderInfo() {
        if (!MelvoVanAccountManager.isLoggedIn()) {
            nextOrderBundle.value = null
            return
        }

        val apiService = productApiService
        val pidString = currentPid.value
        // Example: pid "123" requests bundle 123, while a null or non-numeric pid returns here.
        val pid = pidString?.toIntOrNull() ?: return

        // Subscribed on the IO scheduler and observed on the main thread, so the flow writes
        // happen on the main thread.
        val observable = apiService.ordersSubscriptionApi.getNextOrder(pid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe(
            { response ->
                nextOrderBundle.value = response
            },
            {
                nextOrderBundle.value = null
            }
        )
        disposable.addTo(compositeDisposable)
    }

    /**
     * Captures the pid, the quantity and the login state before asking LoginService for a secure
     * action. A successful callback calls the API, and logs the landing-page distribution event
     * only when the user was not logged in before; an unsuccessful one hides the add-to-order
     * loading indicator.
     */
    fun addProductToNextOrder(activity: FragmentActivity) {
        val pidString = currentPid.value
        val pid = pidString?.toIntOrNull() ?: return
        // The quantity of the active mode at the moment of the tap; later changes do not reach the
        // request.
        val quantity = buyingQuantity.value.toInt()
        val loginStatus = MelvoVanAccountManager.isLoggedIn()
        val loginService: LoginService = GlobalContext.get().get()
        loginService.launchSecureAction(
            activity as Activity,
            object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    if (isSuccessful) {
                        addProductToNextOrderCallApi(pid, quantity)
                        if (!loginStatus) {
                            GlobalContext.get().get<LoginService>()
                                .logAuthLandingPageDistributionEvent(activity)
                        }
                    } else {
                        _uiState.update {
                            it.copy(buyBoxUiState = it.buyBoxUiState.copy(showAddToNextOrderLoading = false))
                        }
                    }
                }
            }
        )
    }


    // region ─────────────────────────── Promo Code ───────────────────────────
    fun applyPublicPCode(code: String) {
        // The network call runs on Dispatchers.IO. A response without data or without a toast type
        // ends quietly, any typed result shows its toast, and only codeApplied true saves the
        // code, notifies subscribers and sets the default flag. Any throwable shows a generic
        // error toast.
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    applyCouponCall(code)
                }
                // Both early returns leave the screen unchanged: no toast and no saved code.
                val result = response.data ?: return@launch
                val toastType = result.toastType ?: return@launch
                _sideEffect.emit(PdpSideEffect.ShowToast(toastType, result.toastMessage ?: ""))
                // The code is saved and broadcast after the toast is emitted, so listeners see it
                // after the user does.
                if (result.codeApplied == true) {
                    promoCodeManager.saveAndNotify(code)
                    setDefaultPcodeFlag(code)
                }
            } catch (t: Throwable) {
                Timber.e(t)
                _sideEffect.emit(PdpSideEffect.ShowToast("error", GlobalContext.get().get<Context>().getErrorMessage()))
            }
        }
    }
    // endregion

    // region ─────────────────────────── Add Product to Next Order ───────────────────────────
    private fun addProductToNextOrderCallApi(productId: Int, quantity: Int) {
        val ordersSubscriptionApi = productApiService.ordersSubscriptionApi

        // A request already in flight makes this return at once; the loading indicator is then
        // cleared by the running request's doFinally.
        if (blockingApiCalling) return
        // Transport errors are passed to tryTransformError, and any result whose succeeded is not
        // true becomes an AddToOrderFailedException, so both kinds reach the error callback.
        ordersSubscriptionApi.addItemToNextOrderBundle(AddToNextOrderRequest(productId, quantity))
                .onErrorResumeNext { throwable -> OperationResult.tryTransformError(throwable) }
                .flatMap {
                    if (it.succeeded == true) Single.just(it)
                    else Single.error(AddToOrderFailedException(it.error))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    blockingApiCalling = true
                }.doFinally {
                    blockingApiCalling = false
                    _uiState.update { it.copy(buyBoxUiState = it.buyBoxUiState.copy(showAddToNextOrderLoading = false)) }
                }
                .subscribe(
                        {
                            // On success the buying section is reset as for a pid change:
                            // frequency, auto-ship toggle, both quantities and the next-order
                            // choice.
                            onAddToOrderSuccess.invoke()
                            resetForPidChanged()
                        },
                        { error ->
                            onAddToOrderFailed?.invoke(error)
                        }
                )
    }
    // endregion

    // region ─────────────────────────── Grouping (options sheets) ───────────────────────────
    /** Option groups of a product for the options sheets; null data with ERROR status on failure. */
    val groupingLiveData = MutableLiveData<ViewData<List<GroupAttrValue>, Throwable>>()

    /** Fires when the product detail request fails, so an open options sheet closes. */
    val onCloseDrawer: Delegate = Delegate.create()

    /** Fires when a product's grouping comes back null or empty. */
    val onNullGroupingProduct: Delegate = Delegate.create()

    /** Discount selections shown by the options sheets; this view model keeps none, so both are null. */
    val selectedSubscription: SelectedSubscriptionItem? = null
    val selectedPurchase: SelectedPurchaseItem? = null

    /** The grouping request of product/{pid}/grouping; the cart's options sheet replaces it. */
    open fun groupingAPI(pid: String): Observable<List<GroupAttrValue>> =
        productApiService.catalogV3Api.getProductDetailGrouping(pid).subscribeOn(Schedulers.io())

    /**
     * Results are observed on the main thread. A null or empty list still posts SUCCESS and then
     * fires onNullGroupingProduct, while errors post ERROR and fire onAPIError.
     */
    fun getProductDetailGrouping(pid: String) {
        compositeDisposable.add(
            groupingAPI(pid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    groupingLiveData.value = ViewData(ViewData.Status.SUCCESS, list)
                    // Runs after the SUCCESS value is posted, so observers already hold the empty
                    // list when the delegate fires.
                    if (list.isNullOrEmpty()) {
                        onNullGroupingProduct.invoke()
                    }
                }, { e ->
                    groupingLiveData.value = ViewData(ViewData.Status.ERROR, null, e)
                    onAPIError.invoke()
                })
        )
    }
    // endregion

    // region ─────────────────────────── Combo Offers ───────────────────────────
    fun getProductDetailComboOffer(pid: String) {
        // Null entries are dropped on success. On error buyTogetherData becomes the error
        // ViewData's data, which is null. Timing end marks are sent only with isIclPdpEnabled on,
        // using the current time on success and 0 on failure.
        fetchProductDetailComboOffer(pid)
                .subscribe({ list ->
                    val data = ViewData<List<ComboOffer>, Throwable>(ViewData.Status.SUCCESS, list?.filterNotNull())
                    _uiState.update { it.copy(buyTogetherData = data.data) }
                    if (Configs.isIclPdpEnabled()) {
                        OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                                System.currentTimeMillis(),
                                OptimizeEventManager.TrackAPI.ProductDetail_Product_Combo
                        )
                    }
                }, { error ->
                    val data = ViewData(ViewData.Status.ERROR, null, error,
                            ViewData.HttpInfo(Paths.getDomainSecureCatalogV3ApiUrl() + "product/" + pid + "/combo", false))
                    _uiState.update {
                        it.copy(buyTogetherData = data.data)
                    }
                    if (Configs.isIclPdpEnabled()) {
                        OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                                0L,
                                OptimizeEventManager.TrackAPI.ProductDetail_Product_Combo
                        )
                    }
                })
    }
    // endregion

    // region ─────────────────────────── Frequently Purchased (Standalone) ───────────────────────────
    fun getFrequentlyPurchasedTogether(pid: String, selectedProductIds: List<String>?  = null) {
        // A failed request clears the section; with isIclPdpEnabled on it also logs the error
        // message and reports it as a non-fatal exception before the timing end mark.
        productDetailService.getFrequentlyPurchasedTogether(pid, selectedProductIds)
                .subscribe({ fpt ->
                    _uiState.update { it.copy(frequentlyPurchasedTogether = fpt) }
                    if (Configs.isIclPdpEnabled()) {
                        OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                                System.currentTimeMillis(),
                                OptimizeEventManager.TrackAPI.ProductDetail_FreqPurchasedTogether
                        )
                    }
                }, { error ->
                    _uiState.update { it.copy(frequentlyPurchasedTogether = null) }
                    if (Configs.isIclPdpEnabled()) {
                        Utils.setLog("ProductDetailActivity", "showFrequentlyPurchased", error.message)
                        AnalyticsUtil.getInstance().logException(ProductDetailNonFatalException(error.message))
                        OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                                0L,
                                OptimizeEventManager.TrackAPI.ProductDetail_FreqPurchasedTogether
                        )
                    }
                })
    }
    // endregion

    // region ─────────────────────────── Related Products ───────────────────────────
    fun getRelatedProducts(pid: String, page: Int) {
        // Success replaces recommendationRelated; failure sets it to null, and only with
        // isIclPdpEnabled on also records a 0 end mark and a non-fatal exception.
        productDetailService.getRecommendationRelated(pid, page)
                .subscribe({ related ->
                    _uiState.update { it.copy(recommendationRelated = related) }
                    if (Configs.isIclPdpEnabled()) {
                        OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                                System.currentTimeMillis(),
                                OptimizeEventManager.TrackAPI.ProductDetail_Recommond_Releated
                        )
                    }
                }, { error ->
                    if (Configs.isIclPdpEnabled()) {
                        OptimizeEventManager.getInstance().trackEnd(
                                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                                0L,
                                OptimizeEventManager.TrackAPI.ProductDetail_Recommond_Releated
                        )
                        AnalyticsUtil.getInstance().logException(ProductDetailNonFatalException(error.message))
                    }
                    _uiState.update { it.copy(recommendationRelated = null) }
                })
    }
    // endregion

    // region ─────────────────────────── Anonymous Token ───────────────────────────
    fun initAnonymousToken() {
        // Creates the anonymous token only when none exists yet; any exception is reported instead
        // of thrown.
        try {
            com.melvovan.mobile.product.util.Utils.initAnonymousTokenIfNotExisted()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initAnonymousToken", e, "Product")
        }
    }

    //endregion

    fun updateSelectedFrequency(selectedId: String?) {
        // Keeps the selection valid: an id present in the subscription's frequencies is kept, any
        // other id (null included) falls back to defaultFrequencyId, and no frequencies means
        // null. Example: frequencies f1 and f2 with default f2; selecting f1 keeps f1, while f9 or
        // null gives f2.
        val subscription = _uiState.value.subscription
        val frequencies = subscription?.frequencies

        if (!frequencies.isNullOrEmpty()) {
            val validIds = frequencies.map { it.frequencyId }.toHashSet()

            if (selectedId in validIds) {
                selectedASFrequencyId.value = selectedId
            } else {
                selectedASFrequencyId.value = subscription?.defaultFrequencyId
            }
        } else {
            selectedASFrequencyId.value = null
        }
    }

    /**
     * Null when no frequency id matches, which includes having no selection.
     */
    override fun getSelectedFrequency(): Frequency? {
        val subscription = _uiState.value.subscription
        return subscription?.frequencies
            ?.firstOrNull { it.frequencyId == selectedASFrequencyId.value }
    }

    /**
     * Logged out: reports false without any request. Otherwise the version is noted first; if an
     * add or remove is recorded before the answer, or within the trust window, the answer is
     * dropped and the callback gets the local willNotifyMe instead.
     */
    override fun getProductNotifications(pId: Int?, callBack: ((Boolean) -> Unit)?) {
        pId ?: return
        if (!MelvoVanAccountManager.isLoggedIn()) {
            willNotifyMe = false
            postNotifyMeState(false)
            callBack?.invoke(false)
            return
        }
        // Taken before the request, so any mutation recorded while it is pending changes the
        // version that isNotifyMeStatusStale compares.
        val versionAtRequest = notifyMeMutationVersion
        productDetailService.getStockNotifyMeStatus(pId)
            .subscribe(
                { isSubscribed ->
                    if (isNotifyMeStatusStale(versionAtRequest)) {
                        callBack?.invoke(willNotifyMe)
                        return@subscribe
                    }
                    willNotifyMe = isSubscribed
                    postNotifyMeState(isSubscribed)
                    callBack?.invoke(willNotifyMe)
                }, {
                    if (isNotifyMeStatusStale(versionAtRequest)) {
                        callBack?.invoke(willNotifyMe)
                        return@subscribe
                    }
                    // A fresh error sets the shown state to null (read as not subscribed), and the
                    // callback gets false.
                    willNotifyMe = false
                    postNotifyMeState(null)
                    callBack?.invoke(false)
                }
            )
    }

    /**
     * A null pid returns without calling the callback.
     */
    fun removeNotifyMe(pId: Int?, callBack: ((Boolean) -> Unit)? = null) {
        pId ?: return
        productDetailService.removeStockNotifyMe(pId)
            .subscribe(
                { success ->
                    if (!success) {
                        markNotifyMeMutated()
                        willNotifyMe = success
                        postNotifyMeState(success)
                        callBack?.invoke(willNotifyMe)
                    }
                }, {
                    // On error only the local flag and the callback change; the shown UI state
                    // keeps its value.
                    willNotifyMe = false
                    callBack?.invoke(false)
                }
            )
    }

    /**
     * Only a true answer records a mutation and shows subscribed; a false answer changes nothing
     * and calls nothing back. An error shows not subscribed and passes the error to the callback.
     */
    override fun addNotifyMe(pId: Int?, callBack: ((Boolean, Throwable?) -> Unit)?) {
        pId ?: return
        productDetailService.registerStockNotifyMe(pId)
            .subscribe(
                { success ->
                    if (success) {
                        markNotifyMeMutated()
                        willNotifyMe = true
                        postNotifyMeState(true)
                        callBack?.invoke(true, null)
                    }
                }, { error ->
                    willNotifyMe = false
                    postNotifyMeState(false)
                    callBack?.invoke(false, error)
                }
            )
    }

    /**
     * Posts the product with the device id on the IO schedulers; both the result and any error are
     * ignored.
     */
    fun addViewedProduct(pid: String) {
        productApiService.catalogV3Api.postRecentlyViewedProduct(pid,
            RecentlyViewedRequestForm(com.melvovan.mobile.product.util.Utils.getMelvoVanDeviceId())
        )
            .compose(schedulersIO())
            .subscribe({ }, { })
    }

    // --- AddToCart Helper Methods ---

    override fun getATCDefaultFreeShippingThreshold(): String? {
        return _uiState.value.freeShippingAmount
    }

    override fun addToCart(
        addToCartListener: AddToCartListener,
        products: AddToCartItemsModel,
        sourceModule: Module,
        freeShippingThreshold: String?,
        location: String
    ) {
        // The hide-free-shipping flag comes from the comprehensive response, and null counts as
        // false.
        AddToCartHelper.addToCartLight(
            addToCartListener,
            products,
            sourceModule,
            freeShippingThreshold,
            _uiState.value.hideFreeShippingMessage ?: false,
            location
        )
    }

    fun getAutoShipSelectedFrequency(): Frequency? {
        if (buyingSectionMode.value != BuyingMode.AUTO_SHIP_AND_SAVE) return null
        return getSelectedFrequency()
    }

    /**
     * Returns the value it passed to setCurrentQuantity, or 0 if that step throws.
     */
    override fun plusQuantity(): Int = try {
        (getCurrentQuantity() + 1)
            .also { setCurrentQuantity(it) }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::plusQuantity.name, e, EXCEPTION_MODULE_NAME)
        0
    }

    override fun minusQuantity() {
        try {
            setCurrentQuantity(getCurrentQuantity() - 1)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::minusQuantity.name, e, EXCEPTION_MODULE_NAME)
        }
    }

    override fun updateQuantity(quantity: Int) {
        try {
            setCurrentQuantity(quantity)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::updateQuantity.name, e, EXCEPTION_MODULE_NAME)
        }
    }

    /**
     * Writes into whichever quantity flow the auto-ship toggle picks, clamped to the current
     * mode's range. Example: with the normal range 1..144, a request of 200 stores 144 and a
     * request of 0 stores 1.
     */
    fun setCurrentQuantity(quantity: Int) {
        val targetFlow = if (autoShipAndSaveSelected.value) buyingQuantityAS else buyingQuantityOneTime
        targetFlow.value = quantity.coerceIn(quantityLimitRange as ClosedRange<Int>)
    }

    override fun getCurrentQuantity(): Int = buyingQuantity.value

    /**
     * Any mode other than the two purchase modes, null included, answers with the initial quantity
     * taken from minQuantity.
     */
    override fun getQuantity(model: BuyingMode?): Int {
        return when(model) {
            BuyingMode.AUTO_SHIP_AND_SAVE -> buyingQuantityAS.value
            BuyingMode.ONE_TIME_PURCHASE -> buyingQuantityOneTime.value
            else -> getInitialBuyingQuantity()
        }
    }

    // --- Helper Methods for Auto Ship and Save --

    /**
     * Returns the quantity limit range based on the combined constraints of detail product and subscription quantity limits
     * @return A valid IntRange representing the allowed quantity range
     */
    private val asQuantityLimitRange: IntRange
        get() {
            // Example: subscription limit 5 and product limit 12 give 1..5; only product limit 12
            // gives 1..12; neither gives 1..144. With minQuantity 3 and a combined limit of 2 the
            // range becomes 3..3, so min never exceeds max. The product limit comes from
            // quantityLimit, or else from qtyLimit parsed as an integer.
            val subscriptionQuantityLimit = _uiState.value.subscription?.quantityLimit ?: 0
            val detailQuantityLimit = productDetailKt?.run {
                quantityLimit ?: qtyLimit?.toIntOrNull()
            } ?: 0

            // If both quantities are specified, use the smaller one
            val combinedQuantityLimit = when {
                subscriptionQuantityLimit > 0 && detailQuantityLimit > 0 -> {
                    minOf(subscriptionQuantityLimit, detailQuantityLimit)
                }
                subscriptionQuantityLimit == 0 && detailQuantityLimit > 0 -> {
                    detailQuantityLimit
                }
                subscriptionQuantityLimit > 0 && detailQuantityLimit == 0 -> {
                    subscriptionQuantityLimit
                }
                else -> {
                    DEFAULT_MAX_QUANTITY
                }
            }

            // Ensure range is valid (min ≤ max)
            val min = productDetailKt?.minQuantity?.takeIf { it > 0 } ?: DEFAULT_MIN_QUANTITY
            // The upper bound is raised to the minimum when it is smaller.
            val max = if (combinedQuantityLimit <= 0) min else max(combinedQuantityLimit, min)

            return min..max
        }

    // --- Helper Methods for Normal flow --
    private val normalQuantityLimitRange: IntRange?
        get() {
            // Uses the same fallback rules without the subscription: limit from quantityLimit or
            // parsed qtyLimit, 144 when missing or not positive, minimum from minQuantity or 1,
            // and the maximum raised to the minimum if smaller. Example: qtyLimit "10" and
            // minQuantity 0 give 1..10.
            return try {
                // Calculate maximum quantity in three possible ways
                val maxQuantity = productDetailKt?.run {
                    quantityLimit ?: qtyLimit?.toIntOrNull()
                } ?: 0

                // Ensure maxQuantity is valid (positive)
                val validMaxQuantity = if (maxQuantity > 0) maxQuantity else DEFAULT_MAX_QUANTITY

                // Ensure minQuantity is valid (positive) and doesn't exceed maxQuantity
                val minQuantity = productDetailKt?.run { minQuantity } ?: 0
                val validMinQuantity = if (minQuantity > 0) minQuantity else DEFAULT_MIN_QUANTITY
                val finalMaxQuantity = max(validMaxQuantity, validMinQuantity)

                IntRange(validMinQuantity, finalMaxQuantity)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getNormalQuantityLimitRange", e, EXCEPTION_MODULE_NAME)
                null
            }
        }

    /**
     * Follows the buying mode at call time: only AUTO_SHIP_AND_SAVE uses the auto-ship range,
     * every other mode (null included) uses the normal one, which is null only if computing it
     * throws.
     */
    val quantityLimitRange
        get() = when (buyingSectionMode.value) {
            BuyingMode.AUTO_SHIP_AND_SAVE -> asQuantityLimitRange
            else -> normalQuantityLimitRange
        }



    override fun isInAutoShipMode() = buyingSectionMode.value == BuyingMode.AUTO_SHIP_AND_SAVE


    /**
     * The defaults read the current bundle and mode, so callers may pass neither. Example: a
     * bundle with adding enabled, a delivery date, add limit 3 and one bundle gives true in
     * ONE_TIME_PURCHASE mode and false in AUTO_SHIP_AND_SAVE mode.
     */
    fun isAddToOrderEnabled(
    orderBundle: NextOrderBundleResponse? = nextOrderBundle.value,
    buyingMode: BuyingMode? = buyingSectionMode.value
): Boolean {

    return orderBundle != null &&
            // Adding one-time items is enabled
            orderBundle.addOneTimeItemEnabled == true &&
            // Customer has a scheduled upcoming bundle
            orderBundle.nextTargetDeliveryDate != null &&
            // Add to waiting order is allowed with max of x, "0" is not allowed
            (orderBundle.productQuantityAddLimit ?: 0) > 0 &&
            // At least one upcoming order bundle is present
            !orderBundle.nextOrderBundles.isNullOrEmpty() &&
            // Ensure a valid buying mode is selected
            (buyingMode == BuyingMode.ONE_TIME_PURCHASE ||
            buyingMode == BuyingMode.NO_AUTO_SHIP_AND_SAVE)
}


    /**
     * A null toggle counts as not selected, so this is true only when adding is enabled and the
     * toggle is exactly true.
     */
    fun isAddToOrderModeActivated(
        orderBundle: NextOrderBundleResponse? = nextOrderBundle.value,
        buyingMode: BuyingMode? = buyingSectionMode.value,
        isAddToNextOrderSelected: Boolean = addToNextOrderSelected.value ?: false
    ) = isAddToOrderEnabled(orderBundle = orderBundle, buyingMode = buyingMode)
            && isAddToNextOrderSelected


    /**
     * The frequency is recomputed with null, which lands on the subscription default when
     * frequencies exist. Both quantities restart from the product's positive minQuantity or 1, and
     * the toggles go false.
     */
    fun resetForPidChanged() {
        updateSelectedFrequency(null)
        autoShipAndSaveSelected.value = false
        val initialBuyingQuantity = getInitialBuyingQuantity()
        buyingQuantityOneTime.value = initialBuyingQuantity
        buyingQuantityAS.value = initialBuyingQuantity
        addToNextOrderSelected.value = false
        _uiState.update { state ->
            state.copy(
                buyBoxUiState = state.buyBoxUiState.copy(
                    buyingSectionShouldExpand = false
                )
            )
        }
    }

    /**
     * Order history becomes an empty Data rather than null, so bindBuyBoxDerivedState sees no
     * order history, and the cart count is cleared from the buy box.
     */
    fun logout() {
        customerOrderHistory.value = GetRecentPurchaseInfoQuery.Data(null)
        nextOrderBundle.value = null
        _uiState.update { state ->
            state.copy(
                buyBoxUiState = state.buyBoxUiState.copy(
                    cartCount = null
                )
            )
        }
    }

    /**
     * Runs after every property declared above it. The optional Java component injects first when
     * present, then productComponent; the lateinit fields below have no initializers, so nothing
     * overwrites what is injected.
     */
    init {
        productApiComponent?.productComponent()?.inject(this)
        productComponent.inject(this)
    }

    @Inject
    internal lateinit var productState: MutableStateFlow<ProductDetailBeanV3?>

    @Inject
    internal lateinit var fbtResponse: MutableStateFlow<Pair<Int, FrequentlyPurchasedTogether>?>

    /**
     * Always the product currently in the UI state: null before a load, after resetProductDetail
     * or clearDataForCartTeam, and after onCleared.
     */
    @get:JvmName("productDetailKtValue")
    private val productDetailKt: ProductDetailBeanV3? get() = _uiState.value.product

    @Inject
    lateinit var palApiDelegate: Lazy<PALApi>

    /**
     * Captured once at construction; getPalPrice reads CustomerState.customerProfile afresh
     * instead.
     */
    private val customerProfile = CustomerState.customerProfile

    fun setupState(arguments: Bundle) {
        _uiState.value = _uiState.value.copy(fromRootConstants = getFromRootConstants(arguments))
    }

    /**
     * Populates the state of the product compare feature including whether it is enabled, what IDs are
     * available for comparison, and any comparisons that are grouped together.
     */
    fun setupProductCompareState(flowState: PdpProductCompareFlowState) {
        _uiState.value = _uiState.value.copy(productCompareFeatureEnabled = true,
            flowState = flowState,
            comparisonIdRules = ProductIdRules(flowState.productCompareResponse.comparisonIdRules),
            similarProducts = flowState.productCompareResponse.products)
    }

    fun setCurrentViewType(type: PdpViewType) {
        _uiState.value = _uiState.value.copy(viewType = type)
    }

    /**
     * Adds to the existing redeemableOffers list in place and reuses that list in the emitted
     * copy. Only an FBT offer is kept as the checkout offer and then expands into the FBT display
     * data; any other offer sets checkoutRedeemableOffer to null.
     */
    fun addCheckoutRedeemableOffer(redeemableOffer: RedeemableOffer) {
        val fbtData =
            if (redeemableOffer.offerType == RedeemableOfferType.FBT.name) redeemableOffer else null
        viewModelScope.launch {
            _uiState.emit(
                _uiState.value.copy(
                    redeemableOffers = _uiState.value.redeemableOffers.apply { add(element = redeemableOffer) },
                    pdpFbtData = _uiState.value.pdpFbtData.copy(checkoutRedeemableOffer = fbtData)
                )
            )
            fbtData?.let {
                this@ProductDetailViewModel.updateFbtNowData(redeemableOffer = it)
            }
        }
    }

    /**
     * Removes from the live list without emitting a new state; only an FBT offer also resets the
     * FBT data, which does emit.
     */
    fun removeCheckoutRedeemableOffer(redeemableOfferId: String?) {
        val offer =
            _uiState.value.redeemableOffers.filter { it.offerId == redeemableOfferId }
                .firstOrNull() ?: return
        _uiState.value.redeemableOffers.remove(offer)
        if (offer.offerType == RedeemableOfferType.FBT.name) {
            resetFbtData()
        }
    }

    fun removeNextASOrder() {
        _uiState.value = _uiState.value.copy(nextASOrderInfo = null)
    }

    /**
     * The default cart info is all zeros, so the remaining count equals the threshold. Example: a
     * BOGO rule value of 3 with cart quantity 1 gives threshold 3 and remaining 2; a non-BOGO
     * offer gives 0 for both.
     */
    fun updateFbtNowData(
        bogoCartInfo: BOGOCartInfo = BOGOCartInfo(bogoFreeProductQty = 0, qty = 0),
        redeemableOffer: RedeemableOffer,
    ) {
        _uiState.value = _uiState.value.copy(pdpFbtData = _uiState.value.pdpFbtData.copy(
            fbtOfferType = redeemableOffer.fbtType,
            fbtOfferTitle = redeemableOffer.offerTitle.orEmpty(),
            freeQty = bogoCartInfo.bogoFreeProductQty,
            freeQtyThreshold = getFreeQtyThreshold(redeemableOffer),
            freeQtyRemaining = getFreeQtyRemaining(redeemableOffer, bogoCartInfo)))
    }

    private fun resetFbtData() {
        _uiState.value = _uiState.value.copy(pdpFbtData =
        _uiState.value.pdpFbtData.copy(fbtOfferType = null,
            fbtOfferTitle = "",
            freeQty = 0,
            freeQtyThreshold = 0,
            freeQtyRemaining = 0,
            checkoutRedeemableOffer = null))
    }

    fun saveProductRepeat(productRepeat: ProductRepeatBean?) {
        _uiState.value = _uiState.value.copy(productRepeat = productRepeat)
    }

    private fun getFreeQtyThreshold(redeemableOffer: RedeemableOffer): Int {
        return if (redeemableOffer.isBogoCertain()) {
            // The threshold is the first condition value of the first serialized rule; any missing
            // part gives 0.
            redeemableOffer.serializedRule?.get(0)?.condition?.get(0)?.value?.toInt() ?: 0
        } else {
            0
        }
    }

    private fun getFreeQtyRemaining(
        redeemableOffer: RedeemableOffer,
        bogoCartInfo: BOGOCartInfo = BOGOCartInfo(bogoFreeProductQty = 0, qty = 0),
    ): Int {
        // A cart quantity above the threshold gives a negative remaining count, for example 3
        // minus 5 gives -2.
        return if (redeemableOffer.isBogoCertain()) redeemableOffer.serializedRule?.get(
            0)?.condition?.get(0)?.value?.toInt()
            ?.minus((bogoCartInfo.qty ?: 0)) ?: 0
        else 0
    }

    private fun RedeemableOffer.isBogoCertain(): Boolean {
        return offerName.equals(BOGO, ignoreCase = false)
    }

    fun updateCustomerViewCount(customerViewCount: Int?) {
        _uiState.value = _uiState.value.copy(customerViewCount = customerViewCount)
    }

    /**
     * Returns quietly without a pid; the country's split flag is passed to the delivery-date
     * query.
     */
    private fun getDeliveryDate() {
        viewModelScope.launch {
            val service = ProductKoinContext.get().get<GraphqlService>()
            val pid = currentPid.value ?: return@launch
            val deliveryData = service.getProductDeliveryDate(pid, isKSASplitEnabled(
                MelvoVanAccountManager.getCountryCode()))
            _uiState.update { it.copy(eta = deliveryData) }
        }
    }

    /**
     * Null or unchanged ids are ignored, so LiveData observers see only real changes.
     */
    fun setCurrentPid(pid: String?) {
        try {
            if (pid != null && pid != currentPid.value) {
                currentPid.value = pid
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCurrentPid", e, TAG)
        }
    }

    /**
     * Does nothing without a pid. Starts, in order, the cached detail load, next-order info, the
     * recently-viewed post, the primary index query, the subscription bundle (logged in only), the
     * delivery date, the anonymous token and the price; their results reach the state in whatever
     * order they complete.
     */
    fun loadPDPData() {
        try {
            val pid = currentPid.value ?: return
            //query product detail data
            getProductDetailWithCache(pid)
            getNextASOrderInfo()
            addViewedProduct(pid)
            queryProductPrimaryIndex()

            if (MelvoVanAccountManager.isLoggedIn()) {
                subscriptionModel.getSubscriptionBundle()
            }
            getDeliveryDate()
            initAnonymousToken()
            getPalPrice()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadPDPData", e, TAG)
        }
    }

    /**
     * A failed call writes null metadata.
     */
    fun getProductMetaData(pid: String) {
        viewModelScope.launch {
            val response = runCatching {
                palApi.getProductDetailMeta(pid)
            }.getOrNull()
            _uiState.update { it.copy(productMetaData = response?.data) }
        }
    }

    /**
     * Needs a pid that parses as an integer. The applied promo code is shown and the price state
     * set to Loading before the request; afterwards every price field is replaced from the
     * response, or with nulls on failure.
     */
    fun getPalPrice() {
        val pid = currentPid.value ?: return
        val pidInt = pid.toIntOrNull() ?: return
        // The coupon A/B off group sends no code; otherwise the saved code is used, and a blank
        // one is sent as null.
        val promoCode = if (PromoCodeManager.isCouponAbTestOffGroup()) "" else promoCodeManager.loadPromoCode()
        _uiState.update { state ->
            state.copy(buyBoxUiState = state.buyBoxUiState.copy(appliedPromoCode = promoCode),
                palPriceLoadState = PdpDataLoadState.Loading)
        }
        // Any profile other than returning counts as a first-time customer.
        val isFirstTime = CustomerState.customerProfile != CustomerProfile.returning
        viewModelScope.launch {
            val response = runCatching {
                productDetailService.getProductDetailPalPrice(productId = pidInt,
                    promoCode = promoCode?.ifBlank { null },
                    regionId = regionIds?.get(currentPid.value),
                    isFirstCustomer = isFirstTime)
            }.getOrNull()
            _uiState.update { state ->
                state.copy(buyBoxUiState = state.buyBoxUiState.copy(subscription = response?.data?.subscription),
                    palPriceUiState = response?.data?.productDetailPrice.toBuyBoxUiState(),
                    palInstallmentPrice = response?.data?.productDetailPrice?.installmentPrice,
                    palGroupOptions = response?.data?.productDetailPrice?.groupOptions,
                    flashDeal = response?.data?.flashDeal,
                    bogo = response?.data?.bogo,
                    special = response?.data?.special,
                    trial = response?.data?.trial,
                    publicPCode = response?.data?.publicPCode,
                    autoApplyPromo = response?.data?.autoApplyPromo,
                    subscription = response?.data?.subscription,
                    priceCompareType = response?.data?.productDetailPrice?.priceCompareType.toPriceCompareType() ?: PriceCompareType.DEFAULT)
            }
            // Reads the product as it is when the price returns, not as it was when the request
            // started.
            val available = productDetailKt.isProductAvailable
            // The ship-free banner needs a price whose discountType is the promo-code type, an
            // available product and a non-blank applied code; the wider banner flag is also on
            // when the trial price is hidden as purchased.
            val showShipFreeBanner = response?.data?.productDetailPrice != null
                    && response.data?.productDetailPrice?.discountType == DISCOUNT_TYPE_PROMO_CODE && available && promoCode.isNotNullOrBlank()

            _uiState.update {
                it.copy(palPriceLoadState = if (response?.data != null) PdpDataLoadState.Success
                else PdpDataLoadState.Error(),
                    showPcodeOrShipDiscountBanner = showShipFreeBanner || hideTrailPriceByPurchased.value,
                    showShipFreeDiscountBanner = showShipFreeBanner)
            }

            // Re-validates the frequency against the subscription just stored, falling back to its
            // default.
            updateSelectedFrequency(null)
        }
    }

    // query product detail
    private fun getProductDetailWithCache(pid: String) {
        // Asks the preloader for data under the integer pid and hands the result to
        // requestCachedProductDetail in a coroutine. A non-numeric pid throws in toInt and is only
        // logged.
        kotlin.runCatching {
            preLoader.getData(pid.toInt()) { data ->
                viewModelScope.launch {
                    requestCachedProductDetail(pid, data)
                }
            }
        }.getOrElse { AnalyticsUtil.getInstance().logNewRelicException(it) }
    }


    fun clearDataForCartTeam() {
        firstView = false
        _uiState.update { uiState ->
            uiState.copy(
                product = null,
                productDetailLoadState = PdpDataLoadState.INIT
            )
        }
    }

    override fun resetProductDetail(loadState: PdpDataLoadState?) {
        _uiState.update { uiState ->
            uiState.copy(
                product = null,
                productDetailLoadState = loadState ?: PdpDataLoadState.INIT
            )
        }
    }

    /**
     * Marks the similar products as Loading before fetching; the isIclPdpEnabled path ignores
     * maxCount.
     */
    fun getSimilarProducts(pid: String) {
        try {
            val maxCount = getMaxCount()
            postLoadingState()
            fetchReplacementProducts(pid, maxCount)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getSimilarProducts",
                exception = e,
                moduleName = "Product"
            )
        }
    }

    /**
     * 10 with isIclPdpEnabled on, 6 otherwise, and 0 if reading the config throws.
     */
    private fun getMaxCount(): Int {
        return try {
            if (Configs.isIclPdpEnabled()) {
                10
            } else {
                MAX_SIMILAR_ITEMS_COUNT
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getMaxCount",
                exception = e,
                moduleName = "Product"
            )
            0
        }
    }

    private fun postLoadingState() {
        replacementProductLiveData.value =
            replacementProductLiveData.value.copy(loadState = PdpDataLoadState.Loading)
    }

    /**
     * Runs on Dispatchers.IO. A null result resets the similar-products state to its default;
     * otherwise the similar items and the alternative option go into the UI state instead.
     */
    private fun fetchReplacementProducts(pid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A cached comprehensive response is used as is; otherwise it is fetched with flash deal tooltips disabled
            val res = comprehensiveResponse
                ?: runCatching {
                    palApi.getProductComprehensive(
                        pid,
                        isLogin = MelvoVanAccountManager.isLoggedIn()
                    )
                }.getOrNull()?.let {
                    // If the tooltip reset throws, the unmodified response is kept.
                    runCatching {
                    it.copy(
                        data = it.data?.disableAllFlashDealToolTips()
                    )
                } .onFailure {
                        Timber.v("comprehensive error: ${it.message}")
                    }.getOrDefault(it)
                }
            if (res == null) {
                replacementProductLiveData.value = SimilarProductsState()
            } else {
                val similarProduct = res.data?.similarItems?.itemsV2
                _uiState.update { uiState ->
                    uiState.copy(
                        similarItems = similarProduct.orEmpty(),
                        alternativeProduct = res.data?.alternativeOption
                    )
                }
            }
        }
    }

    // ── Fetch & Map ───────────────────────────────────────────────────────

    /**
     * Fetches the comprehensive PDP data for [pid] and maps it into the UI state,
     * the sponsored products state and the video state.
     */
    fun fetchSponsoredProducts(pid: String) {
        // The whole body runs on Dispatchers.IO: state changes use update, and the LiveData values
        // go through postValue because this is off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                val api = palApi
                val buyerAuth = MelvoVanAccountManager.isLoggedIn()
                api.getProductComprehensive(pid = pid, isLogin = buyerAuth)
            }.map { res ->
                // Falls back to the unmodified response if the tooltip reset fails
                runCatching {
                    res.copy(data = res.data?.disableAllFlashDealToolTips())
                }.onFailure { e ->
                    Timber.v("comprehensive error: ${e.message}")
                }.getOrDefault(res)
            }

            val response = result.getOrNull()
            // Cached for fetchReplacementProducts even when null, so a failed fetch also clears
            // the cached response.
            comprehensiveResponse = response
            if (response == null) return@launch

            sendAllImpressions(response.data)
            val hasMelvovanChoice = response.data?.melvovanChoice?.itemV2 != null
            // Sponsored carousel items count only when the list is non-empty and the sponsored
            // config is on.
            val hasSponsored = response.data?.sponsoredCarouselItems?.itemsV2?.isNotEmpty() == true &&
                    Configs.isPDPSponsoredProductsEnabled()
            val hasFrequentlyTogether = response.data?.freqPurchasedTogetherItems?.items?.isNotEmpty() == true
            val hasMaybeYouLike = response.data?.inspiredByYourBrowsingItems?.items?.isNotEmpty() == true
            // The free-shipping fields are written even when null, which clears any earlier
            // values.
            val hideThreshold = response.data?.freeShippingInfo?.hideFreeShippingThreshold
            val freeShippingMessage = response.data?.freeShippingInfo?.message
            val freeShippingPrice = response.data?.freeShippingInfo?.value
            _uiState.update {
                it.copy(
                    hideFreeShippingMessage = hideThreshold,
                    freeShippingMessage = freeShippingMessage,
                    freeShippingAmount = freeShippingPrice?.toString()
                )
            }

            // Carousels are only set when they have items
            if (hasSponsored) {
                _uiState.update { it.copy(sponsoredCarouselItems = response.data?.sponsoredCarouselItems) }
            }
            if (hasFrequentlyTogether) {
                _uiState.update { it.copy(freqPurchasedTogetherItems = response.data?.freqPurchasedTogetherItems) }
            }
            if (hasMaybeYouLike) {
                _uiState.update { it.copy(inspiredByYourBrowsingItems = response.data?.inspiredByYourBrowsingItems) }
            }

            _uiState.update { current ->
                current.copy(
                    adBannerPrimary                    = response.data?.adBannerPrimary,
                    similarItems                       = response.data?.similarItems?.itemsV2 ?: emptyList(),
                    alternativeProduct                 = response.data?.alternativeOption,
                    qualityPromise                     = response.data?.melvovanQualityPromise,
                    aiComparison                       = response.data?.aiComparison,
                )
            }

            // SUCCESS is posted even when the sponsored items are null or the sponsored config is
            // off.
            getSponsoredProductsState()?.postValue(
                ViewData(ViewData.Status.SUCCESS, response.data?.sponsoredCarouselItems)
            )
            getVideoState()?.postValue(response.data?.videoItem)

            // With an melvoVan Choice item present, the sponsored card state keeps its earlier value;
            // without one, the sponsored cards are set and the choice state is cleared to null.
            if (hasMelvovanChoice) {
                _uiState.update { it.copy(melvovanChoice = response.data?.melvovanChoice) }
            } else {
                _uiState.update {
                    it.copy(
                        sponsoredCardItems = response.data?.sponsoredCardItems,
                        melvovanChoice = null
                    )
                }
            }

            // The bundle selection starts with every non-null bundled item selected, so three
            // items give {0, 1, 2}. The percent label rounds the parsed percentage and is empty
            // when it is missing, unparsable or not above 0; for example "14.6" puts 15 in place
            // of {0}.
            _uiState.update { current ->
                current.copy(
                    buyBoxUiState = current.buyBoxUiState.copy(
                        otpEstimatedDelivery = response.data?.buyBox?.oneTime,
                        ansEstimatedDelivery = response.data?.buyBox?.autoship,
                        defaultAutoShipOption = response.data?.defaultAutoShipOption
                    ),
                    curatedBundle = _uiState.value.curatedBundle.copy(
                        curatedBundlePrice = response.data?.curatedBundleItem?.let { BundlePrice(it) } ?: BundlePrice(),
                        discountBadge = when {
                            !response.data?.curatedBundleItem?.discountPrice.isNullOrBlank() -> GlobalContext.get().get<Application>().getString(R.string.ids_bundel_with_dicount_bundle_save)
                            else -> null
                        },
                        title = response.data?.curatedBundleItem?.title ?: "",
                        description = response.data?.curatedBundleItem?.description ?: "",
                        bundledProducts = response.data?.curatedBundleItem?.items?.filterNotNull() ?: emptyList(),
                        selection = (0 until (response.data?.curatedBundleItem?.items?.filterNotNull()?.size ?: 0)).toSet(),
                        hasDiscount = response.data?.curatedBundleItem?.discountPrice.isNotNullOrBlank(),
                        discountPercentage = response.data?.curatedBundleItem?.discountPercentage?.toFloatOrNull()?.roundToInt()
                            ?.takeIf { it > 0 }
                            ?.let { discountPercentage ->
                                GlobalContext.get().get<Application>().getString(R.string.ids_txt_percent_off)
                                    .replace("{0}", discountPercentage.toString())
                            }.orEmpty(),
                    )
                )
            }
            if (!response.data?.curatedBundleItem?.items.isNullOrEmpty()) {
                // Only the variant lookup itself is needed here; its result is unused
                Configs.bundleWithDiscountVariant()
            }
        }
    }


    fun isSubscriptionsEnable(): Boolean {
        return buyingSectionMode.value == BuyingMode.AUTO_SHIP_AND_SAVE && subscriptionModel.isSubscribeEnable
    }

    /**
     * Dispatch actions within the intent
     */
    override fun handleIntent(intent: PdpIntent) {
        // Each intent is dispatched in its own coroutine, so two quick intents may interleave at
        // suspension points.
        viewModelScope.launch {
            dispatchPdpIntent(intent)
        }
    }


    /**
     * Sends the impression URLs of the sponsored cards and the sponsored carousel items
     */
    private fun sendAllImpressions(pdpComprehensive: PdpComprehensive?) {
        // Sends the impression URL of each sponsored card first and then of each carousel item;
        // entries without a URL are skipped, and each send is a separate subscription.
        try {
            pdpComprehensive?.sponsoredCardItems?.itemsV2?.forEach { card ->
                card.trackingInfo?.nurl?.let { sendAWSEvent(it) }
            }

            pdpComprehensive?.sponsoredCarouselItems?.itemsV2?.forEach { card ->
                card.trackingInfo?.nurl?.let { sendAWSEvent(it) }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendAllImpressions", e, "Product")
        }
    }

    /**
     * Fetch replacement products
     * @param productId Product ID
     * @param quantity Maximum number of replacement products to fetch
     */
    private fun fetchReplacementProducts(productId: String, quantity: Int) {
        // With isIclPdpEnabled on this delegates to the comprehensive-based overload and ignores
        // quantity. Otherwise it requests up to quantity replacement products tagged
        // SimilarProductsPDP.
        if (Configs.isIclPdpEnabled())
            fetchReplacementProducts(productId)
        else {

            val observable =
                productDetailService.getReplacementProduct(productId, quantity, "SimilarProductsPDP")
            observable.subscribe(
                { productData ->
                    val validProducts = productData?.filterNotNull()
                    // An empty list after dropping nulls becomes an Error state without a
                    // throwable, while a failed request becomes an Error that carries the error.
                    if (validProducts.isNullOrEmpty()) {
                        replacementProductLiveData.value = SimilarProductsState(
                            null,
                            PdpDataLoadState.Error(
                                httpInfo = createHttpInfo()
                            )
                        )
                    } else {
                        replacementProductLiveData.value = SimilarProductsState(
                            data = validProducts,
                            loadState = PdpDataLoadState.Success
                        )
                    }
                },
                { error ->
                    replacementProductLiveData.value = SimilarProductsState(
                        null,
                        PdpDataLoadState.Error(
                            error,
                            createHttpInfo()
                        )
                    )
                }
            ).addTo(compositeDisposable)
        }
    }

    /**
     * The URL keeps the literal {productId} text rather than the actual id.
     */
    private fun createHttpInfo(): HttpInfo? {
        return try {
            HttpInfo(
                "${PreferenceManager.getInstance().catalogV3ApiDomain}/recommendations/product-replacement/{productId}",
                false
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createHttpInfo", e, "Product")
            null
        }

    }

    /**
     * Stops the preference listener, the cart sync subscription and the pooled Rx requests; clear
     * disposes them and leaves the container usable.
     */
    override fun onCleared() {
        super.onCleared()
        preferenceSubscriber.unregister()
        cclSubscription.dispose()
        compositeDisposable.clear()
        // Release the product data held by the UI state
        _uiState.update { it.copy(product = null) }
    }

    /**
     * Reads the login state before the secure action, so the callback can tell an existing session
     * from a fresh login. A session with a quick action, or a successful fresh login, runs
     * checkWishlistEvent; a session without a quick action loads the wishlist folders.
     */
    fun isInWishlistFolders(
        productId: String?,
        quickAction: Boolean,
        activity: FragmentActivity?
    ) {
        try {
            // Captured before the login flow, so it stays false for a user who logs in during it.
            val isLogin = MelvoVanAccountManager.isLoggedIn()
            val loginService = GlobalContext.get().scopeRegistry.rootScope
                .get<LoginService>(LoginService::class, null, null)

            loginService.launchSecureAction(
                activity, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        // A user already logged in gets the callback at once, without a login
                        // page; otherwise it reports the end of the login flow.
                        if (isLogin) {
                            doSomethingWithoutLogin()
                        } else {
                            doSomethingOnLoginCompleted(
                                ActivityResult(if (isSuccessful) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
                            )
                        }
                    }

                    fun doSomethingOnLoginCompleted(result: ActivityResult) {
                        if (result.resultCode == Activity.RESULT_OK && activity != null) {
                            WishListUseCase.checkWishlistEvent(
                                productId, activity.lifecycleScope, { wishListFolderInfo ->

                                }, { exception ->

                                })
                        }

                    }

                    fun doSomethingWithoutLogin() {
                        // Without an activity there is no lifecycle scope to run in, so nothing
                        // happens.
                        if (activity == null) return
                        if (quickAction) {
                            WishListUseCase.checkWishlistEvent(productId, activity.lifecycleScope,
                                { wishListFolderInfo ->

                                },
                                { exception ->

                                })
                        } else {
                            // Collect wishlist folders data
                            if (isLogin) {
                                getWishListFolders(activity.lifecycleScope, activity)
                            }
                        }

                    }

                    fun doSomethingWithoutServerFinished() {

                    }

                }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isInWishlistFolders", e, "Product")
        }

    }


    /**
     * Query for ProductPrimaryIndex query
     */
    private fun queryProductPrimaryIndex() {
        // Returns null from the request when the pid is missing, non-numeric or not positive. The
        // response block receives the result as this and writes both the threshold flag and the
        // whole index data.
        launchRequest(
            scope = viewModelScope,
            request = {
                val pId: String? = currentPid.value
                val pIdInt = pId?.toIntOrNull()
                if (pIdInt == null || pIdInt <= 0) return@launchRequest null
                val input = FreeShippingThresholdInput(pIdInt)
                ProductKoinContext.get().get<GraphqlService>()
                    ?.queryProductPrimaryIndex(pIdInt, "", input)
            },
            response = {
                val response = this
                _uiState.update { currentState ->
                    currentState.copy(
                        buyBoxUiState = currentState.buyBoxUiState.copy(
                            hideFreeShippingThreshold = response?.getFreeShippingThreshold?.hideFreeShippingThreshold
                        ),
                        productPrimaryIndexData = response
                    )
                }
            }
        )
    }

    /**
     * Reset the auto-ship options of the buy box
     */
    fun resetAutoShipOptionDefaultValue() {
        // Two separate updates, so observers may see the state between them with only the
        // recurring label hidden.
        _uiState.update { currentState ->
            currentState.copy(
                buyBoxUiState = currentState.buyBoxUiState.copy(
                    shouldShowRecurringDiscountLabel = false
                )
            )
        }

        _uiState.update { currentState ->
            currentState.copy(
                buyBoxUiState = currentState.buyBoxUiState.copy(
                    showAutoShipInterval = false
                )
            )
        }
    }


    /**
     * Function will prepare all the data that is needed for the gallery to
     * work.
     */
    private fun getGalleryData(productBeanData: ProductDetailBeanV3): ProductGalleryState? {
        // Order: the primary image, other indices that are neither enhanced nor tested, the
        // enhanced images, the tested images, campaign links, the first 360 frame, then videos
        // when that config is on. Example: indices [1, 2, 3, 4] with primary 1, enhanced [3] and
        // tested [4] give 1, 2, 3 (enhanced), 4. Any exception returns null.
        try {

            val thumbNailImageList = mutableListOf<ImagePreviewHelper>()
            thumbNailImageList.add(productBeanData.createImagePreviewHelperById(productBeanData.primaryImageIndex, false))
            // Enhanced and tested indices are left out here so they appear once, in their own
            // later groups.
            productBeanData.imageIndices?.filter { it != productBeanData.primaryImageIndex }
                ?.filter { productBeanData.enhanceImageIndices?.contains(it) != true }
                ?.filter { productBeanData.iTestedImageIndices?.contains(it) != true }
                ?.forEach { imageIndex ->
                    thumbNailImageList.add(
                        productBeanData.createImagePreviewHelperById(
                            imageIndex,
                            false
                        )
                    )
                }

            productBeanData.enhanceImageIndices?.filterNotNull()?.forEach { imageIndex ->
                thumbNailImageList.add(
                    productBeanData.createImagePreviewHelperById(
                        imageIndex, true
                    )
                )
            }

            productBeanData.iTestedImageIndices?.filterNotNull()?.forEach { imageIndex ->
                thumbNailImageList.add(
                    productBeanData.createImagePreviewHelperById(
                        imageIndex, false
                    )
                )
            }
            productBeanData.campaignImages?.filterNotNull()?.forEach { link ->
                thumbNailImageList.add(
                    ImagePreviewHelper(
                        imgPathMediumString = link,
                        imgPathLargeString = link
                    )
                )
            }

            // A null show360 counts as shown; only false hides the 360 images.
            val imageIndices360: List<String>? = if (productBeanData.show360 != false) {
                productBeanData.imageIndices360?.mapNotNull {
                    productBeanData.assembleImageURLFromCatalogParts(
                        it.toString(), ImageUtil.ImageSize.L
                    )
                }
            } else {
                emptyList()
            }
            // Only the first 360 frame becomes a thumbnail; the whole list goes to image360List.
            imageIndices360?.firstOrNull()?.let {
                thumbNailImageList.add(
                    ImagePreviewHelper(
                        imgPathMediumString = it,
                        imgPathLargeString = it,
                        is360 = true
                    )
                )
            }

            if (Configs.enablePDPYoutubeVideo()) {
                // imgIndex is the video's position in the list with nulls removed, which matches
                // videoList below.
                productBeanData.videos?.filterNotNull()?.forEachIndexed { index, video ->
                    thumbNailImageList.add(
                        ImagePreviewHelper(
                            imgPathMediumString = video.thumbnail,
                            imgPathLargeString = video.thumbnail,
                            imgIndex = index,
                            isVideo = true
                        )
                    )
                }
            }
            // Null when the video config is off, so the gallery then carries no video list.
            val videoIndices = productBeanData.videos?.filterNotNull()?.takeIf {
                Configs.enablePDPYoutubeVideo()
            }

            return ProductGalleryState(
                imageList = thumbNailImageList,
                image360List = imageIndices360,
                videoList = videoIndices
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGalleryData", e, "Product")
            return null
        }

    }



    private fun ProductDetailBeanV3.createImagePreviewHelperById(id: Int?, isEnhancedImage: Boolean): ImagePreviewHelper {
        // The large size depends on the image-size config; the medium URL always uses size M.
        val largeSize = if (Configs.isAndroidIntegrateWithNewProductImageSize()) ImageUtil.ImageSize.A else ImageUtil.ImageSize.Y
        return ImagePreviewHelper(
            imgPathLargeString = assembleImageURLFromCatalogParts(id.toString(), largeSize),
            imgPathMediumString = assembleImageURLFromCatalogParts(id.toString(), ImageUtil.ImageSize.M),
            imgIndex = id,
            isEnhancedImage = isEnhancedImage
        )
    }

    /**
     * Null only when both inputs are null; otherwise LastOrder gets whichever parts exist.
     */
    private fun convertLastOrderInfo(
        orderHistory: GetRecentPurchaseInfoQuery.OrderHistory? = null,
        subscription: Subscription? = null
    ): LastOrder? =
        when {
            orderHistory == null && subscription == null -> null
            else -> LastOrder(orderHistory, subscription)
        }

    fun getRelatedCategories() {
        // Reads the product when the coroutine starts, on Dispatchers.IO. A missing pid or a
        // failed call leaves relatedCategories unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            uiState.value.product?.apply {
                val relatedCategories = runCatching {
                    pid?.let { productApiService.catalogV3Api.getRelatedCategories(it) }
                }.getOrNull() ?: return@apply
                // 2. Update UI
                _uiState.update {
                    it.copy(relatedCategories = relatedCategories)
                }
            }
        }
    }

    /**
     * A null URL is sent as an empty string; both the result and any error are ignored.
     */
    fun sendAWSEvent( url: String?) {
        compositeDisposable.add(
            productDetailService.sendAWSEvent( url.orEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    /**
     * Returns early for an already-logged version. Otherwise it logs now if the detail load has
     * finished, whether it succeeded or failed, or sets the pending flag that the detail callbacks
     * check.
     */
    fun logSimilarItemsVisible() {
        val state = _uiState.value
        val currentVersion = state.version

        // Fast path check without lock for performance
        if (versionLogged[currentVersion] == true) {
            return
        }

        // This when covers the four load states without an else branch.
        when (state.productDetailLoadState) {
            PdpDataLoadState.Success, is PdpDataLoadState.Error -> {
                // Data ready, execute immediately
                executeLogSimilarItemsVisible()
            }
            PdpDataLoadState.Loading, PdpDataLoadState.INIT -> {
                // Data loading, set pending flag
                needLogSimilarItems = true
            }
        }
    }

    private fun executeLogSimilarItemsVisible() {
        // Load state and version are checked again under the lock, since this runs both from
        // logSimilarItemsVisible and from the detail callbacks.
        synchronized(similarItemsLogLock) { // Use synchronized to ensure thread safety
            val state = _uiState.value

            // Ensure data is ready
            if (state.productDetailLoadState != PdpDataLoadState.Success && state.productDetailLoadState !is PdpDataLoadState.Error) {
                return
            }

            val currentVersion = state.version

            // Double-check: Return if version already logged
            if (versionLogged[currentVersion] == true) {
                needLogSimilarItems = false
                return
            }

            val product = state.product
            // The location prefix is "customer visible" for a customer-visible product, otherwise
            // the out-of-stock category text, or nothing when that is blank.
            val isBuyable = product?.customerVisible == true
            val unbuyableCategory = state.outOfStock?.type?.unbuyableCategory()
            val unbuyableCategoryText = if (isBuyable) "customer visible" else (unbuyableCategory ?: "")

            // Example: a customer-visible product logs at "customer visible pdp similar items",
            // and a blank category logs at "pdp similar items".
            val categoryText = unbuyableCategoryText.takeIf { it.isNotBlank() }?.let { "$it " } ?: ""

            // Null similar items log nothing, but the version is still marked as logged below.
            state.similarItems?.let { items ->
                GlobalContext.get().get<ProductService>().logViewItemList(
                    products = items.map { item -> ViewItemListProduct(item.productId ?: "", false, false) },
                    location = categoryText + "pdp similar items"
                )
            }

            // Mark as logged
            needLogSimilarItems = false
            // Marked after logging, so a version logs once even if the similar items change within
            // it.
            versionLogged[currentVersion] = true
        }
    }

    /**
     * A null flag is written as false.
     */
    private fun PdpUiState.copyWithBuyBoxEnabled(enabled: Boolean?): PdpUiState =
        copy(
            buyBoxUiState = buyBoxUiState.copy(isAddToCartEnable = enabled == true)
        )

    private fun PdpUiState.copyWithBuyBoxText(text: String?): PdpUiState =
        copy(
            buyBoxUiState = buyBoxUiState.copy(primaryBuyButtonStyle = BuyButtonStyle(text.orEmpty()))
        )

    /**
     * Each collector runs in viewModelScope for the life of the view model and copies one derived
     * value into the state through update.
     */
    private fun bindBuyBoxDerivedState() {
        // While the detail is loading the last order is set to null; otherwise it is rebuilt from
        // the order history and the subscription.
        combine(
            customerOrderHistory,
            uiState.map { it.subscription }.distinctUntilChanged(),
            uiState.map { it.productDetailLoadState }.distinctUntilChanged(),
        ) { orderHistoryResponse, subscription, loadState ->
            if (loadState is PdpDataLoadState.Loading) return@combine null
            val orderHistory = orderHistoryResponse?.getRecentPurchaseInfo?.orderHistory
            convertLastOrderInfo(orderHistory, subscription)
        }.onEach { lastOrder ->
            _uiState.update { uiState ->
                uiState.copy(lastOrder = lastOrder)
            }
        }.launchIn(viewModelScope)

        addToNextOrderEnabled
            .onEach { addToNextOrderEnabled ->
                _uiState.update { uiState ->
                    uiState.copy(
                        buyBoxUiState =
                            uiState.buyBoxUiState.copy(
                                addToNextOrderEnabled = addToNextOrderEnabled,
                            ),
                    )
                }
            }.launchIn(viewModelScope)

        nextOrderBundle
            .onEach { nextOrderBundle ->
                _uiState.update { uiState ->
                    uiState.copy(
                        buyBoxUiState =
                            uiState.buyBoxUiState.copy(
                                nextOrderBundle = nextOrderBundle,
                            ),
                    )
                }
            }.launchIn(viewModelScope)

        // Returns the same state object when the mode is unchanged, so no new state is built for
        // it.
        buyingSectionMode
            .onEach { buyingMode ->
                _uiState.update { uiState ->
                    if (uiState.buyBoxUiState.buyingMode != buyingMode) {
                        uiState.copy(
                            buyBoxUiState =
                                uiState.buyBoxUiState.copy(
                                    buyingMode = buyingMode,
                                ),
                        )
                    } else {
                        uiState
                    }
                }
            }.launchIn(viewModelScope)

        buyingQuantity
            .onEach { buyingQuantity ->
                _uiState.update { uiState ->
                    uiState.copy(
                        buyBoxUiState =
                            uiState.buyBoxUiState.copy(
                                buyingQuantity = buyingQuantity,
                            ),
                    )
                }
            }.launchIn(viewModelScope)

        autoShipAndSaveSelected
            .onEach { autoShipAndSaveSelected ->
                _uiState.update { uiState ->
                    uiState.copy(
                        buyBoxUiState =
                            uiState.buyBoxUiState.copy(
                                autoShipAndSaveSelected = autoShipAndSaveSelected,
                            ),
                    )
                }
            }.launchIn(viewModelScope)

        // A true value records the current pid before the hide flags are written.
        hideTrailPriceByPurchased
            .onEach { hasPurchased ->
                if (hasPurchased) {
                    // A product without a pid is recorded under None.
                    productPurchasedRecord.add(
                        _uiState.value.product?.pid ?: "None",
                    )
                }

                _uiState.update { uiState ->
                    uiState.copy(
                        shouldHideTrailPrice = hasPurchased,
                        buyBoxUiState =
                            uiState.buyBoxUiState.copy(
                                shouldHideAsSellingPrice = hasPurchased,
                            ),
                    )
                }
            }.launchIn(viewModelScope)

        // Resets both buying quantities whenever the product's quantity changes; non-positive values fall back to 1.
        uiState
            .map { it.product?.minQuantity }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { buyingQuantity ->
                val adjustedQuantity = if (buyingQuantity <= 0) 1 else buyingQuantity
                buyingQuantityOneTime.value = adjustedQuantity
                buyingQuantityAS.value = adjustedQuantity
            }.launchIn(viewModelScope)
    }

    /**
     * Bridges a LiveData into the state: duplicates are dropped and each new value is applied
     * through the block inside update.
     */
    private fun <T> LiveData<T>.collectInto(updateBlock: PdpUiState.(T) -> PdpUiState): Job {
        return asFlow()
            .distinctUntilChanged()
            .onEach { value -> _uiState.update { it.updateBlock(value) } }
            .launchIn(viewModelScope)
    }

    /**
     * Returns null instead of throwing when the updater fails.
     */
    private fun PdpUiState.copyBuyBox(updater: BuyBoxUiState.() -> BuyBoxUiState): PdpUiState? =
        try {
            copy(buyBoxUiState = buyBoxUiState.updater())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("copyBuyBox", e, "Product")
            null
        }
    
    fun trackDSAddToCartEvent(rfrId: String?, ctx: Context?, pid: String?, quantity: String?) {
        try {
            // Builds the referrer path from rfrId and sends an ADD_TO_CART event; a null pid is
            // sent as an empty string.
            val x = "/pr/url_name/" + rfrId
            DSTrackingUtil.trackEvent(ctx, DSTrackingType.ADD_TO_CART, pid.orEmpty(), null, null, quantity,
                    x, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackDSAddToCartEvent", e, "Product")
        }
    }
    
    /**
     * Removes both payment-method flags, so a fresh icon fetch starts from unset values.
     */
    private fun resetPaymentsEnabledStatus() {
        try {
            PreferenceManager.getInstance().remove("flag_tamara_enabled")
            PreferenceManager.getInstance().remove("flag_tabby_enabled")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetPaymentsEnabledStatus", e, "Product")
        }
    }
    
    /**
     * Resets the flags, then fetches the icons for the country on IO and handles the result on the
     * main thread.
     */
    fun fetchPaymentAndShippingMethodIcons(countryCode: String?) {
        resetPaymentsEnabledStatus()
        val apiService: ApiService = productApiService
        compositeDisposable.add(apiService.catalogV3Api
                .getPaymentAndShippingMethodIcons(countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPaymentAndShippingFetchSuccess,
                        this::onPaymentAndShippingFetchError))
    }
    
    /**
     * A flag turns true when any method's display name contains its provider key, ignoring case,
     * and is then stored in preferences. With no match the flag stays removed from preferences and
     * false in the state.
     */
    internal fun onPaymentAndShippingFetchSuccess(list: PaymentAndShippingMethodIconList?) {
        var tamaraEnabled = false
        var tabbyEnabled = false
        list?.paymentMethodList?.forEach { method: PaymentMethod ->
            val displayName = method.displayName
            if (displayName != null) {
                // Lowercased with Locale.ROOT, so the match does not depend on the device
                // language.
                if (displayName.lowercase(Locale.ROOT).contains("tamara")) {
                    tamaraEnabled = true
                    PreferenceManager.getInstance().setBooleanValue("flag_tamara_enabled", true)
                }
                if (displayName.lowercase(Locale.ROOT).contains("tabby")) {
                    tabbyEnabled = true
                    PreferenceManager.getInstance().setBooleanValue("flag_tabby_enabled", true)
                }
            }
        }
        _uiState.update { it.copy(isTabbyEnabled = tabbyEnabled, isTamaraEnabled = tamaraEnabled) }
    }
    
    /**
     * An error sets both provider flags to false in the state and leaves the preferences as the
     * earlier reset left them.
     */
    internal fun onPaymentAndShippingFetchError(error: Throwable) {
        Timber.e(error, "onPaymentAndShippingFetchError")
        _uiState.update { it.copy(isTabbyEnabled = false, isTamaraEnabled = false) }
    }

    // --- Curated Bundle Drawer ---
    fun showBundleDrawer(show: Boolean) {
        _uiState.update {
            it.copy(
                curatedBundle = it.curatedBundle.copy(
                    showCuratedBundleDrawer = show
                )
            )
        }
    }
    
    fun getCuratedDrawerToast(): MutableState<ToastState>? {
        return try {
            curatedDrawerToast
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCuratedDrawerToast", e, "Product")
            null
        }
    }

    /**
     * Needs a product with a pid. It shows loading, asks for the price of the selected item ids
     * joined with commas, and then stores the price and the selection. Example: selection {0, 2}
     * of items A, B, C sends "A,C". On failure the old selection stays and a retry toast appears.
     */
    fun updateCuratedSelection(selection: Set<Int>) {
        val productDetailBeanV3 = productDetailKt ?: return
        val prodId = productDetailBeanV3.pid ?: return
        viewModelScope.launch {
            // Show loading while the price of the selected products is fetched
            _uiState.update {
                it.copy(
                    curatedBundle = it.curatedBundle.copy(
                        isLoading = true
                    )
                )
            }

            // Indices outside the bundled list are ignored, and so are products without an id.
            val filteredProdIds = _uiState.value.curatedBundle.bundledProducts.mapIndexedNotNull { idx, prod ->
                if (idx in selection) prod?.productId else null
            }

            val productPriceResponse = runCatching {
                palApi.getCuratedBundlePrice(
                    prodId,
                    null,
                    filteredProdIds.joinToString(",")
                )
            }.getOrNull()

            // A response with null data still counts as success and stores an empty BundlePrice.
            if (productPriceResponse != null) {
                _uiState.update {
                    it.copy(
                        curatedBundle = it.curatedBundle.copy(
                            isLoading = false,
                            curatedBundlePrice = productPriceResponse.data?.let { BundlePrice(it) } ?: BundlePrice(),
                            selection = selection
                        )
                    )
                }
            } else {
                curatedDrawerToast.value = ToastState(
                    ToastError,
                    GlobalContext.get().get<Application>().getString(R.string.ids_try_again),
                    true
                )
                _uiState.update {
                    it.copy(
                        curatedBundle = it.curatedBundle.copy(
                            isLoading = false
                        )
                    )
                }
            }
        }
    }
    /**
     * Adds this subscription to the given container, so it is cleared with the others in
     * onCleared.
     */
    private fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
        compositeDisposable.add(this)
    }
    
    /**
     * The feedback call runs in viewModelScope and is cancelled if the view model is cleared
     * first.
     */
    fun submitComparisonFeedback(isSuccess: Boolean) {
        viewModelScope.launch {
            this@ProductDetailViewModel.sendComparisonFeedback(isSuccess)
        }
    }
    
    fun fetchProductDetailComboOffer(pid: String): Observable<List<ComboOffer>> {
        return productDetailService.getProductDetailComboOfferV2(pid)
    }

    /**
     * minQuantity when positive, otherwise 1; it returns 0 only if reading the product throws.
     */
    fun getInitialBuyingQuantity(): Int {
        return try {
            productDetailKt?.minQuantity?.takeIf { it > 0 } ?: 1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInitialBuyingQuantity", e, "Product")
            0
        }
    }
}
