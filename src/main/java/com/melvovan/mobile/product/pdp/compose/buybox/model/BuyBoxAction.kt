package com.melvovan.mobile.product.pdp.compose.buybox.model

import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode

/**
 * What the user did in the PDP buy box; the composables send these to BuyBoxActionStore.sendIntent,
 * which turns each into view model calls or host popups. Actions the store does not handle are
 * ignored.
 */
interface BuyBoxAction {
    object PlusQuantity : BuyBoxAction
    object MinusQuantity : BuyBoxAction
    object ShowQuantityPicker : BuyBoxAction
    data class UpdateQuantity(val quantity: Int) : BuyBoxAction

    object AddToCart : BuyBoxAction
    object FloatingAtc : BuyBoxAction
    object BuyNow : BuyBoxAction
    object Subscribe : BuyBoxAction
    object AddToOrder : BuyBoxAction
    object ManageSubscriptions : BuyBoxAction
    object AgreeAndProceed : BuyBoxAction

    data class SwitchBuyBox(val buyingMode: BuyingMode) : BuyBoxAction
    data class SwitchCheckAddToOrder(val isChecked: Boolean) : BuyBoxAction

    object ShowNextOrderInfoPopup : BuyBoxAction
    object ShowSubscriptionFrequencyChooser : BuyBoxAction
    object ShowSeePriceInCartTooltip : BuyBoxAction
    object ShowMelatoninPopup : BuyBoxAction
    object ShowFreeShippingTooltip : BuyBoxAction
    data class ShowDiscountMessageTooltip(val tooltipHint: String) : BuyBoxAction
}
