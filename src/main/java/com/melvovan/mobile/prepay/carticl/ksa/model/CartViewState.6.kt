package com.melvovan.mobile.prepay.carticl.ksa.model

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.melvovan.android.compose.ui.theme.bottomRoundedCorners8
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.mvi.ViewState

/**
 * Nullable source fields are mostly collapsed to zero, false or an empty string when building this
 * state, so the screen sees empty values rather than nulls for those fields.
 */
data class CartViewState(
    val selectedQuantity: Int,
    val orderTotalAmount: Double,
    val orderDiscount: OrderDiscount?,
    val basketUrl: String?,
    val autoPromoCode: AutoPromoCode?,
    val stateRestrictions: List<StateRestriction>?,
    val orderTotalInUSD: Double,
    val disableAllSubscriptions: Boolean,
    val shippingMethodList: List<ShippingMethod>?,
    val freeShippingRatio: Int?,
    val freeShippingGap: String?,
    val freeShippingGapInUSD: Double?,
    val originalOrderTotal: String?,
    val discountBreakdown: DiscountBreakdown?,
    val orderValue: String?,
    val specialNote: String?,
    val shippingPromoBanner: ShippingPromoBanner?,
    val shopEligibleBannerTitle: String?,
    val subTotal: String?,
    val storeCreditApplied: String?,
    val dutyAndTax: DutyAndTax?,
    val rewards: String?,
    val promotionalRewardsInDay: String?,
    val freeShippingLocalCurrencyThresholdFormatted: String?,
    val availableQuantity: Int,
) : ViewState {

    /**
     * Failures are logged and mapped to null, letting a caller using mapNotNull skip one broken
     * product instead of losing the whole list.
     */
    private fun Cart.CartModel.Prod.reduceToViewState(
        changeSelection: Boolean,
        cartModel: Cart.CartModel,
        lastIndex: Boolean,
        selectedShape: Shape,
    ): LineItemViewState? {
        return try {
            this.convertProductViewStateFromCartV2(changeSelection, lastIndex, selectedShape, cartModel.disableAllSubscriptions)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reduce\$toViewState", e, "Checkout")
            null
        }
    }

    /**
     * Any exception while building the state is reported under "plus" and turned into null, so
     * callers must treat null as a failed reduction rather than an empty cart.
     */
    operator fun plus(shareCart: ShareCartModel): CartViewState? {
        return try {
            val cartModel = shareCart.cart
            return cartModel?.run {

                // Items are flagged invalid when the selected shipping method has unavailability notes
                // or any cart error concerns unavailable items.
                val isInvalid = shippingMethodList?.run {
                    // The selected method counts only when it has unavailability notes; a selected
                    // method without notes yields null and leaves the flag false. A null method
                    // list or null error list also leaves it false.
                    find { it?.isSelected == true }?.unavailNotes
                } != null || cartErrors?.any { it.errorType == 2.toInt() || (it.isInUnavailableGroup == true) } ?: false

                // Null entries are dropped before splitting, so a null product never shows up in
                // either list. Every available row is passed as last with fully rounded corners.
                val available =
                    prodList?.filterNotNull()
                        ?.filterNot { it.isInUnavailableGroup }
                        ?.map { product ->
                            product.convertProductViewStateFromCartV2(isInvalid, true, roundedCorners8, disableAllSubscriptions, true)
                 }

                val unavailable: List<LineItemViewState>? = prodList?.filterNotNull()
                        ?.filter { it.isInUnavailableGroup }
                        ?.let { unavailableProducts ->
                            unavailableProducts.mapIndexedNotNull { index, product ->
                                val lastItem = index == unavailableProducts.lastIndex
                                // Only the last unavailable row gets rounded bottom corners, so
                                // the group reads as one card; every row above it stays
                                // rectangular to join flush with the next.
                                val elementShape = if (lastItem) bottomRoundedCorners8 else RectangleShape
                                // The invalid flag computed above is passed to unavailable rows
                                // too, so they follow the same rule as available ones.
                                product.convertProductViewStateFromCartV2(isInvalid, lastItem, elementShape, disableAllSubscriptions, true)
                            }
                        }

                // Returning here leaves the whole operator with this state; the fallback after the
                // elvis is used only when the share cart carries no cart model.
                return CartViewState(
                    result = DataState.Success("Success"),
                    selectAllIcon = if (selectedQuantity == availableQuantity) R.drawable.ic_cart_checked_v2 else R.drawable.ic_check_box_unchecked_icl,
                    availableList = available,
                    unavailableList = unavailable,
                    prodQty = prodQty?.toIntOrNull() ?: 0,
                    selectedQuantity = selectedQuantity ?: 0,
                    unavailableQuantity = unavailable?.sumBy { viewItem -> viewItem.prodQty } ?: 0,
                    orderTotalAmount = orderTotalAmount ?: 0.0,
                    orderTotal = orderTotal ?: "",
                    orderDiscount = orderDiscount?.convert(),
                    basketUrl = basketUrl ?: "",
                    isRewardCreditApplied = (rewardCreditAppliedInUSD ?: 0.0) > 0.0,
                    shippingRegionalInfo = CartChangeShippingDestinationUtils.align(ShippingRegionalInfo()),
                    autoPromoCode = autoPromoCode?.covert(),
                    cartErrors = cartErrors?.filter { it.isInUnavailableGroup != true }?.mapNotNull { CartError(it.errorType, it.errorSource, it.errorCode, it.errorMessage, it.isInUnavailableGroup, it.subErrorCode) },
                    isCheckoutDisabled = isCheckoutDisabled == true,
                    stateRestrictions = stateRestrictions?.map {
                        // Each restriction is copied field by field with safe calls, so a null
                        // entry becomes a restriction whose fields are all null instead of being
                        // dropped.
                        StateRestriction(
                            restrictionType = it?.restrictionType,
                            message = it?.message,
                            detail = it?.detail
                        )
                    },
                    subscribable = subscribable == true,
                    orderTotalInUSD = orderTotalInUSD?.toDoubleOrNull() ?: 0.0,
                    disableAllSubscriptions = disableAllSubscriptions == true,
                    shippingMethodList = shippingMethodList?.mapNotNull { it?.convert() },
                    freeShippingRatio = freeShippingRatio,
                    freeShippingGap = freeShippingGap,
                    freeShippingGapInUSD = freeShippingGapInUSD,
                    originalOrderTotal = originalOrderTotal,
                    discountBreakdown = discountBreakdown?.convert(),
                    orderValue = orderValue,
                    showGLPopupMsg = showGLPopupMsg == true,
                    specialNote = specialNote ?: "",
                    savings = savings,
                    shippingPromoBanner = shippingPromoBanner?.convert(),
                    showShopEligibleItemsAddon = showShopEligibleItemsAddon == true,
                    shopEligibleBannerTitle = shopEligibleBannerTitle,
                    showFreeShippingBanner = showFreeShippingBanner == true,
                    subTotal = subTotal ?: "",
                    formattedOrderValue = orderValue ?: "",
                    shippingCost = shippingCost ?: "",
                    storeCreditApplied = storeCreditApplied ?: "",
                    dutyAndTax = dutyAndTax?.convert(),
                    rewards = rewards,
                    totalWeightLbs = totalWeightLbs ?: "",
                    promotionalRewardsInDay = promotionalRewardsInDay ?: "",
                    isFreeShippingBannerVisible = isFreeShippingBannerVisible(),
                    freeShippingLocalCurrencyThresholdFormatted = freeShippingLocalCurrencyThresholdFormatted,
                    availableQuantity = availableQuantity ?: 0,
                    cartVersion = 2
                )
            } ?: CartViewState(
                result = DataState.Success(""),
                shippingRegionalInfo = CartChangeShippingDestinationUtils.align(ShippingRegionalInfo())
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("plus", e, "Checkout")
            null
        }
    }

    /**
     * The version three cart takes the same failure path as the share cart: report under "plus",
     * then return null.
     */
    operator fun plus(cart: CartV3): CartViewState? = try {
        reduceCartV3(cart, false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("plus", e, "Checkout")
        null
    }
}
