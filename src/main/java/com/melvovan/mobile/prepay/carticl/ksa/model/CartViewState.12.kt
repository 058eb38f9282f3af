package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.ksa.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderViewState
import com.melvovan.mobile.prepay.carticl.view.retention.PromoRetentionModel
import com.melvovan.mobile.prepay.mvi.ViewState

/**
 * Immutable snapshot of the cart screen; updates are made by producing a new instance. The
 * shippingRegionalInfo default calls CartChangeShippingDestinationUtils.align on every
 * construction that does not pass a value, so any exception from align escapes the constructor.
 */
data class CartViewState (
    val loadState: DataState<String> = DataState.Loading,
    val cartId: String? = null,
    val batchIcon: Int = 0,
    val groupList: List<GroupItem>? = null,
    val availableViewStateList: List<LineItemViewState>? = null,
    val unavailableViewStateList: List<LineItemViewState>? = null,
    val cartQuantity: Int = 0,
    val selectedQuantity: Int = 0,
    val unavailableProductsQuantity: Int = 0,
    val orderTotalAmount:Double = 0.0,
    val orderTotalFormat:String = "",
    val subscriptionDiscount: String? = null,
    val shipmentViewStateList: List<ShipmentViewState>? = null,
    val combineOrderViewState: CombineOrderViewState? = null,
    val promoRetentionModel: PromoRetentionModel? = null,
    val orderDiscount: OrderDiscount? = null,
    val basketUrl :String = "",
    val hasRewardsCreditApplied :Boolean = false,
    val postCode :String = "",

    val shippingRegionalInfo : ShippingRegionalInfo = CartChangeShippingDestinationUtils.align(ShippingRegionalInfo()),

    val autoPromoCode:AutoPromoCode?=null,

    val cartLevelErrors: List<CartError>? = null,
    val isCartCheckoutDisable: Boolean = false,
    val stateRestrictions: List<StateRestriction>? = null,
    val subscribable: Boolean = false,
    val orderTotalInUSD: Double = 0.0,
    val disableAllSubscriptions : Boolean = false,
    val shippingMethodList: List<ShippingMethod>? = null,
    val freeShippingRatio: Int? = null,
    val freeShippingGap: String? = null,
    val freeShippingGapInUSD: Double? = null,
    val originalOrderTotal:String? = null,
    val discountBreakdown: DiscountBreakdown? = null,
    val orderValue: String? = null,
    val showGLPopupMsg: Boolean = false,
    val specialNote: String = "",
    val totalDiscount: String? = null,
    val shippingPromoBanner : ShippingPromoBanner?=null,
    val showShopEligibleItemsAddon : Boolean = false,
    val shopEligibleBannerTitle : String? = null,
    val showFreeShippingBanner: Boolean = false,
    val userPreference : CartUserPreference = CartUserPreference(),
    val adjustedSubTotal: String = "",
    val subTotal: String = "",
    val adjustedShippingTotal: String = "",
    val storeCreditApplied: String = "",
    val dutyAndTax: DutyAndTax? = null,
    val rewards: String? = null,
    val weightTotal: String = "",
    val promotionalRewardsInDay: String = "",
    val autoClimateControl: Boolean = false,
    val freeShippingState: Int = 0,
    val freeShippingLocalCurrencyThresholdFormatted: String? = null,
    val promoProgressbar: PromoProgressbar? = null,
    val glNote : GLNoteModel? = null,
    val shopEligibleBannerRatio: Int? = null,
    val shopEligibleBannerTooltip: String? = null,
    val freeShippingBannerTooltip: String? = null,
    val showRecommendationType :Int? = null,
    val recommendationRotation :RecommendationRotation? = null,
    val availableQuantity:Int = 0,
    val version: Int = 0
) :ViewState {

    // Compares by reference only, not by property values.
    override fun equals(other: Any?): Boolean {
        // Identity equality means two states with the same field values are still unequal, so
        // every copy() counts as a change to anything that compares states with equals().
        // Switching back to structural equality would let a state whose values match the previous
        // one be treated as unchanged. Because hashCode is left as the data class generates it
        // from property values, equal hashes do not imply equality here.
        return this === other
    }
    // Provides the guarded entry point for the first state; direct construction does not catch
    // failures from the default shippingRegionalInfo.
    companion object {

        /**
         * Builds the starting state in Loading with shippingRegionalInfo passed through align,
         * matching the constructor defaults, but wrapped so a failure is reported and turned into
         * null.
         */
        fun init(): CartViewState? {
            try {
                return CartViewState(
                    loadState = DataState.Loading,
                    shippingRegionalInfo = CartChangeShippingDestinationUtils.align(ShippingRegionalInfo()),
                )
            } catch (e: Exception) {
                // Any exception thrown while building the initial state, including one from
                // CartChangeShippingDestinationUtils.align, is routed to HandleExceptionUtils
                // under the "init" and "Checkout" labels rather than propagated.
                HandleExceptionUtils.handleException("init", e, "Checkout")
                // Callers must handle null, because a failed construction yields no state at all
                // instead of a partial default.
                return null
            }
        }
    }
    override fun toString(): String {
            // Lists every constructor property by hand, so a property added to the constructor is
            // missing from the output until it is also added here. The order follows the
            // constructor declaration.
            return "CartViewState(loadState=$loadState, cartId=$cartId, batchIcon=$batchIcon, groupList=$groupList, " +
                    "availableViewStateList=$availableViewStateList, unavailableViewStateList=$unavailableViewStateList, cartQuantity=$cartQuantity, " +
                    "selectedQuantity=$selectedQuantity, unavailableProductsQuantity=$unavailableProductsQuantity, orderTotalAmount=$orderTotalAmount, " +
                    "orderTotalFormat=$orderTotalFormat, subscriptionDiscount=$subscriptionDiscount, shipmentViewStateList=$shipmentViewStateList, " +
                    "combineOrderViewState=$combineOrderViewState, promoRetentionModel=$promoRetentionModel, orderDiscount=$orderDiscount, " +
                    "basketUrl=$basketUrl, hasRewardsCreditApplied=$hasRewardsCreditApplied, " +
                    "postCode=$postCode, shippingRegionalInfo=$shippingRegionalInfo, " +
                    "autoPromoCode=$autoPromoCode, cartLevelErrors=$cartLevelErrors, isCartCheckoutDisable=$isCartCheckoutDisable, " +
                    "stateRestrictions=$stateRestrictions, subscribable=$subscribable, orderTotalInUSD=$orderTotalInUSD, disableAllSubscriptions=$disableAllSubscriptions, " +
                    "shippingMethodList=$shippingMethodList, freeShippingRatio=$freeShippingRatio, freeShippingGap=$freeShippingGap, " +
                    "freeShippingGapInUSD=$freeShippingGapInUSD, originalOrderTotal=$originalOrderTotal, discountBreakdown=$discountBreakdown, " +
                    "orderValue=$orderValue, showGLPopupMsg=$showGLPopupMsg, specialNote=$specialNote, totalDiscount=$totalDiscount, shippingPromoBanner=$shippingPromoBanner, " +
                    "showShopEligibleItemsAddon=$showShopEligibleItemsAddon, shopEligibleBannerTitle=$shopEligibleBannerTitle, showFreeShippingBanner=$showFreeShippingBanner, " +
                    "userPreference=$userPreference, adjustedSubTotal=$adjustedSubTotal, subTotal=$subTotal, " +
                    "adjustedShippingTotal=$adjustedShippingTotal, storeCreditApplied=$storeCreditApplied, dutyAndTax=$dutyAndTax, rewards=$rewards, " +
                    "weightTotal=$weightTotal, promotionalRewardsInDay=$promotionalRewardsInDay, autoClimateControl=$autoClimateControl, " +
                    "freeShippingState=$freeShippingState, freeShippingLocalCurrencyThresholdFormatted=$freeShippingLocalCurrencyThresholdFormatted, " +
                    "promoProgressbar=$promoProgressbar, glNote=$glNote, shopEligibleBannerRatio=$shopEligibleBannerRatio, " +
                    "shopEligibleBannerTooltip=$shopEligibleBannerTooltip, freeShippingBannerTooltip=$freeShippingBannerTooltip, " +
                    "showRecommendationType=$showRecommendationType, recommendationRotation=$recommendationRotation, " +
                    "availableQuantity=$availableQuantity, version=$version)"
        }

}
