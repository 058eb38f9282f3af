package com.melvovan.mobile.prepay.carticl.ksa.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.carticl.ksa.MarqueeText
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.ViewState
import timber.log.Timber

data class CartViewState(
    private val availableViewStateList: List<LineItemViewState>?,
    private val unavailableViewStateList: List<LineItemViewState>?,
    private val selectedQuantity: Int,
    private val shipmentViewStateList: List<ShipmentViewState>?,
    private val shippingRegionalInfo: ShippingRegionalInfo,
    private val cartLevelErrors: List<CartError>?,
    private val subscribable: Boolean,
    private val freeShippingRatio: Int?,
    private val shippingPromoBanner: ShippingPromoBanner?,
    private val showShopEligibleItemsAddon: Boolean,
    private val shopEligibleBannerTitle: String?,
    private val showFreeShippingBanner: Boolean,
    private val userPreference: CartUserPreference,
    private val promoProgressbar: PromoProgressbar?,
    private val showRecommendationType: Int?,
    private val recommendationRotation: RecommendationRotation?,
    private val freeShippingState: Int,
    private val availableQuantity: Int,
    private val version: Int

) : ViewState {

    val promoProgressBar: Int
        get() {
            return try {
                val newRecommendationSection = CartManager.isNewRecommendationSectionEnabled
                // Nothing is recommended while the cart is in edit mode or when no items are
                // selected.
                if (selectedQuantity > 0 && !userPreference.isEdit) {
                    if (newRecommendationSection) {
                        Timber.tag("cart rotation timing")
                            .i("rotation timing: $" + recommendationRotation?.showRecommendationType)
                        val showType = recommendationRotation?.showRecommendationType
                        when {
                            showType == RecommendationType.ShopEligibleBanner.type -> {
                                if (shopEligibleBannerTitle != null && shopEligibleBannerTitle.isNotBlank())
                                    RecommendationType.ShopEligibleBanner.type
                                else
                                    RecommendationType.None.type
                            }
                            showType == RecommendationType.FreeShippingBanner.type -> {
                                // The free shipping banner needs its flag set. It also needs
                                // either the user's progress-bar preference enabled or the free
                                // shipping threshold not yet reached.
                                if (showFreeShippingBanner && (userPreference.isFreeShippingProgressBarEnabled || !isFreeShippingThresholdReached)) {
                                    RecommendationType.FreeShippingBanner.type
                                } else {
                                    RecommendationType.None.type
                                }
                            }
                            showType == RecommendationType.TimeLimitedOffer.type -> {
                                // The time-limited offer is suppressed by a combine-order section,
                                // a "don't show again today" flag, or any cart-level error.
                                if (!isCombineOrderVisible && userPreference.isTimeLimitedOfferEnabled && !isTimeLimitedShowToday("dont_show_again_today_for_time_limited_offer") && cartLevelErrors.isNullOrEmpty()) {
                                    RecommendationType.TimeLimitedOffer.type
                                } else {
                                    RecommendationType.None.type
                                }
                            }
                            showType == RecommendationType.InspiredByYourCart.type -> {
                                if (!isCombineOrderVisible && userPreference.isInspireByYourCartEnabled && !isTimeLimitedShowToday("dont_show_again_today_for_inspired_by_your_cart") && cartLevelErrors.isNullOrEmpty()) {
                                    RecommendationType.InspiredByYourCart.type
                                } else {
                                    RecommendationType.None.type
                                }
                            }
                            else -> {
                                // Rotation types not matched above pass through unchanged. A null
                                // rotation resolves to None.
                                recommendationRotation?.showRecommendationType
                                    ?: RecommendationType.None.type
                            }
                        }
                    }
                    else {
                        if (CartManager.newProgressBar) {
                            if (shopEligibleBannerTitle != null && shopEligibleBannerTitle.isNotBlank()) {
                                // Returning here means a non-blank shop eligible title takes
                                // priority over the promo progress bar.
                                return RecommendationType.ShopEligibleBanner.type
                            }
                        }

                        if (promoProgressbar != null) {
                            // A null ratio counts as 0. So when the free shipping banner is on,
                            // the progress bar appears only once the ratio reaches 100.
                            if (!showFreeShippingBanner || (freeShippingRatio ?: 0) >= 100) {
                                return RecommendationType.PromoProgressBar.type
                            }
                        }
                        RecommendationType.None.type
                    }
                } else {
                    RecommendationType.None.type
                }
            }catch (e:Exception){
                HandleExceptionUtils.handleException("getPromoProgressBar", e, "Checkout")
                // Any failure falls back to 0 after being reported.
                0
            }
        }

    /**
     * The result is a code: 1, 2, 3 or -1. It is checked in priority order: shop eligible addon
     * first, then shipping promo banner, then free shipping banner. The new recommendation
     * section, edit mode or an empty selection always give -1.
     */
    val promoBanner: Int get() = try
    {
        if (selectedQuantity > 0 && !this.userPreference.isEdit) {
            if (CartManager.isNewRecommendationSectionEnabled) {
                -1
            }
            else if (this.showShopEligibleItemsAddon)
            {
                // Under the new progress bar, the shop eligible addon is handled by
                // promoProgressBar, so no banner code is given here.
                if(CartManager.newProgressBar)
                -1
                else
                1
            }
            else if (this.shippingPromoBanner != null && this.shippingPromoBanner.message.isNotNullOrBlank() && this.shippingPromoBanner.code.isNotNullOrBlank() && showRecommendationType == RecommendationType.ShippingPromoBanner.type) {
                2
            } else if (this.showFreeShippingBanner) {
                3
            } else {
                -1
            }
        } else {
            -1
        }
    }catch (e:Exception){
        HandleExceptionUtils.handleException("getPromoBanner", e, "Checkout")
        0
    }

    val isShippingSectionHideEnable: Boolean
        get() {
        return try {
            // The config is resolved from the Koin context on every read.
            val prepayConfig = CheckoutKoinContext.get().get<PrepayConfig>()
            // The shipping section hides only when config allows it, no cart error has an
            // errorType other than 2, and the selected method has no unavailable notes. A null
            // error list counts as no errors.
            prepayConfig.shippingEstimateHide && cartLevelErrors?.any { it.errorType != 2 } != true && shippingRegionalInfo.selectedShippingMethod?.unavailNotes == null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isShippingSectionHideEnable", e, "Checkout")
            false
        }

    }

    /**
     * This returns a new state with freeShippingState set to 2 and leaves this instance unchanged.
     * It returns null if the copy fails.
     */
    fun resetFreeShippingState(): CartViewState? = try {
        copy(
            freeShippingState = 2
        )
    }catch (e:Exception){
        HandleExceptionUtils.handleException("resetFreeShippingState", e, "Checkout")
        null
    }

    fun getPromoCodeViewData(): PromoCodeViewData? = try
    {
        PromoCodeViewData(this)
    }catch (e:Exception){
        HandleExceptionUtils.handleException("getPromoCodeViewData", e, "Checkout")
        null
    }


    /**
     * This reads the availableQuantity count rather than the size of the available list, so the
     * two can disagree.
     */
    val isAvailableProductListEmpty
        get() = try {
            availableQuantity == 0
        }catch (e:Exception){
            HandleExceptionUtils.handleException("isAvailableProductListEmpty", e, "Checkout")
            false
        }

    val availableProductQuantity
        get() = try {
            availableQuantity
        }catch (e:Exception){
            HandleExceptionUtils.handleException("getAvailableProductQuantity", e, "Checkout")
            0
        }

    fun unavailableProductListCount(): Int = try {
            // A null list counts as 0.
            unavailableViewStateList?.size ?: 0
        }catch (e:Exception){
            HandleExceptionUtils.handleException("unavailableProductListCount", e, "Checkout")
            0
        }

    fun hasSubscription(): Boolean = try {
            // Both the cart-level subscribable flag and at least one line item that is
            // subscribable and has a non-blank frequency are required.
            subscribable && availableLineItems.any { it.subscribable && it.frequencyId.isNotNullOrBlank() }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("hasSubscription", e, "Checkout")
            false
        }

    /**
     * This getter reads string resources, so it can only be called from a composition.
     */
    @get:Composable
    val cartHeaderMarqueeList: List<MarqueeText>
        get() {
            val shipToMarquees =
                MarqueeText(false, "${stringResource(id = R.string.ids_cart_ship_to)} ${shippingRegionalInfo.shippingInfo}")
            val eddMarquee: MarqueeText? = if (!shippingRegionalInfo.eddMsg.isNullOrBlank()) {
                MarqueeText(
                    true,
                    CMSUtils.parameterReplace(stringResource(id = R.string.ids_txt_cart_edd_message), shippingRegionalInfo.eddMsg)
                )
            } else {
                null
            }

            // Only the ship-to line is shown when any cart error has an errorType other than 2, or
            // the selected shipping method carries unavailable notes. This is the same test that
            // gates isShippingSectionHideEnable.
            return if (cartLevelErrors?.any { it.errorType != 2 } == true || shippingRegionalInfo.selectedShippingMethod?.unavailNotes != null) {
                listOf(shipToMarquees)
            } else {
                if (eddMarquee != null && version == 2) {
                    // With an EDD message and version 2, the ship-to entry sits both before and
                    // after the EDD entry, giving three items in the list.
                    listOf(shipToMarquees,eddMarquee, shipToMarquees)
                } else {
                    listOf(shipToMarquees)
                }
            }
        }

    /**
     * Only the shipping info is replaced. Every other field is carried over.
     */
    operator fun plus(shippingCountry: ShippingRegionalInfo): CartViewState? = try
    {
        this.copy(shippingRegionalInfo = shippingCountry)
    }catch (e:Exception){
        HandleExceptionUtils.handleException("plus", e, "Checkout")
        null
    }

    /**
     * The new frequency goes to every matching pid in both the available list and each shipment's
     * items, so both views stay in step. Null lists stay null.
     */
    operator fun plus(frequencyRequestV2: FrequencyRequestV2): CartViewState? = try
    {
        copy(
            availableViewStateList = availableViewStateList?.map {
                if (it.pid == frequencyRequestV2.productId) {
                    it.copy(frequencyId = frequencyRequestV2.frequencyId)
                } else {
                    it
                }
            },
            shipmentViewStateList = shipmentViewStateList?.map { shipment ->
                shipment.copy(lineItems = shipment.lineItems?.map { item ->
                    if (item.pid == frequencyRequestV2.productId) {
                        item.copy(frequencyId = frequencyRequestV2.frequencyId)
                    } else {
                        item
                    }
                })
            }
        )
    }catch (e:Exception){
        HandleExceptionUtils.handleException("plus", e, "Checkout")
        null
    }

    /**
     * Like the frequency update, the toggle is applied to matching pids in both the available list
     * and the shipment items.
     */
    operator fun plus(response: SkipDeliveryResponse): CartViewState? = try
    {
        copy(
            availableViewStateList = availableViewStateList?.map {
                if (it.pid == response.pid) {
                    it.copy(isToggleOn = response.isToggleOn)
                } else {
                    it
                }
            },
            shipmentViewStateList = shipmentViewStateList?.map { shipment ->
                shipment.copy(lineItems = shipment.lineItems?.map { item ->
                    if (item.pid == response.pid) {
                        item.copy(isToggleOn = response.isToggleOn)
                    } else {
                        item
                    }
                })
            }
        )
    }catch (e:Exception){
        HandleExceptionUtils.handleException("plus", e, "Checkout")
        null
    }
}
