package com.melvovan.mobile.product.pdp.viewmodel

import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.content.pdp.model.discount.Frequency
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.request.RecentlyViewedRequestForm
import com.melvovan.mobile.product.network.response.NextOrderBundleResponse
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.product.util.Utils
import com.melvovan.mobile.service.prepay.model.Module
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlin.math.max

open class ProductDetailViewModel(
    private val productDetailService: IProductDetailService
) : CoroutinesViewModel(), ProductComponent, ProductApi {

    private val _uiState = MutableStateFlow(PdpUiState())

    private var willNotifyMe = false
    /**
     * Bumped by markNotifyMeMutated after a successful add or a remove. A status read started
     * before the bump compares its captured version and drops its result, so it cannot overwrite a
     * newer local change.
     */
    @Volatile private var notifyMeMutationVersion = 0

    private val customerOrderHistory =
        MutableStateFlow(GetRecentPurchaseInfoQuery.Data(customerOrderHistory = emptyList()))

    private val nextOrderBundle = MutableStateFlow<NextOrderBundleResponse?>(null)

    override val autoShipAndSaveSelected = MutableStateFlow(false)

    /**
     * Buying quantities for one-time purchase and Auto-Ship mode, kept apart so that switching
     * between modes keeps the quantity of each mode. Seeded from the initial buying quantity.
     */
    private val buyingQuantityOneTime = MutableStateFlow(initialBuyingQuantity)
    private val buyingQuantityAS = MutableStateFlow(initialBuyingQuantity)

    /**
     * Exposes the quantity of whichever mode is active, so each mode keeps its own quantity across
     * switches. Eager sharing keeps value readable synchronously from getCurrentQuantity.
     */
    private val buyingQuantity = combine(buyingQuantityOneTime, buyingQuantityAS, isAutoShipModeActive) { otQty, asQty, asMode ->
        if (asMode) asQty else otQty
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = initialBuyingQuantity
    )

    fun updateSelectedFrequency(selectedId: String?) {
        val subscription = _uiState.value.subscription
        val frequencies = subscription?.frequencies

        if (!frequencies.isNullOrEmpty()) {
            // Set of the offered frequency ids, used for a membership check on the requested id.
            val validIds = frequencies.map { it.frequencyId }.toHashSet()

            if (selectedId in validIds) {
                selectedASFrequencyId.value = selectedId
            } else {
                // An unknown or null id falls back to the subscription's default frequency.
                selectedASFrequencyId.value = subscription?.defaultFrequencyId
            }
        } else {
            // Without offered frequencies, no frequency can be selected.
            selectedASFrequencyId.value = null
        }
    }

    override fun getSelectedFrequency(): Frequency? {
        val subscription = _uiState.value.subscription
        return subscription?.frequencies
            ?.firstOrNull { it.frequencyId == selectedASFrequencyId.value }
    }

    override fun getProductNotifications(pId: Int?, callBack: ((Boolean) -> Unit)?) {
        // A null product id returns at once, and the callback is never invoked.
        pId ?: return
        // A logged-out user is always reported as not subscribed, and no request is made.
        if (!MelvoVanAccountManager.isLoggedIn()) {
            willNotifyMe = false
            postNotifyMeState(false)
            callBack?.invoke(false)
            return
        }
        // Captured before the request so the response can tell whether a notify-me change happened
        // while the request was in flight.
        val versionAtRequest = notifyMeMutationVersion
        productDetailService.getStockNotifyMeStatus(pId)
            .subscribe(
                { isSubscribed ->
                    if (isNotifyMeStatusStale(versionAtRequest)) {
                        // The response is stale, so the cached willNotifyMe is reported and not
                        // replaced with the older server answer.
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
                    willNotifyMe = false
                    // On failure the UI state is posted as null (status unknown), while the
                    // callback still receives false.
                    postNotifyMeState(null)
                    callBack?.invoke(false)
                }
            )
    }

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
                    willNotifyMe = false
                    callBack?.invoke(false)
                }
            )
    }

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

    fun addViewedProduct(pid: String) {
        // Fire-and-forget call. Both subscribe handlers are empty, so a success or failure does
        // not reach the caller.
        ProductJavaComponent.get(ApiService::class.java).catalogV3Api.postRecentlyViewedProduct(pid,
            RecentlyViewedRequestForm(Utils.melvoVanDeviceId)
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
        // Outside Auto-Ship mode there is no applicable frequency, even if one was selected
        // earlier.
        if (buyingSectionMode.value != BuyingMode.AUTO_SHIP_AND_SAVE) return null
        return getSelectedFrequency()
    }

    override fun plusQuantity() = try {
        (currentQuantity + 1)
            .also { setCurrentQuantity(it) }
    } catch (e: Exception) {
        // Failures are reported to the exception handler, and 0 is returned in place of the new
        // quantity.
        HandleExceptionUtils.handleException(::plusQuantity.name, e, EXCEPTION_MODULE_NAME)
        0
    }

    override fun minusQuantity() {
        try {
            setCurrentQuantity(currentQuantity - 1)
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

    fun setCurrentQuantity(quantity: Int) {
        // Writes go to the flow chosen by autoShipAndSaveSelected. Reads through buyingQuantity
        // follow isAutoShipModeActive.
        val targetFlow = if (autoShipAndSaveSelected.value) buyingQuantityAS else buyingQuantityOneTime
        // Clamps into the current mode's limits. With a range of 1..144, 200 becomes 144 and 0
        // becomes 1, so minusQuantity never drops below the minimum.
        targetFlow.value = quantity.coerceIn(quantityLimitRange as ClosedRange<Int>)
    }

    override fun getCurrentQuantity(): Int = buyingQuantity.value

    override fun getQuantity(buyingMode: BuyingMode?): Int {
        return when(buyingMode) {
            BuyingMode.AUTO_SHIP_AND_SAVE -> buyingQuantityAS.value
            BuyingMode.ONE_TIME_PURCHASE -> buyingQuantityOneTime.value
            else -> initialBuyingQuantity
        }
    }

    // --- Helper Methods for Auto Ship and Save --

    /**
     * Returns the quantity limit range based on the combined constraints of detail product and subscription quantity limits
     * @return A valid IntRange representing the allowed quantity range
     */
    private val asQuantityLimitRange: IntRange
        get() {
            // A limit of 0 or a missing limit counts as "no limit" in the selection below.
            val subscriptionQuantityLimit = _uiState.value.subscription?.quantityLimit ?: 0
            val detailQuantityLimit = productDetailKt?.run {
                // quantityLimit wins. The string qtyLimit is used only when quantityLimit is null,
                // and an unparsable value falls back to 0.
                quantityLimit ?: qtyLimit?.toIntOrNull()
            } ?: 0

            // If both quantities are specified, use the smaller one
            val combinedQuantityLimit = when {
                // With a subscription limit of 6 and a product limit of 4, the range ends at 4.
                // With neither limit set, it ends at DEFAULT_MAX_QUANTITY (144).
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
            // Max is never below min. A min of 3 with a limit of 2 gives 3..3.
            val max = if (combinedQuantityLimit <= 0) min else max(combinedQuantityLimit, min)

            return min..max
        }

    // --- Helper Methods for Normal flow --
    private val normalQuantityLimitRange: IntRange?
        get() {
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
                // Raises max to at least min. A minQuantity of 5 with a quantityLimit of 3 gives
                // 5..5.
                val finalMaxQuantity = max(validMaxQuantity, validMinQuantity)

                IntRange(validMinQuantity, finalMaxQuantity)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getNormalQuantityLimitRange", e, EXCEPTION_MODULE_NAME)
                // Returns null when the range cannot be computed.
                null
            }
        }

    /**
     * Auto-Ship uses the combined product and subscription limits. Every other buying mode uses
     * only the product limits.
     */
    val quantityLimitRange
        get() = when (buyingSectionMode.value) {
            BuyingMode.AUTO_SHIP_AND_SAVE -> asQuantityLimitRange
            else -> normalQuantityLimitRange
        }



    override fun isInAutoShipMode() = buyingSectionMode.value == BuyingMode.AUTO_SHIP_AND_SAVE


    fun isAddToOrderEnabled(
    orderBundle: NextOrderBundleResponse? = nextOrderBundle.value,
    buyingMode: BuyingMode? = buyingSectionMode.value
): Boolean {

    // Every condition must hold. A productQuantityAddLimit of 0 or null disables adding to the
    // next order, and Auto-Ship mode never qualifies.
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
     * True only when adding to the order is allowed and the user has also chosen it. A null
     * selection counts as not chosen.
     */
    fun isAddToOrderModeActivated(
        orderBundle: NextOrderBundleResponse? = nextOrderBundle.value,
        buyingMode: BuyingMode? = buyingSectionMode.value,
        isAddToNextOrderSelected: Boolean = addToNextOrderSelected.value ?: false
    ) = isAddToOrderEnabled(orderBundle = orderBundle, buyingMode = buyingMode)
            && isAddToNextOrderSelected


    fun resetForPidChanged() {
        // Passing null selects the default frequency when frequencies exist, and clears the
        // selection otherwise.
        updateSelectedFrequency(null)
        autoShipAndSaveSelected.value = false
        // Reads initialBuyingQuantity once, so both modes are reset to the same value.
        val initialBuyingQuantity = initialBuyingQuantity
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

    fun logout() {
        // Drops the previous user's purchase history and next-order bundle, which also turns
        // isAddToOrderEnabled false.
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

    companion object {
        private const val EXCEPTION_MODULE_NAME = "Product"

        private const val DEFAULT_MAX_QUANTITY = 144
        private const val DEFAULT_MIN_QUANTITY = 1
    }
}
