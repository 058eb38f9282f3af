/*
 * Effects that carry data, the toast message and the focus target, are data classes compared by
 * value, while closing the drawer and clearing focus carry nothing and are single data objects.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model

import com.melvovan.mobile.prepay.mvi.ViewEffect

/**
 * One-shot side effects for the gift card drawer UI.
 */
sealed class GiftCardEffect : ViewEffect {

    data class ShowErrorToast(
        val message: String,
    ) : GiftCardEffect()

    data object CloseDrawer : GiftCardEffect()

    data class RequestFocus(
        val target: GiftCardField,
    ) : GiftCardEffect()

    data object ClearFocus : GiftCardEffect()
}
