package com.melvovan.mobile.product.pdp.viewmodel

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.getBuyNowEnabledJson
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.ext.isOutOfStockStatus
import com.melvovan.mobile.product.graphql.service.GraphqlService
import com.melvovan.mobile.product.network.response.NextOrderBundleResponse
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.pdp.compose.model.pal.Trial
import com.melvovan.mobile.product.pdp.helper.isDiscontinuedOrProhibit
import com.melvovan.mobile.product.pdp.helper.isSubscribable
import com.melvovan.mobile.product.pdp.model.DiscountType
import com.melvovan.mobile.product.pdp.model.ProductVideo
import com.melvovan.mobile.product.pdp.model.QuickActionForWishlist
import com.melvovan.mobile.product.pdp.model.SponsoredCarouselItems
import com.melvovan.mobile.product.pdp.model.SubscriptionModel
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.product.wishlist.IWishListService
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** Runs [block], reporting any exception under [methodName] and returning null instead. */
private inline fun <T> handleExecute(methodName: String, block: () -> T): T? {
    // Every exception is reported under the Product tag and turned into null. Callers either
    // accept a nullable result or fall back with ?: false.
    return try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(methodName, e, "Product")
        null
    }
}

open class ProductDetailViewModel : CoroutinesViewModel(), ProductComponent, ProductApi {

    companion object {
        fun getFactory(): ViewModelProvider.Factory? {
            // Wrapped like the other getters, so a failure while reaching Factory yields null
            // rather than throwing.
            return handleExecute("getFactory") {
                Factory
            }
        }
    }

    private lateinit var onAddToOrderSuccess: Delegate
    private lateinit var currentPid: MutableLiveData<String>
    private var firstView = false

    private lateinit var wishlistLiveData: MutableLiveData<ViewData<QuickActionForWishlist, Throwable>>

    private lateinit var atcByFloatingBtn: MutableLiveData<Boolean>
    private var isDetailFromCache = false

    private lateinit var selectedASFrequencyId: MutableLiveData<String>
    private lateinit var subscriptionModel: SubscriptionModel
    @Volatile private var lastNotifyMeMutationAt = 0L
    // Incremented each time the notify-me state is mutated; compared against the version
    // captured when a status request started to detect concurrent changes.
    @Volatile private var notifyMeMutationVersion = 0
    private lateinit var nextOrderBundle: MutableStateFlow<NextOrderBundleResponse?>
    private lateinit var autoShipAndSaveSelected: MutableStateFlow<Boolean>
    private lateinit var addToNextOrderSelected: MutableLiveData<Boolean>
    private lateinit var addToNextOrderEnabled: StateFlow<Boolean>
    private lateinit var isMelatonin: MutableLiveData<Boolean>

    private lateinit var productPurchasedRecord: MutableSet<String>
    private lateinit var hideTrailPriceByPurchased: StateFlow<Boolean>
    private var regionIds: Map<String, String>? = null

    private lateinit var wishlistService: IWishListService
    private lateinit var productDetailService: IProductDetailService

    private lateinit var videoState: MutableLiveData<ProductVideo?>

    fun getProductDetailService(): IProductDetailService? {
        // A lateinit property read before it is assigned throws, and handleExecute turns that into
        // a reported null. This is why these getters return nullable types.
        return handleExecute("getProductDetailService") { productDetailService }
    }

    fun getWishlistService(): IWishListService? {
        return handleExecute("getWishlistService") { wishlistService }
    }

    private lateinit var customerOrderHistory: MutableStateFlow<GetRecentPurchaseInfoQuery.Data?>

    private val productDetailKtCache = MutableStateFlow<ProductDetailBeanV3?>(null)

    private lateinit var _uiState: MutableStateFlow<PdpUiState>
    override val uiState: StateFlow<PdpUiState> get() = _uiState

    private var willNotifyMe: Boolean = false
    private var notifyMeResult: Boolean? = null

    fun getOnAddToOrderSuccess(): Delegate? {
        return handleExecute("getOnAddToOrderSuccess") { onAddToOrderSuccess }
    }


    fun getOnAddToOrderFailed(): Delegate1<Throwable>? {
        return handleExecute("getOnAddToOrderFailed") { onAddToOrderFailed }
    }


    private lateinit var onAddToOrderFailed: Delegate1<Throwable>

    override fun getCurrentPid(): MutableLiveData<String>? {
        return handleExecute("getCurrentPid") { currentPid }
    }


    override fun getProductDetailKt() = uiState.value.product

    fun getProductDetailKtCache(): MutableStateFlow<ProductDetailBeanV3?> {
        return productDetailKtCache
    }

    fun isDetailFromCache(): Boolean {
        // A failure reads as false rather than propagating.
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

    override fun getAtcByFloatingBtn(): MutableLiveData<Boolean>? {
        return handleExecute("getAtcByFloatingBtn") { atcByFloatingBtn }
    }

    override fun isMelatonin(): MutableLiveData<Boolean>? {
        return handleExecute("isMelatonin") { isMelatonin }
    }

    override fun getAddToNextOrderSelected(): MutableLiveData<Boolean>? {
        return handleExecute("getAddToNextOrderSelected") { addToNextOrderSelected }
    }

    override fun getSubscriptionModel(): SubscriptionModel? {
        return handleExecute("getSubscriptionModel") { subscriptionModel }
    }

    fun isBuyNowEnabled(): Boolean {
        try {
            // The country map is parsed again on every call. Any parse or lookup exception falls
            // through to false.
            val buyNowEnabledMap = Gson().fromJson<Map<String, Boolean>>(
                getBuyNowEnabledJson(),
                object : TypeToken<MutableMap<String?, Boolean?>?>() {
                }.getType()
            )
            // Stock status is unknown without a loaded product, so it is treated as in stock.
            val isOutOfStock = getProductDetailKt()?.isOutOfStockStatus() ?: false
            val isEnabledInCountry =
                buyNowEnabledMap.getOrDefault(MelvoVanAccountManager.getCountryCode(), false)
            // Both conditions must hold: the product is in stock and the country is enabled.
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
        try {
            // Same country map as isBuyNowEnabled, but stock is ignored here. The button can stay
            // visible for an out-of-stock product while isBuyNowEnabled is false.
            val buyNowEnabledMap = Gson().fromJson<Map<String, Boolean>>(
                getBuyNowEnabledJson(),
                object : TypeToken<MutableMap<String?, Boolean?>?>() {
                }.getType()
            )
            val isEnabledInCountry =
                buyNowEnabledMap.getOrDefault(MelvoVanAccountManager.getCountryCode(), false)
            // The country flag and the config flag must both be on. Any exception while parsing
            // hides the button.
            return isEnabledInCountry && Configs.isBuyNowButtonEnable()
        } catch (e: Exception) {
        }
        return false
    }

    private lateinit var buyingSectionMode: StateFlow<BuyingMode?>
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
        // No mode is derived until the product has loaded successfully, so the buying section
        // stays unresolved while loading or after a failure.
        if (product == null || productDetailLoadState != PdpDataLoadState.Success)
            return@handleExecute null
        if (product.isDiscontinued == true || product.customerVisible == true)
            return@handleExecute null

        when {
            // Out-of-stock, discontinued or prohibited takes priority over every subscription
            // check, whatever the Auto-Ship toggle is set to.
            product.isOutOfStockStatus() || product.isDiscontinuedOrProhibit() ->
                BuyingMode.OUT_OF_STOCK
            // Auto-Ship options are hidden until the price load succeeds and a subscribable
            // subscription exists. Until then the one-time toggle value is ignored.
            palPriceLoadState != PdpDataLoadState.Success ||
                subscription == null || !subscription.isSubscribable() ->
                BuyingMode.NO_AUTO_SHIP_AND_SAVE
            // Reached only when Auto-Ship is available, so asSelected decides between the two
            // purchase modes.
            asSelected -> BuyingMode.AUTO_SHIP_AND_SAVE
            else -> BuyingMode.ONE_TIME_PURCHASE
        }
    }

    fun getAddToNextOrderEnabled(): StateFlow<Boolean> = addToNextOrderEnabled

    private lateinit var buyingQuantity: StateFlow<Int>

    fun getBuyingQuantity(): StateFlow<Int> {
        return buyingQuantity
    }

    override fun getSelectedASFrequencyId(): MutableLiveData<String>? {
        return handleExecute("getSelectedASFrequencyId") { selectedASFrequencyId }
    }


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
        return handleExecute("shouldHideTrialPriceByPurchased") {
            // With no product, the trial price is never hidden.
            if (productDetail == null) return@handleExecute false

            val msrp = productDetail?.listPrice
            val currentPrice = productDetail?.discountedPrice
            // A missing discounted price, or one equal to the list price, means there is no
            // discount, so there is nothing trial-specific to hide.
            if (currentPrice == null || currentPrice == msrp) return@handleExecute false

            // A missing discount type is treated as SuperSpecial, which never equals Trial, so the
            // result is false.
            val discountType = productDetail?.discountType?.toInt()
                ?: DiscountType.SuperSpecial.value

            // A logged-in user with no trial data counts the same as one who has already bought
            // the trial. A logged-out user with no trial data keeps the price shown.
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

    private fun markNotifyMeMutated() {
        handleExecute("markNotifyMeMutated") {
            // Both fields are @Volatile. Bumping the version and stamping the time together lets
            // isNotifyMeStatusStale reject a status response that started before this change or
            // landed just after it.
            notifyMeMutationVersion++
            lastNotifyMeMutationAt = SystemClock.elapsedRealtime()
        }
    }

    // Stale when a mutation happened since the request started, or within the last 10 seconds.
    private fun isNotifyMeStatusStale(versionAtRequest: Int): Boolean {
        return handleExecute("isNotifyMeStatusStale") {
            // Stale if the version moved since the request began, or if any mutation happened
            // under 10 seconds ago, even with a matching version. A status fetched at version 3
            // after one toggle (now 4) is stale; one fetched at version 4 within 10 seconds of
            // that toggle is still stale.
            versionAtRequest != notifyMeMutationVersion ||
                (lastNotifyMeMutationAt != 0L &&
                    SystemClock.elapsedRealtime() - lastNotifyMeMutationAt < 10_000L)
        } ?: false
    }

    private fun postNotifyMeState(subscribed: Boolean?) {
        // Keeps the raw nullable result for getNotifyMeResult, while the UI state treats null the
        // same as false.
        notifyMeResult = subscribed
        // update applies the copy atomically against the current state, so concurrent edits to
        // other fields are kept.
        _uiState.update {
            it.copy(backSoonSubscribed = subscribed == true)
        }
    }

    fun getVideoState(): MutableLiveData<ProductVideo?>? {
        return handleExecute("getVideoState") { videoState }
    }

    private lateinit var sponsoredProductsState: MutableLiveData<ViewData<SponsoredCarouselItems?, Throwable>>

    fun getSponsoredProductsState(): MutableLiveData<ViewData<SponsoredCarouselItems?, Throwable>>? {
        return handleExecute("getSponsoredProductsState") { sponsoredProductsState }
    }

    private lateinit var isTabBarOverlayVisible: MutableState<Boolean>

    fun isTabBarOverlayVisible(): MutableState<Boolean>? {
        return handleExecute("isTabBarOverlayVisible") { isTabBarOverlayVisible }
    }

    private lateinit var isDisplayBackToTop: MutableState<Boolean>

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
    private lateinit var promoCodeSubscription: Flow<PromoCodeManager.PromoCodeEvent<String>>

    fun getPromoCodeManager(): PromoCodeManager? {
        // Accessing value creates the PromoCodeManager on first use.
        return handleExecute("getPromoCodeManager") { promoCodeManagerDelegate.value }
    }

    fun getPromoCodeSubscription(): Flow<PromoCodeManager.PromoCodeEvent<String>> {
        return promoCodeSubscription
    }

    private fun reload() {
        handleExecute("reload") {
            // Reloads the main PDP data first, then the sponsored products, payment status and
            // icons for the current country.
            loadPDPData()

            // Sponsored products are fetched only when a pid is set. The !! throws if the pid
            // holder itself is missing, and handleExecute reports that and skips the rest of the
            // reload.
            getCurrentPid()!!.value?.let { fetchSponsoredProducts(it) }
            resetPaymentsEnabledStatus()
            fetchPaymentAndShippingMethodIcons(MelvoVanAccountManager.getCountryCode())

        }
    }

    fun getOrderHistory(pid: Int) {
        launch {
            // An empty session ID is sent when there is no session, so the query is still issued
            // for logged-out users.
            customerOrderHistory.value =
                ProductJavaComponent.get(GraphqlService::class.java).queryProductHistory(
                    MelvoVanAccountManager.getSessionID() ?: "",
                    pid
                )
            // Marks the end of the order-history call in the PDP load tracking, after the result
            // is stored.
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                System.currentTimeMillis(),
                OptimizeEventManager.TrackAPI.ProductDetail_Customer_Order_History
            )
        }
    }
}
