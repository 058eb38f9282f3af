package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.ksa.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.carticl.ksa.getTotalCount
import com.melvovan.mobile.prepay.carticl.ksa.items.CartItemView
import com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderViewState
import com.melvovan.mobile.prepay.carticl.view.retention.PromoRetentionModel
import com.melvovan.mobile.prepay.mvi.ViewState

/**
 * Immutable MVI state; change it through copy() so the pid lists and item views are rebuilt from
 * the new values.
 */
data class CartViewState(
    val loadState: DataState<String?>,
    val cartId: String? = null,
    val batchIcon: Int = -1,
    val groupList: List<GroupItem?>? = null,
    val availableViewStateList: List<LineItemViewState>? = null,
    val unavailableViewStateList: List<LineItemViewState>? = null,
    val cartQuantity: Int = 0,
    val selectedQuantity: Int = 0,
    val unavailableProductsQuantity: Int = 0,
    val orderTotalAmount: Double = 0.0,
    val orderTotalFormat: String = "",
    val subscriptionDiscount: String? = null,
    val shipmentViewStateList: List<ShipmentViewState>? = null,
    val combineOrderViewState: CombineOrderViewState? = null,
    val promoRetentionModel: PromoRetentionModel? = null,
    val orderDiscount: OrderDiscount? = null,
    val basketUrl: String = "",
    private val hasRewardsCreditApplied: Boolean = false,
    private val postCode: String = "",
    private val shippingRegionalInfo: ShippingRegionalInfo,
    private val autoPromoCode: AutoPromoCode? = null,
    private val cartLevelErrors: List<CartError>? = null,
    private val isCartCheckoutDisable: Boolean = false,
    private val stateRestrictions: List<StateRestriction>? = null,
    private val subscribable: Boolean = false,
    val orderTotalInUSD: Double = 0.0,
    val disableAllSubscriptions: Boolean = false,
    private val shippingMethodList: List<ShippingMethod>? = null,
    private val freeShippingRatio: Int? = null,
    private val freeShippingGap: String? = null,
    private val freeShippingGapInUSD: Double? = null,
    private val originalOrderTotal: String? = null,
    private val discountBreakdown: DiscountBreakdown? = null,
    private val orderValue: String? = null,
    private val showGLPopupMsg: Boolean = false,
    private val specialNote: String = "",
    private val totalDiscount: String? = null,
    private val shippingPromoBanner: ShippingPromoBanner? = null,
    val showShopEligibleItemsAddon: Boolean = false,
    private val shopEligibleBannerTitle: String? = null,
    private val showFreeShippingBanner: Boolean = false,
    val userPreference: CartUserPreference = CartUserPreference(),
    private val adjustedSubTotal: String = "",
    private val subTotal: String = "",
    private val adjustedShippingTotal: String = "",
    private val storeCreditApplied: String = "",
    private val dutyAndTax: DutyAndTax? = null,
    private val rewards: String? = null,
    private val weightTotal: String = "",
    private val promotionalRewardsInDay: String = "",
    val autoClimateControl: Boolean = false,
    private val freeShippingState: Int = 0,
    private val freeShippingLocalCurrencyThresholdFormatted: String? = null,
    private val promoProgressbar: PromoProgressbar? = null,
    private val glNote: GLNoteModel? = null,
    private val shopEligibleBannerRatio: Int? = null,
    private val shopEligibleBannerTooltip: String? = null,
    private val freeShippingBannerTooltip: String? = null,
    private val showRecommendationType: Int? = null,
    private val recommendationRotation: RecommendationRotation? = null,
    val availableQuantity: Int = 0,
    val version: Int = 3
) : ViewState {
    private val cartItemList: List<CartItemView>
    private val cartItemViewCount: Int
    private val morePropertiesEnabledPidList: List<Int>
    private val oosPidList: List<Int>
    private val unavailableSimilarEnabledPidList: List<Int>?
    private val morePropertiesEnableUnavailablePidList: List<Int>?

    init {
        // The derived fields below are computed once here; copy() runs init again, so they always
        // follow the constructor values.
        cartItemList = getCartListItemViews(version)
        // Must run after cartItemList is set; property initializers and init run in declaration
        // order.
        cartItemViewCount = cartItemList.getTotalCount()
        // Pids that are not numeric are skipped
        morePropertiesEnabledPidList = allLineItems.filter { item -> item.isUnavailableMoreOptionsEnabled || !item.isInUnavailableGroup }.mapNotNull { it.pid.toIntOrNull() }
        // Unlike the two lists below, this one is never null: a missing unavailable list gives an
        // empty list.
        oosPidList = unavailableViewStateList?.filter { it.isOutOfStock }?.mapNotNull { it.pid.toIntOrNull() }.orEmpty()
        // Stays null when unavailableViewStateList is null, so callers can tell "no unavailable
        // list" from "none enabled".
        unavailableSimilarEnabledPidList = unavailableViewStateList?.filter { it.isUnavailableSimilarEnabled }?.mapNotNull { it.pid.toIntOrNull() }
        morePropertiesEnableUnavailablePidList = unavailableViewStateList?.filter { it.isUnavailableMoreOptionsEnabled }?.mapNotNull { it.pid.toIntOrNull() }
    }

    companion object {
        /**
         * Banner type codes; keep them distinct, since code comparing against them cannot tell
         * equal values apart.
         */
        const val SHOP_ELIGIBLE_BANNER = 1
        const val SHIPPING_PROMO_BANNER = 2
        const val FREE_SHIPPING_BANNER = 3
        /**
         * Transition values are compared as exact strings, including the space in "page refresh".
         */
        const val RECOMMENDATION_TRANSITION_IMMEDIATELY = "immediately"
        const val RECOMMENDATION_TRANSITION_REFRESH = "page refresh"

        /**
         * Returns null instead of throwing if building the initial state fails; the exception is
         * only passed to HandleExceptionUtils.
         */
        fun init(): CartViewState? {
            try {
                // shippingRegionalInfo has no default, so the loading state needs one built here;
                // every other field keeps its default.
                return CartViewState(DataState.Loading, shippingRegionalInfo = CartChangeShippingDestinationUtils.align(ShippingRegionalInfo()))
            } catch (e: java.lang.Exception) {
                HandleExceptionUtils.handleException("init", e, "Checkout")
            }
            return null
        }
    }
}
