package com.melvovan.mobile.product.pdp.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.postpay.preferences.SyncCclEvent
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.response.NextOrderBundleResponse
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxUiState
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyButtonStyle
import com.melvovan.mobile.product.pdp.compose.model.IntentHandlerContext
import com.melvovan.mobile.product.pdp.compose.model.PdpBuyBoxIntentHandler
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.pdp.compose.model.PdpIntentCallback
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntentHandler
import com.melvovan.mobile.product.pdp.compose.model.PdpSideEffect
import com.melvovan.mobile.product.pdp.compose.model.PdpStateUpdateIntentHandler
import com.melvovan.mobile.product.pdp.compose.model.PdpStickyUiIntentHandler
import com.melvovan.mobile.product.pdp.compose.model.PdpStickyUiState
import com.melvovan.mobile.product.pdp.compose.model.SimilarProductsState
import com.melvovan.mobile.product.pdp.compose.model.StickyIntentHandlerContext
import com.melvovan.mobile.product.pdp.model.ProductVideo
import com.melvovan.mobile.product.pdp.model.QuickActionForWishlist
import com.melvovan.mobile.product.pdp.model.SponsoredCarouselItems
import com.melvovan.mobile.product.pdp.model.StockStatusRelatedLayout
import com.melvovan.mobile.product.pdp.model.SubscriptionModel
import com.melvovan.mobile.product.preload.ProductLoader
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.product.qna.ui.ToastState
import com.melvovan.mobile.product.wishlist.IWishListService
import com.melvovan.mobile.service.prepay.ICartViewModel
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery
import com.melvovan.mobile.product.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import java.util.concurrent.ConcurrentHashMap

open class ProductDetailViewModel(
    private val productDetailService: IProductDetailService,
    private val wishlistService: IWishListService
) : CoroutinesViewModel(), ProductComponent, ProductApi {

    private val _uiState = MutableStateFlow(
        PdpUiState(
            buyBoxUiState = BuyBoxUiState(isBuyNowButtonVisible = isBuyNowButtonVisible)
        )
    )
    val uiState: StateFlow<PdpUiState> = _uiState.asStateFlow()

    val onAddToOrderSuccess = Delegate.create()
    val onAddToOrderFailed = Delegate1.create<Throwable>()

    val currentPid = MutableLiveData<String>()

    internal val customerOrderHistory = MutableStateFlow<GetRecentPurchaseInfoQuery.Data?>(null)
    private val productDetailKtCache = MutableStateFlow<ProductDetailBeanV3?>(null)

    internal val wishlistLiveData =
        MutableLiveData<ViewData<QuickActionForWishlist, Throwable>?>()
    private val nextOrderBundle = MutableStateFlow<NextOrderBundleResponse?>(null)
    val autoShipAndSaveSelected = MutableStateFlow(false)
    private val atcByFloatingBtn = MutableLiveData(false)

    private val isMelatonin = MutableLiveData(false)

    val addToNextOrderSelected = MutableLiveData(false)
    /**
     * The model gets this ViewModel and viewModelScope, so its coroutines are cancelled when the
     * ViewModel is cleared.
     */
    val subscriptionModel = SubscriptionModel().apply {
        setViewModel(this@ProductDetailViewModel)
        setScope(viewModelScope)
    }

    /**
     * Eagerly keeps every derived StateFlow computed from the moment the ViewModel is created.
     * That keeps their .value up to date for synchronous reads, such as in the intent callback.
     */
    private val sharingStarted = SharingStarted.Eagerly

    /**
     * Each slice is deduplicated so that changes to unrelated parts of uiState do not re-run
     * resolveBuyingSectionMode. Until combine first emits, the value is null.
     */
    val buyingSectionMode = combine(
        uiState.map { it.productDetail }.distinctUntilChanged(),
        uiState.map { it.dataLoadState }.distinctUntilChanged(),
        uiState.map { it.buyingModeContext.subscription }.distinctUntilChanged(),
        uiState.map { it.buyingModeContext.casperLayout }.distinctUntilChanged(),
        autoShipAndSaveSelected
    ) { pd, loadState, sub, casper, autoShipSelected ->
        resolveBuyingSectionMode(pd, loadState, sub, casper, autoShipSelected)
    }.distinctUntilChanged()
        .stateIn(viewModelScope, sharingStarted, null)

    /**
     * This stays false until both the bundle and the buying mode allow adding to the order.
     */
    val addToNextOrderEnabled = combine(
        nextOrderBundle,
        buyingSectionMode
    ) { bundle, mode ->
        isAddToOrderEnabled(bundle, mode)
    }.distinctUntilChanged()
        .stateIn(viewModelScope, sharingStarted, false)

    internal val buyingQuantityOneTime = MutableStateFlow(1)
    internal val buyingQuantityAS = MutableStateFlow(1)

    private val compositeDisposable = CompositeDisposable()
    private val preLoader: ProductLoader = GlobalContext.get().get(named("ProductLoader"))

    /**
     * Composite quantity selection for the buying section.
     */
    internal val buyingQuantity: StateFlow<Int> = autoShipAndSaveSelected.flatMapLatest { isAS ->
        if (isAS) {
            buyingQuantityAS
        } else {
            buyingQuantityOneTime
        }
    }.stateIn(viewModelScope, sharingStarted, 1)

    val selectedASFrequencyId = MutableLiveData<String?>(null)

    /**
     * This keeps insertion order and ignores repeated ids.
     */
    private val productPurchasedRecord = linkedSetOf<String>()

    /**
     * This is recomputed only when the product detail or the trial promotion changes.
     */
    private val hideTrailPriceByPurchased = combine(
        uiState.map { it.productDetail }.distinctUntilChanged(),
        uiState.map { it.promotionContext.promotionTrial }.distinctUntilChanged()
    ) { pd, trial ->
        shouldHideTrialPriceByPurchased(pd, trial)
    }.distinctUntilChanged()
        .stateIn(viewModelScope, sharingStarted, false)

    private val videoState = MutableLiveData<ProductVideo?>(null)
    val sponsoredProductsState =
        MutableLiveData<ViewData<SponsoredCarouselItems, Throwable>?>()

    private val isTabBarOverlayVisible = mutableStateOf(false)

    private val isDisplayBackToTop = mutableStateOf(false)

    private val preferenceSubscriber: PreferenceSubscriber = GlobalContext.get().get()
    private val promoCodeManager: PromoCodeManager by GlobalContext.get().inject()
    private val promoCodeSubscription = promoCodeManager.subscribePromoCodeEvent()
    private val cclSubscription: Disposable

    init {
        GlobalContext.get().get<ICartViewModel>().loadData(true)
        // A reload can be triggered by both this preference event and the cart's CCL sync stream
        // on line 169, so one sync may reload twice.
        preferenceSubscriber.register { event ->
            if (event is SyncCclEvent) {
                reload()
            }
        }
        // This subscription is held in a field so it can be disposed of separately from
        // compositeDisposable.
        cclSubscription = GlobalContext.get().get<ICartViewModel>().getCclSynced().compose(schedulers()).subscribe {
            reload()
        }
    }

    private val palApi: PalApi by inject()

    private val replacementProductLiveData = MutableStateFlow(SimilarProductsState())

    /**
     * The initial value stands for the state before any load: no product, an empty
     * similar-products state and INIT.
     */
    private val stockStatusRelatedLayout = combine(
        replacementProductLiveData,
        uiState.map { it.productDetail }.distinctUntilChanged(),
        uiState.map { it.dataLoadState }.distinctUntilChanged()
    ) { similarProducts, productDetail, loadState ->
        StockStatusRelatedLayout(similarProducts, productDetail, loadState)
    }.distinctUntilChanged()
        .stateIn(
            viewModelScope,
            sharingStarted,
            initialValue = StockStatusRelatedLayout(
                similarProductsState = SimilarProductsState(),
                productDetail = null,
                dataLoadState = PdpDataLoadState.INIT
            )
        )

    /**
     * With no replay and no buffer, an effect emitted while nothing is collecting is lost, not
     * queued. emit suspends until the current collectors have received it.
     */
    protected val _sideEffect = MutableSharedFlow<PdpSideEffect>()
    val sideEffect: SharedFlow<PdpSideEffect> = _sideEffect.asSharedFlow()

    private val pdpIntentCallback = object : PdpIntentCallback {
        override fun updateBuyButtonStyle(context: Context?) {
            // Auto Ship & Save is checked first, so it wins even when add-to-next-order is also
            // selected. This reads the current value of a stream that is shared eagerly, so the
            // value stays current without a collector.
            val hasQuantity = buyingSectionMode.value == BuyingMode.AUTO_SHIP_AND_SAVE
            val isBuyNowSelected = addToNextOrderSelected.value == true
            when {
                hasQuantity -> {
                    // Auto Ship & Save - show "Subscribe" button
                    _uiState.update { current ->
                        current.copy(
                            buyBoxUiState = current.buyBoxUiState.copy(
                                showSubscribe = true,
                                enableAddToCart = false,
                                showAddToOrder = false,
                                isAutoShipAndSave = true,
                                disableAddToCart = false,
                                subscribeEnable = !subscriptionModel.isSubscriptionLimitExceeded()
                                        && subscriptionModel.isSubscribeEnable(),
                                buyButtonStyle = BuyButtonStyle(
                                    text = context?.getString(R.string.ids_app_btn_pdp_subscribe)
                                        ?: ""
                                )
                            )
                        )
                    }
                }

                isBuyNowSelected -> {
                    // Add to next order - show "Add to Order" button
                    _uiState.update { current ->
                        current.copy(
                            buyBoxUiState = current.buyBoxUiState.copy(
                                showSubscribe = false,
                                enableAddToCart = false,
                                showAddToOrder = true,
                                isAutoShipAndSave = false,
                                disableAddToCart = false,
                                buyButtonStyle = BuyButtonStyle(
                                    text = context?.getString(R.string.ids_lbl_add_to_order)
                                        ?: ""
                                )
                            )
                        )
                    }
                }

                else -> {
                    // One-time purchase - show "Add to Cart" button
                    _uiState.update { current ->
                        val showAddToCart = isBuyNowEnabled && isBuyNowButtonVisible
                        // This is always the negation of showAddToCart. For example, if
                        // isBuyNowEnabled is true and isBuyNowButtonVisible is false, then
                        // enableAddToCart is false and disableAddToCart is true.
                        val showBuyNow = !isBuyNowEnabled || !isBuyNowButtonVisible
                        current.copy(
                            buyBoxUiState = current.buyBoxUiState.copy(
                                showSubscribe = false,
                                enableAddToCart = showAddToCart,
                                showAddToOrder = false,
                                isAutoShipAndSave = false,
                                disableAddToCart = showBuyNow,
                                buyButtonStyle = BuyButtonStyle(
                                    text = context?.getString(R.string.ids_btn_add_to_cart)
                                        ?: ""
                                )
                            )
                        )
                    }
                }
            }
        }

        // If currentPid has not been set yet, nothing is requested. Exceptions are passed to the
        // handler and are not rethrown to the UI.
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

        // Failures while applying the code are handled here and never reach the caller.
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

    private val intentHandlerContext = IntentHandlerContext(
        emitSideEffect = { effect -> _sideEffect.emit(effect) },
        updateState = { newState -> _uiState.value = newState },
        getCurrentState = { _uiState.value },
        pdpIntentCallback = pdpIntentCallback
    )

    private val stickyIntentHandlerContext = StickyIntentHandlerContext(
        setStickyState = { newState -> _stickyUiState.value = newState },
        getStickyState = { _stickyUiState.value }
    )

    internal val interactionHandler = PdpInteractionIntentHandler(intentHandlerContext)
    internal val buyBoxHandler = PdpBuyBoxIntentHandler(intentHandlerContext)
    internal val stateHandler = PdpStateUpdateIntentHandler(intentHandlerContext)
    internal val stickyUiHandler = PdpStickyUiIntentHandler(stickyIntentHandlerContext)

    /**
     * This map is concurrent so that several threads can mark a version as logged without an
     * external lock.
     */
    private val versionLogged = ConcurrentHashMap<Int, Boolean>()

    /**
     * This is a private monitor object that guards the similar-items logging state.
     */
    private val similarItemsLogLock = Any()

    init {
        // This runs before _stickyUiState is initialised, because property initialisers and init
        // blocks run in declaration order.
        bindBuyBoxDerivedState()
        // These listeners bridge LiveData selections into state updates for as long as the
        // ViewModel lives.
        addToNextOrderSelected.collectInto { data, selected ->
            handleAddToNextOrderSelected(data, selected)
        }
        selectedASFrequencyId.collectInto { data, selectedId ->
            handleSelectedASFrequencyId(data, selectedId)
        }
    }

    private val _stickyUiState = MutableStateFlow(PdpStickyUiState())
    val stickyUiState = _stickyUiState.asStateFlow()
    val curatedDrawerToast = mutableStateOf(ToastState())
}
