package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.android.compose.ui.theme.BottomRoundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.mvi.ViewState
import androidx.compose.ui.graphics.RectangleShape

/**
 * Screen state for the cart. The defaults describe the cart before any response arrives, and any
 * field that reduceCartV3 does not set falls back to them.
 */
data class CartViewState(
    val dataState: DataState = DataState.Idle,
    val cartId: String = CART_INITIALIZED_WITH_NULL_ID,
    val totalProductCartQuantity: Int = PRICE_NOT_AVAILABLE,
    val bundleLineItem: BundleLineItemViewState? = null,
    val cartAutoline: CartAutolineViewState? = null,
    val unavailableLineItems: List<LineItemViewState>? = null,
    val cartQuantity: Int = PRICE_NOT_AVAILABLE,
    val selectedQuantity: Int = PRICE_NOT_AVAILABLE,
    val totalProductQuantity: Int = PRICE_NOT_AVAILABLE,
    val orderTotalAmount: Double = PRICE_NOT_AVAILABLE.toDouble(),
    val cartTotal: String = EMPTY_STRING,
    val itemList: List<LineItemViewState>? = null,
    val shipmentList: List<ShipmentViewState>? = null,
    val cartError: ChillPackUiState? = null,
    val allErrorItems: List<LineItemViewState>? = null,
    val orderDiscount: OrderDiscount? = null,
    val basketUrl: String? = EMPTY_STRING,
    val isRewardCreditsApplied: Boolean = false,
    val shippingUiInfo: ShippingUiInfo? = null,
    val shippingCountry: ShippingRegionalInfo? = null,
    val autoPromoCode: AutoPromoCode? = null,
    val cartErrors: List<CartError>? = null,
    val proceedEnabled: Boolean = false,
    val stateRestrictions: List<StateRestriction>? = null,
    val subscribable: Boolean = false,
    val orderTotalInUSD: Double = DEFAULT_RATIO.toDouble(),
    val disableAllSubscriptions: Boolean = false,
    val shippingMethodList: List<ShippingMethod>? = null,
    val freeShippingRatio: Int? = null,
    val freeShippingGap: String? = EMPTY_STRING,
    val freeShippingGapInUSD: Double? = null,
    val originalOrderTotal: String? = ZERO_AMOUNT,
    val discountBreakdown: DiscountBreakdown? = null,
    val orderValue: String? = ZERO_AMOUNT,
    val showGLPopupMsg: Boolean = false,
    val specialNote: String? = EMPTY_STRING,
    val totalDiscount: String? = ZERO_AMOUNT,
    val shippingPromoBanner: ShippingPromoBanner? = null,
    val showShopEligibleItemsAddon: Boolean = false,
    val shopEligibleBannerTitle: String? = EMPTY_STRING,
    val showFreeShippingBanner: Boolean = false,
    val shipmentGroupList: List<ShipmentGroup>? = null,
    val adjustedSubTotal: String = ZERO_AMOUNT,
    val subTotal: String = ZERO_AMOUNT,
    val adjustedShippingTotal: String = ZERO_AMOUNT,
    val storeCreditApplied: String = ZERO_AMOUNT,
    val dutyAndTax: DutyAndTax? = null,
    val rewardCreditApplied: String? = null,
    val weightTotal: String = ZERO_AMOUNT,
    val promotionalRewardsInDay: String = FALSE,
    val isDisableUnderUnavailableToggle: Boolean = false,
    val promoProgressBar: Int = 0,
    val freeShippingLocalCurrencyThresholdFormatted: String? = EMPTY_STRING,
    val promoProgressBarInfo: PromoProgressbar? = null,
    val glNote: GLNoteModel? = null,
    val shopEligibleBannerRatio: Int? = null,
    val shopEligibleBannerTooltip: String? = EMPTY_STRING,
    val freeShippingBannerTooltip: String? = EMPTY_STRING,
    val showRecommendationType: Int? = null,
    val recommendationRotation: RecommendationRotation = RecommendationRotation.SHUFFLE,
    val availableQuantity: Int = ZERO_VALUE,
    val cartVersion: Int = 0
) : ViewState {

    // Builds a new state from a CartV3 response instead of copying this one, so fields it leaves
    // out (bundleLineItem, cartAutoline, itemList, cartError and others) return to their defaults.
    // Any exception thrown while mapping is reported and turned into a null result. isPageRefresh
    // is used only to pick the recommendation rotation.
    fun reduceCartV3(cart: CartV3, isPageRefresh: Boolean): CartViewState? {
        return try {
            val unavailableProducts =
                cart.unavailableLineItems?.let { lineItems ->
                    val unavailableLast = lineItems.lastIndex

                    // Line items with no product id are dropped. When several items share a
                    // productId, only the first one is kept.
                    lineItems
                        .filterNot { it.productId.isNull() }
                        .distinctBy { it.productId }
                        .mapIndexed { index, lineItem ->
                            val isLast = index == unavailableLast
                            // Unavailable items are never flagged as errors or disabled, and they
                            // carry no shipment, whatever the cart errors say.
                            convertProductViewStateFromCartV3(
                                lineItems = lineItem,
                                isError = false,
                                shipmentItemV3 = null,
                                isDisableUnderUnavailableToggle = false,
                                isLastItem = isLast,
                                shape = if (isLast) {
                                    // The last row of the group gets rounded bottom corners so the
                                    // card closes visually. Every other row stays square.
                                    BottomRoundedCorners8
                                } else {
                                    RectangleShape
                                },
                                isCartVersionV3 = cart.autoClimateControl.isTrue()
                            )
                        }
                }

            // Only the selected shipping method matters. When no method is selected it stays null,
            // and every shipment then gets isClimateControl false and no shipping method.
            val shippingMethods = cart.shippingMethodList
            val selectedShippingMethod = shippingMethods?.firstOrNull {
                it.isSelected.isTrue()
            }

            // Error type 2 and errors of the unavailable group don't mark the shipment items as erroneous
            val isError = selectedShippingMethod?.unavailNotes.isNotNull() || cart
                .cartErrors
                ?.any { it.errorType != 2 && it.isInUnavailableGroup != true }
                .isTrue()

            // Each shipment's items get the same error flag, worked out once for the whole cart
            // above.
            val shipments = cart.shipments?.map { shipment ->

                val items = shipment.lineItems?.let { lineItems ->
                    val size = lineItems.lastIndex

                    // Uses the same filtering and deduplication by productId as the unavailable
                    // group, so both lists follow one rule.
                    lineItems
                        .filterNot { it.productId.isNull() }
                        .distinctBy { it.productId }
                        .mapIndexed { index, lineItemResponse ->
                            val isLast = index == size
                            // disableAllSubscriptions from the cart is passed to every available
                            // item in every shipment.
                            convertProductViewStateFromCartV3(
                                lineItems = lineItemResponse,
                                isError = isError,
                                shipmentItemV3 = shipment,
                                isDisableUnderUnavailableToggle = cart.disableAllSubscriptions,
                                isLastItem = isLast,
                                shape = if (isLast) {
                                    BottomRoundedCorners8
                                } else {
                                    RectangleShape
                                },
                                isCartVersionV3 = cart.autoClimateControl.isTrue()
                            )
                        }
                }

                // Every shipment shows the one selected shipping method for the cart, not a method
                // of its own.
                ShipmentViewState(
                    deliveryType = shipment.shipmentType,
                    itemList = items,
                    isClimateControl = selectedShippingMethod
                        ?.isClimateControl
                        .isTrue(),
                    deliveryName = shipment.deliveryNameRes,
                    totalProductQuantity = shipment.totalQuantity ?: 0,
                    deliveryDate = selectedShippingMethod?.displayName.toString(),
                    shipmentLogoUrl = shipment.shipmentLogoUrl ?: EMPTY_STRING,
                    shippingMethod = selectedShippingMethod,
                    warehouseCode = shipment.warehouseCode,
                    eddMsgV3 = shipment.eddMsg(),
                    // Checked only when every line item is selected and selectable
                    checkBoxImage = if (shipment.lineItems
                            ?.all { it.selected.isTrue() && !it.selectorDisabled.isTrue() }
                            .isTrue()
                    ) {
                        // An empty lineItems list still gives the checked image, because all() is
                        // true for an empty list. A null list gives the unchecked image.
                        R.drawable.ic_cart_checked_v2
                    } else {
                        R.drawable.ic_check_box_unchecked_icl
                    }
                )
            }
            // Shipments are ordered by deliveryType. Errors in the unavailable group are left out
            // of cartErrors, matching how they are ignored for the item error flag.
            CartViewState(
                dataState = DataState.Success("Success"),
                cartId = cart.cartId,
                totalProductCartQuantity = -1,
                orderTotalAmount = cart.orderTotalAmount ?: 0.0,
                cartTotal = cart.cartTotal ?: EMPTY_STRING,
                cartQuantity = cart.cartQuantity ?: 0,
                selectedQuantity = cart.selectedQuantity ?: 0,
                totalProductQuantity = unavailableProducts?.sumOf { it.prodQty } ?: 0,
                shipmentList = shipments?.sortedBy { it.deliveryType },
                basketUrl = cart.basketUrl ?: EMPTY_STRING,
                isRewardCreditsApplied = cart.rewardCreditAppliedInUSD.orZero() > 0,
                shippingCountry = cart.getCartV3ShippingCountry(),
                unavailableLineItems = unavailableProducts,
                shippingMethodList = cart.shippingMethodList,
                autoPromoCode = cart.autoPromoCode,
                cartErrors = cart.cartErrors?.filterNot { it.isInUnavailableGroup.isTrue() },
                proceedEnabled = !cart.proceedToCheckout.isTrue(),
                stateRestrictions = cart.stateRestrictions,
                subscribable = cart.subscribable.isTrue(),
                orderTotalInUSD = cart.orderTotalInUSD.orZero(),
                disableAllSubscriptions = cart.disableAllSubscriptions.isTrue(),
                freeShippingRatio = cart.freeShippingRatio,
                freeShippingGap = cart.freeShippingGap,
                freeShippingGapInUSD = cart.freeShippingGapInUSD,
                originalOrderTotal = cart.originalOrderTotal,
                discountBreakdown = cart.discountBreakdown,
                orderValue = cart.orderValue,
                showGLPopupMsg = cart.showGLPopupMsg.isTrue(),
                specialNote = cart.specialNote.orEmpty(),
                totalDiscount = cart.totalDiscount,
                shippingPromoBanner = cart.shippingPromoBanner,
                showShopEligibleItemsAddon = cart.showShopEligibleItemsAddon.isTrue(),
                shopEligibleBannerTitle = cart.shopEligibleBannerTitle,
                showFreeShippingBanner = cart.showFreeShippingBanner.isTrue(),
                adjustedSubTotal = cart.adjustedSubTotal.orEmpty(),
                subTotal = cart.subTotal.orEmpty(),
                adjustedShippingTotal = cart.adjustedShippingTotal.orEmpty(),
                storeCreditApplied = cart.storeCreditApplied.orEmpty(),
                dutyAndTax = cart.dutyAndTax,
                rewardCreditApplied = cart.rewardCreditApplied,
                weightTotal = cart.weightTotal.orEmpty(),
                promotionalRewardsInDay = cart.promotionalRewardsInDay.orEmpty(),
                promoProgressBar = if (isFreeShippingBannerShown(cart)) 1 else 0,
                promoProgressBarInfo = cart.promoProgressBar,
                freeShippingLocalCurrencyThresholdFormatted = cart.freeShippingLocalCurrencyThresholdFormatted,
                glNote = createGlNote(cart),
                shopEligibleBannerRatio = cart.shopEligibleBannerRatio,
                shopEligibleBannerTooltip = cart.shopEligibleBannerTooltip,
                freeShippingBannerTooltip = cart.freeShippingBannerTooltip,
                showRecommendationType = cart.showRecommendationType,
                recommendationRotation = handleRecommendationRotation(cart.showRecommendationType, isPageRefresh),
                availableQuantity = cart.availableQuantity.orZero(),
                cartVersion = 3
            )
        } catch (exception: Exception) {
            // The exception is reported with the method name and the "Checkout" tag, and null is
            // returned instead of a partial state.
            HandleExceptionUtils.handleException("reduceCartV3", exception, "Checkout")
            null
        }
    }

}
