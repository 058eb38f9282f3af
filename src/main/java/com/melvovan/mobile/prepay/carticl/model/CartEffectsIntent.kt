/*
 * Declares the closed set of messages that each ask for a change to one piece of cart screen
 * display state, such as a drawer, menu, tooltip, popup or expanded section. Each variant but one
 * wraps the single value to set, and a handler elsewhere receives them.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.prepay.carticl.domain.CartSubscribeDrawerParams
import com.melvovan.mobile.prepay.carticl.ui.composables.TooltipPopupState

/**
 * Being sealed, every variant is declared here, so adding one makes each exhaustive `when` over
 * this type stop compiling until it handles the new case.
 */
sealed interface CartEffectsIntent {

    /**
     * Nullable payload, so this variant can carry either a state object or null.
     */
    data class SetShopEligibleAddonDrawer(val value: ShopEligibleAddonState?): CartEffectsIntent

    data class SetShopEligibleAddonByRecInspired(val value: Boolean): CartEffectsIntent

    data class SetShowBogoEligibleAddon(val value: LineItemDiscount?): CartEffectsIntent

    data class SetShowCartShipToDrawer(val value: Boolean): CartEffectsIntent

    data class SetShowSubscribeDrawer(val value: CartSubscribeDrawerParams?): CartEffectsIntent

    data class SetShowOrderSummary(val value: Boolean): CartEffectsIntent

    data class SetShowDeleteAllConfirmModal(val value: Boolean): CartEffectsIntent

    data class SetShowFreeShippingAddonDrawer(val value: FreeShippingAddonDrawerState?): CartEffectsIntent

    data class SetShowCartPromoCodeDrawer(val value: Boolean): CartEffectsIntent

    data class SetShowCartPromoCodeDetailDrawer(val value: CartPromoCodeDetailDrawerState?): CartEffectsIntent

    data class SetInspiredByYourCartDrawer(val value: InspiredByYourCartDrawerState?): CartEffectsIntent

    data class SetShowASDiscountDetail(val value: Boolean): CartEffectsIntent

    data class SetShowPriceSortMenu(val value: Boolean): CartEffectsIntent

    data class SetShowCartMenu(val value: Boolean): CartEffectsIntent

    data class SetExpandOrderSummaryDiscounts(val value: Boolean): CartEffectsIntent

    data class SetDiscountDetailTooltip(val value: String): CartEffectsIntent

    data class SetShowTooltipPopup(val value: TooltipPopupState?): CartEffectsIntent

    data class SetShowQuantityMenuDrawer(val value: QuantityMenuDrawerState?): CartEffectsIntent

    data class SetAppliedBogoDetail(val value: AppliedBOGODetail?): CartEffectsIntent

    data class SetBogoTermsCondition(val value: String): CartEffectsIntent

    data class SetMoreProperties(val value: SelectedProperty?): CartEffectsIntent

    data class SetAllBuyingOptions(val value: SelectedProperty?): CartEffectsIntent

    /**
     * Carries no value, unlike SetIsCarrierListExpanded, so the resulting flag depends on the
     * current state rather than on the message.
     */
    data object ToggleCarrierListExpanded : CartEffectsIntent

    data class SetIsCarrierListExpanded(val value: Boolean): CartEffectsIntent

}
