package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.PromoCodeViewData
import com.melvovan.mobile.prepay.carticl.domain.reduce
import com.melvovan.mobile.prepay.carticl.domain.reduceCartV3
import com.melvovan.mobile.prepay.carticl.domain.reduceShareCart
import com.melvovan.mobile.prepay.carticl.domain.resolveDisplayedRecommendationType
import com.melvovan.mobile.prepay.carticl.ksa.model.ShippingPromoBanner
import com.melvovan.mobile.prepay.carticl.ksa.model.SimilarAndMoreOptions
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.ViewState

/**
 * Immutable MVI state of the cart screen, built by the reducers (reduce / reduceCartV3 /
 * reduceShareCart) from a cart response and then enriched by the additional-data fetchers through
 * copy(). The constructor names are the ones the reducers fill in; a few read-only properties give
 * the same values under the names the screen code reads them by (loadState, cartId, ...).
 */
data class CartViewState(
    val dataState: DataState<String?>,
    val customerId: String? = null,
    val selectAllIconRes: Int = -1,
    val itemInGroups: List<GroupItem>? = null,
    val promoProducts: List<PromoProduct?>? = null,
    val giftProducts: List<LineItemViewState>? = null,
    val lineItems: List<LineItemViewState>? = null,
    val unavailableLineItems: List<LineItemViewState>? = null,
    val cartCount: Int = 0,
    val proceedToCheckoutQty: Int = 0,
    val unavailableLineItemQty: Int = 0,
    val orderTotalAmount: Double = 0.0,
    val orderTotal: String = "",
    val shipmentViewStates: List<ShipmentViewState>? = null,
    val orderDiscount: OrderDiscount? = null,
    val productUrl: String = "",
    val showRewardsCreditBanner: Boolean = false,
    val shippingRegionalInfo: ShippingRegionalInfo,
    val autoPromoCode: AutoPromoCode? = null,
    val combinedCartErrors: List<CartError>? = null,
    val isCheckoutDisabled: Boolean = false,
    val stateRestrictions: List<StateRestriction>? = null,
    val isSubscribable: Boolean = false,
    val orderTotalInUSD: Double = 0.0,
    val disableAllSubscriptions: Boolean = false,
    val shippingMethods: List<ShippingMethod>? = null,
    val freeShippingRatio: Int? = null,
    val freeShippingGap: String? = null,
    val freeShippingGapInUSD: Double? = null,
    val originalOrderTotalInUSD: String? = null,
    val savingBreakDown: DiscountBreakdown? = null,
    val orderValue: String? = null,
    val showGLMessage: Boolean = false,
    val specialNote: String = "",
    val savings: String? = null,
    val showShopEligibleItemsAddon: Boolean = false,
    val shopEligibleBannerTitle: String? = null,
    val showFreeShippingBanner: Boolean = false,
    val subTotal: String = "",
    val adjustedSubTotal: String = "",
    val shippingTotal: String = "",
    val storeCreditApplied: String = "",
    val dutyAndTax: DutyAndTax? = null,
    val rewardCreditApplied: String? = null,
    val totalWeightLbs: String = "",
    val promotionalRewardsInDay: String = "",
    val freeShippingLocalCurrencyThresholdFormatted: String? = null,
    val promoProgressBar: PromoProgressbar? = null,
    val shopEligibleBannerRatio: Int? = null,
    val shopEligibleBannerTooltip: String? = null,
    val freeShippingBannerTooltip: String? = null,
    val showRecommendationType: Int? = null,
    val recommendationRotation: RecommendationRotation? = null,
    val promoCode: String? = null,
    val availableQuantity: Int = 0,
    val rewardsCreditOption: Int = -1,
    val availableRewardsCreditRawAmount: Double = 0.0,
    val cartVersion: Int = 3,
    // Filled in after the cart is reduced: the user's switches, and what the fetchers bring back.
    val userPreference: CartUserPreference = CartUserPreference(),
    val combineOrderViewState: CombineOrderViewState? = null,
    val promoRetentionModel: PromoRetentionModel? = null,
    val recommendedProductList: List<RecProduct> = emptyList(),
    val recommendations: List<RecProduct> = emptyList(),
    val recProducts: List<RecProduct> = emptyList(),
    val priceRanges: List<FreeShippingPriceRanges.PriceRange>? = null,
    val percentageLabel: String? = null,
    val waterfallLoadState: DataState<CartWaterfallModel> = DataState.Loading,
    val shippingPromoBanner: ShippingPromoBanner? = null,
) : ViewState {

    // region names the screen code reads

    val loadState: DataState<String?> get() = dataState
    val cartId: String? get() = customerId
    val groupList: List<GroupItem>? get() = itemInGroups
    val gwpPromos: List<PromoProduct?>? get() = promoProducts
    val giftLineItems: List<LineItemViewState>? get() = giftProducts
    val availableViewStateList: List<LineItemViewState>? get() = lineItems
    val unavailableViewStateList: List<LineItemViewState>? get() = unavailableLineItems
    val cartQuantity: Int get() = cartCount
    val selectedQuantity: Int get() = proceedToCheckoutQty
    val unavailableProductsQuantity: Int get() = unavailableLineItemQty
    val orderTotalFormat: String get() = orderTotal
    val shipmentViewStateList: List<ShipmentViewState>? get() = shipmentViewStates
    val basketUrl: String get() = productUrl
    val hasRewardsCreditApplied: Boolean get() = showRewardsCreditBanner
    val cartLevelErrors: List<CartError>? get() = combinedCartErrors
    val isCartCheckoutDisable: Boolean get() = isCheckoutDisabled
    val subscribable: Boolean get() = isSubscribable
    val shippingMethodList: List<ShippingMethod>? get() = shippingMethods
    val originalOrderTotal: String? get() = originalOrderTotalInUSD
    val discountBreakdown: DiscountBreakdown? get() = savingBreakDown
    val showGLPopupMsg: Boolean get() = showGLMessage
    val totalDiscount: String? get() = savings
    val adjustedShippingTotal: String get() = shippingTotal
    val rewards: String? get() = rewardCreditApplied
    val weightTotal: String get() = totalWeightLbs
    val promoProgressbar: PromoProgressbar? get() = promoProgressBar
    val version: Int get() = cartVersion

    // endregion

    val warehouseLogicType: Int?
        get() = tryCatch("getWarehouseLogicType", null) {
            val shipmentCount = shipmentViewStateList?.size ?: 0
            when {
                version == 2 -> null
                shipmentCount == 1 && availableLineItems.isNotEmpty() -> 2
                else -> 3
            }
        }

    val warehouseCodes: List<String>?
        get() = tryCatch("getWarehouseCodes", null) {
            val warehouseCode = shipmentViewStateList?.firstOrNull()?.warehouseCode
            if (version == 3 && warehouseLogicType == 2) {
                warehouseCode?.takeIf { it.isNotBlank() }?.let { listOf(it) }
            } else null
        }

    // Every pid list below skips pids that are not numeric.
    val morePropertiesEnabledPidList: List<Int>
    val oosPidList: List<Int>
    val unavailableSimilarEnabledPidList: List<Int>?
    val morePropertiesEnableUnavailablePidList: List<Int>?

    init {
        // Computed once here; copy() runs init again, so they always follow the constructor values.
        morePropertiesEnabledPidList = allLineItems.filter { item -> item.isUnavailableMoreOptionsEnabled() || !item.isInUnavailableGroup }.mapNotNull { it.pid.toIntOrNull() }
        // Never null: a missing unavailable list gives an empty list.
        oosPidList = unavailableLineItems?.filter { it.isOutOfStock }?.mapNotNull { it.pid.toIntOrNull() }.orEmpty()
        // Stay null when there is no unavailable list, so callers can tell "no list" from "none".
        unavailableSimilarEnabledPidList = unavailableLineItems?.filter { it.isUnavailableSimilarEnabled() }?.mapNotNull { it.pid.toIntOrNull() }
        morePropertiesEnableUnavailablePidList = unavailableLineItems?.filter { it.isUnavailableMoreOptionsEnabled() }?.mapNotNull { it.pid.toIntOrNull() }
    }

    // Grouped, ungrouped, gift, shipment and unavailable lines, in that order.
    val allLineItems: List<LineItemViewState>
        get() = tryCatch("getAllLineItems", emptyList()) {
            availableLineItems + unavailableLineItems.orEmpty()
        }

    // Every line that can be checked out: grouped lines, plain lines, gifts and shipment lines.
    val availableLineItems: List<LineItemViewState>
        get() = tryCatch("getAvailableLineItems", emptyList()) {
            buildList {
                itemInGroups?.forEach { group -> add(group.lineItemView) }
                addAll(lineItems.orEmpty())
                addAll(giftProducts.orEmpty())
                shipmentViewStates?.forEach { shipment ->
                    addAll(shipment.lineItems.orEmpty())
                    addAll(shipment.giftLineItems.orEmpty())
                }
            }
        }

    val isUnavailableProductListExpanded: Boolean
        get() = tryCatch("isUnavailableProductListExpanded", false) {
            userPreference.isUnavailableExpanded
        }

    // A BOGO group that still encourages the shopper to add items is on screen.
    val hasBOGOEncourage: Boolean
        get() = tryCatch("getHasBOGOEncourage", false) {
            itemInGroups.hasBogoEncourageGroup()
        }

    // The recommendation the screen shows now: the rotation's pick if its validator accepts it.
    val activeRecommendationType: Int
        get() = tryCatch("getActiveRecommendationType", RecommendationType.None.type) {
            resolveDisplayedRecommendationType(this)
        }

    val hasActivePromoCode: Boolean
        get() = tryCatch("getHasActivePromoCode", false) {
            promoCode.isNotNullOrBlank() || orderDiscount?.couponCode.isNotNullOrBlank()
        }

    // The combine-order block shows when the preference allows it, its state is visible and the
    // cart has no cart-level errors.
    val isCombineOrderVisible: Boolean
        get() = tryCatch("isCombineOrderVisible", false) {
            userPreference.isCombinationOrderEnabled && combineOrderViewState?.isVisible == true &&
                combinedCartErrors.isNullOrEmpty()
        }

    // Reads the availableQuantity count rather than the size of the available list.
    val isAvailableProductListEmpty: Boolean
        get() = tryCatch("isAvailableProductListEmpty", false) {
            availableQuantity == 0
        }

    val isShippingSectionHideEnable: Boolean
        get() = tryCatch("isShippingSectionHideEnable", false) {
            val prepayConfig = CheckoutKoinContext.get().get<PrepayConfig>()
            prepayConfig.shippingEstimateHide && combinedCartErrors?.any { it.errorType != 2 } != true &&
                shippingRegionalInfo.selectedShippingMethod?.unavailNotes == null
        }

    internal val promoCodeViewData: PromoCodeViewData?
        get() = tryCatch("getPromoCodeViewData", null) {
            PromoCodeViewData(this)
        }

    fun unavailableProductListCount(): Int = tryCatch("unavailableProductListCount", 0) {
        unavailableLineItems?.size ?: 0
    }

    // Needs both the cart-level flag and one available line that is subscribed with a frequency.
    fun hasSubscription(): Boolean = tryCatch("hasSubscription", false) {
        isSubscribable && availableLineItems.any { it.subscribable && it.frequencyId.isNotNullOrBlank() }
    }

    operator fun plus(userPreference: CartUserPreference): CartViewState =
        tryCatch("plus", this) { copy(userPreference = userPreference) }

    operator fun plus(combineOrderViewState: CombineOrderViewState?): CartViewState =
        tryCatch("plus", this) { copy(combineOrderViewState = combineOrderViewState) }

    operator fun plus(promoRetentionModel: PromoRetentionModel?): CartViewState =
        tryCatch("plus", this) { copy(promoRetentionModel = promoRetentionModel) }

    // Only the unavailable item whose pid equals the model's pid changes its notification flag.
    operator fun plus(notifyMeModel: NotifyMeModel): CartViewState = tryCatch("plus", this) {
        copy(unavailableLineItems = unavailableLineItems?.map {
            if (notifyMeModel.pid == it.pid) it.copy(existStockNotification = notifyMeModel.notified) else it
        })
    }

    // Every unavailable item is rewritten: with no match for its pid, the notification and
    // back-in-stock fields reset to false or null.
    operator fun plus(notifyMeInfoModel: NotifyMeStatusListModel?): CartViewState = tryCatch("plus", this) {
        val notifyList = notifyMeInfoModel?.notifyList
        val backInStockInfo = notifyMeInfoModel?.backInStockInfo
        copy(unavailableLineItems = unavailableLineItems?.map { item ->
            val notify = notifyList?.firstOrNull { it.productId == item.pid.toIntOrNull() }
            val backInStockDate = backInStockInfo
                ?.firstOrNull { it?.id == item.pid.toIntOrNull() }
                ?.inventory?.backInStockDate
            item.copy(
                existStockNotification = notify?.existStockNotification ?: false,
                backInStockDate = backInStockDate?.raw,
                showBackInStockDate = backInStockDate?.showBackStoreDate ?: false
            )
        })
    }

    // Every line gets the fetched property for its pid (a missing pid clears it). Unavailable lines
    // in moreOptionsProducts get the "view all buying options" action; those with similar products
    // get the "view similar" action instead.
    operator fun plus(similarAndMoreOptions: SimilarAndMoreOptions?): CartViewState = tryCatch("plus", this) {
        val moreProducts = similarAndMoreOptions?.moreOptionsProducts ?: emptyList()
        val similarProducts = similarAndMoreOptions?.similarProducts
        val propertiesMap = similarAndMoreOptions?.propertiesMap
        val withProperty: (LineItemViewState) -> LineItemViewState =
            { it.copy(cartProductProperty = propertiesMap?.get(it.pid)) }
        copy(
            itemInGroups = itemInGroups?.map { group ->
                group.copy(
                    lineItemView = withProperty(group.lineItemView),
                    allLineItemViewStates = group.allLineItemViewStates.map(withProperty)
                )
            },
            lineItems = lineItems?.map(withProperty),
            giftProducts = giftProducts?.map(withProperty),
            shipmentViewStates = shipmentViewStates?.map { shipment ->
                shipment.copy(
                    lineItems = shipment.lineItems?.map(withProperty),
                    giftLineItems = shipment.giftLineItems?.map(withProperty)
                )
            },
            unavailableLineItems = unavailableLineItems?.map(withProperty)?.map { item ->
                val similarList = similarProducts?.get(item.pid)
                when {
                    !similarList.isNullOrEmpty() -> item.copy(
                        unavailableOptionId = "unavailable_card_view_similar",
                        unavailableOptionNameResourceId = R.string.ids_lbl_view_similar_items,
                        unavailableOptionAction = CartIntent.ShowSimilar(item, similarList),
                    )
                    moreProducts.any { it == item.pid.toIntOrNull() } -> item.copy(
                        unavailableOptionId = "unavailable_card_view_all_buying_options",
                        unavailableOptionNameResourceId = R.string.ids_view_all_buying_options,
                        unavailableOptionAction = CartIntent.ViewAllBuyingSection(item.pid),
                    )
                    else -> item
                }
            }
        )
    }

    // A cart response gives a freshly reduced state.
    operator fun plus(cart: Cart.CartModel): CartViewState = tryCatch("plus", this) { reduce(cart) }

    operator fun plus(cart: CartV3): CartViewState = tryCatch("plus", this) { reduceCartV3(cart) }

    // A shared cart replaces the whole state; the user's switches are kept.
    operator fun plus(shareCartModel: ShareCartModel): CartViewState =
        tryCatch("plus", this) { reduceShareCart(shareCartModel).copy(userPreference = userPreference) }

    private inline fun <T> tryCatch(methodName: String, defaultValue: T, block: () -> T): T {
        return try {
            block()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(methodName, e, "Checkout")
            defaultValue
        }
    }

    companion object {
        /**
         * The loading state the screen starts from; shippingRegionalInfo has no default, so it is
         * aligned with the shared shipping destination here.
         */
        fun init(): CartViewState = CartViewState(
            DataState.Loading,
            shippingRegionalInfo = CartChangeShippingDestinationUtils.align(ShippingRegionalInfo())
        )
    }
}
