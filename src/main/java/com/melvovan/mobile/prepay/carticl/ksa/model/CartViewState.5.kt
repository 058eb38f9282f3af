package com.melvovan.mobile.prepay.carticl.ksa.model

import androidx.compose.ui.graphics.RectangleShape
import com.melvovan.android.compose.ui.theme.bottomRoundedCorners8
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.bogo.model.getBOGOLineItemDiscount
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.ViewState

data class CartViewState(
    val xProgressState: DataState<String>,
    val customerId: String?,
    val selectAllCheckBox: Int,
    val groupedLineItems: List<GroupItem>?,
    val lineItems: List<LineItemViewState>,
    val unavailableLineItems: List<LineItemViewState>,
    val prodQty: Int,
    val selectedQuantity: Int,
    val unavailableProdQty: Int,
    val orderTotalAmount: Double,
    val orderTotal: String,
    val promoCode: String? = null,
    val promoCodeError: String? = null,
    val giftCardCode: String? = null,
    val giftCardError: String? = null,
    val orderDiscount: OrderDiscount?,
    val basketUrl: String?,
    val rewardsApplied: Boolean,
    val rewardsMessage: String? = null,
    val shippingCountry: ShippingRegionalInfo?,
    val autoPromoCode: AutoPromoCode?,
    val cartError: List<CartError>?,
    val isCheckoutDisabled: Boolean,
    val stateRestrictions: List<StateRestriction>?,
    val subscribable: Boolean,
    val orderTotalInUSD: Double,
    val disableAllSubscriptions: Boolean,
    val shippingMethodList: List<ShippingMethod>?,
    val freeShippingRatio: Int?,
    val freeShippingGap: String?,
    val freeShippingGapInUSD: Double?,
    val originalOrderTotal: String?,
    val discountBreakdown: DiscountBreakdown?,
    val orderValue: String?,
    val showGLPopupMsg: Boolean,
    val specialNote: String?,
    val savings: String?,
    val shippingPromoBanner: ShippingPromoBanner?,
    val showShopEligibleItemsAddon: Boolean,
    val shopEligibleBannerTitle: String?,
    val showFreeShippingBanner: Boolean,
    val totalProductCount: String? = null,
    val subTotal: String?,
    val woo: String,
    val shipping: String,
    val storeCreditApplied: String?,
    val dutyAndTax: DutyAndTax?,
    val rewards: String?,
    val totalWeightLbs: String,
    val promotionalRewardsInDay: String?,
    val showRAEMCore: Boolean = false,
    val freeShippingBannerVisible: Boolean,
    val freeShippingLocalCurrencyThresholdFormatted: String?,
    val promoProgressbar: PromoProgressbar?,
    val glNote: GLNoteModel?,
    val shopEligibleBannerRatio: Int?,
    val shopEligibleBannerTooltip: String?,
    val freeShippingBannerTooltip: String?,
    val showRecommendationType: Int?,
    val recommendationRotation: RecommendationRotation?,
    val availableQuantity: Int,
    val viewType: Int,
) : ViewState {

    // Builds a fresh view state from a cart response; isPageRefresh is passed only to the
    // recommendation rotation.
    fun reduce(cart: Cart.CartModel, isPageRefresh: Boolean): CartViewState? {
        return try {
            val cartGroupProducts: Boolean = CheckoutKoinContext.get().get<PrepayConfig>().isCartGroupProducts
            // Checkout is escaped when the selected shipping method carries unavailable notes, or
            // when any cart error outside the unavailable group has an errorType other than 2 (a
            // null errorType counts). With no cart errors the second test is false.
            val escapeCheckoutButton = cart.shippingMethodList?.firstOrNull { it?.isSelected == true }
                ?.unavailNotes != null
                    || cart.cartErrors?.any { cartError -> ((cartError.errorType == null || cartError.errorType != 2) && cartError.isInUnavailableGroup != true) } ?: false
            // Null products are dropped and duplicates by pid keep only the first occurrence, so
            // each pid maps to exactly one view state below.
            val allProducts = cart.prodList?.filterNotNull()?.distinctBy { it.pid }.orEmpty()
            val availableProducts = allProducts.filter { !it.isInUnavailableGroup }
            val unavailableProducts = allProducts.filter { it.isInUnavailableGroup }
            // Keyed by pid so group ids can look products up; group ids are converted with
            // toString before lookup, so the keys must match that text form.
            val availableProductMap = availableProducts.associateBy { it.pid }.toMutableMap()
            var groupItems: List<GroupItem>? = null
            // With grouping off, groupItems stays null and every available product falls through
            // to the ungrouped list.
            if (cartGroupProducts) {
                groupItems = cart.itemGroups?.mapNotNull { itemGroup ->
                    var groupItem: GroupItem? = null
                    val ids = itemGroup?.productIds
                    if (itemGroup != null && ids != null) {
                        // Duplicate ids inside one group are collapsed first so lastIndex points
                        // at the real last entry.
                        val uniqueIds = ids.distinct()
                        val itemList = uniqueIds.mapIndexedNotNull { index, id ->
                            val prod = availableProductMap.remove(id.toString())
                            // An id with no available product (unavailable, missing or already
                            // claimed) is skipped, but it still occupies its index, so if the
                            // final id is skipped no item gets the bottom-rounded shape.
                            if (prod == null) return@mapIndexedNotNull null
                            // For ids [5, 7, 9], only index 2 (id 9) is last and gets
                            // bottomRoundedCorners8; the others stay rectangular so the group
                            // draws as one card.
                            val isLastItem = index == uniqueIds.lastIndex
                            prod.toViewState(this, escapeCheckoutButton, cart, isLastItem, if (index == uniqueIds.lastIndex) bottomRoundedCorners8 else RectangleShape)
                        }
                        // A group whose ids all resolved to nothing is not emitted, so mapNotNull
                        // drops it.
                        if (itemList.isNotEmpty()) {
                            // The group's promo id and discount type come from the BOGO discount
                            // found among its items; both stay null if none is found.
                            val lineItemDiscount: LineItemDiscount? = itemList.getBOGOLineItemDiscount()
                            groupItem = GroupItem(
                                itemGroup.discountEndingMessage,
                                itemGroup.groupTitle,
                                itemGroup.groupType,
                                lineItemDiscount?.promoId,
                                lineItemDiscount?.discountType,
                                itemList
                            )
                        }
                    }
                    groupItem
                }
            }
            // This must run after grouping: only products not claimed by a group remain, and each
            // is drawn as its own fully rounded card.
            val availableProListItems = availableProductMap.values.map { prod ->
                prod.toViewState(this, escapeCheckoutButton, cart, true, roundedCorners8)
            }
            // Unavailable products form one stacked list; only the final one gets rounded bottom
            // corners.
            val unavailProListItems = unavailableProducts.mapIndexed { index, prod ->
                val isLastItem = index == unavailableProducts.lastIndex
                prod.toViewState(this, escapeCheckoutButton, cart, isLastItem, if (isLastItem) bottomRoundedCorners8 else RectangleShape)
            }
            // The reduced state is built entirely from the cart and does not copy fields from the
            // current state; fields with defaults such as promoCode and giftCardCode fall back to
            // their defaults.
            CartViewState(
                xProgressState = DataState.Success("Success"),
                customerId = cart.customerId,
                selectAllCheckBox = if (cart.selectedQuantity == cart.availableQuantity) {
                    // All is checked only when the selected count equals the available count; two
                    // nulls also compare equal, so an empty response shows checked.
                    R.drawable.ic_cart_checked_v2
                } else {
                    R.drawable.ic_check_box_unchecked_icl
                },
                groupedLineItems = groupItems,
                lineItems = availableProListItems,
                unavailableLineItems = unavailProListItems,
                prodQty = cart.prodQty?.toIntOrNull() ?: 0,
                selectedQuantity = cart.selectedQuantity ?: 0,
                unavailableProdQty = unavailProListItems.sumOf { it.prodQty },
                availableQuantity = cart.availableQuantity ?: 0,
                orderTotalAmount = cart.orderTotalAmount ?: 0.0,
                orderTotal = cart.orderTotal.orEmpty(),
                orderDiscount = cart.orderDiscount?.convert(),
                basketUrl = cart.basketUrl.orEmpty(),
                rewardsApplied = (cart.rewardCreditAppliedInUSD
                    ?: 0.0) > 0.0,
                shippingCountry = getShippingCountry(cart),
                autoPromoCode = cart.autoPromoCode?.covert(),
                cartError = cart.cartErrors?.filter { cartError -> cartError.isInUnavailableGroup != true }
                    ?.map { cartError ->
                        CartError(
                            errorType = cartError.errorType,
                            description = cartError.errorSource,
                            errorCode = cartError.errorCode,
                            errorMessage = cartError.errorMessage,
                            isInUnavailableGroup = cartError.isInUnavailableGroup,
                            subErrorCode = cartError.subErrorCode
                        )
                    },
                isCheckoutDisabled = cart.isCheckoutDisabled == true,
                stateRestrictions = cart.stateRestrictions?.map {
                    // Null restriction entries still produce a StateRestriction with all fields
                    // null rather than being dropped.
                    StateRestriction(
                        it?.restrictionType,
                        it?.message,
                        it?.detail
                    )
                },
                subscribable = cart.subscribable == true,
                orderTotalInUSD = cart.orderTotalInUSD?.let { it.toDoubleOrNull() ?: 0.0 } ?: 0.0,
                disableAllSubscriptions = cart.disableAllSubscriptions == true,
                shippingMethodList = cart.shippingMethodList?.mapNotNull { it?.convert() },
                freeShippingRatio = cart.freeShippingRatio,
                freeShippingGap = cart.freeShippingGap,
                freeShippingGapInUSD = cart.freeShippingGapInUSD,
                originalOrderTotal = cart.originalOrderTotal,
                discountBreakdown = cart.discountBreakdown?.convert(),
                savings = cart.savings,
                orderValue = cart.orderValue,
                showGLPopupMsg = cart.showGLPopupMsg == true,
                specialNote = cart.specialNote.orEmpty(),
                shippingPromoBanner = cart.shippingPromoBanner?.convert(),
                showShopEligibleItemsAddon = cart.showShopEligibleItemsAddon == true,
                shopEligibleBannerTitle = cart.shopEligibleBannerTitle,
                showFreeShippingBanner = cart.showFreeShippingBanner == true,
                subTotal = cart.subTotal.orEmpty(),
                woo = cart.orderValue.orEmpty(),
                shipping = cart.shippingCost.orEmpty(),
                storeCreditApplied = cart.storeCreditApplied.orEmpty(),
                dutyAndTax = cart.dutyAndTax?.convert(),
                rewards = cart.rewards,
                totalWeightLbs = cart.totalWeightLbs.orEmpty(),
                promotionalRewardsInDay = cart.promotionalRewardsInDay.orEmpty(),
                freeShippingBannerVisible = cart.isFreeShippingBannerVisible(),
                freeShippingLocalCurrencyThresholdFormatted = cart.freeShippingLocalCurrencyThresholdFormatted,
                promoProgressbar = cart.promoProgressbar?.covert(),
                glNote = createGlNote(cart),
                shopEligibleBannerRatio = cart.shopEligibleBannerRatio,
                shopEligibleBannerTooltip = cart.shopEligibleBannerTooltip,
                freeShippingBannerTooltip = cart.freeShippingBannerTooltip,
                showRecommendationType = cart.showRecommendationType,
                recommendationRotation = cart.showRecommendationType.handleRecommendationRotation(isPageRefresh),
                viewType = 2
            )
        } catch (ex: Exception) {
            // Any exception while reducing is reported under "Checkout" and yields null instead of
            // a partial state, so callers must handle null.
            HandleExceptionUtils.handleException("reduce", ex, "Checkout")
            null
        }
    }

}
