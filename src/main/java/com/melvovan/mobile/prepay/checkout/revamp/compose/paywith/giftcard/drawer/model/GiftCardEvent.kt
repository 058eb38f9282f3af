/*
 * Lists, as a sealed ViewEvent hierarchy, every action the gift card drawer can raise, so a when
 * over GiftCardEvent can be exhaustive.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model

import com.melvovan.mobile.prepay.mvi.ViewEvent

sealed class GiftCardEvent : ViewEvent {
    object LoadGiftCards : GiftCardEvent()
    object SubmitAddCard : GiftCardEvent()

    data class OnRemoveCardClicked(val giftCardId: String) : GiftCardEvent()
    data class OnToggleCardClicked(val giftCardId: String) : GiftCardEvent()
    data class OnCardNumberChanged(val number: String) : GiftCardEvent()
    data class OnPinChanged(val pin:String) : GiftCardEvent()

    data class OnCardNumberFocusChanged(val isFocused: Boolean) : GiftCardEvent()
    data class OnPinFocusChanged(val isFocused: Boolean) : GiftCardEvent()

    /**
     * These two carry no card id, so the card they refer to is not part of the event itself.
     */
    object ConfirmRemoveCard : GiftCardEvent()
    object DismissRemoveDialog : GiftCardEvent()
}
