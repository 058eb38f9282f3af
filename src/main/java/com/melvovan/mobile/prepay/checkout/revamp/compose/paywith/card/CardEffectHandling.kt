/*
 * Forwards a card effect to observeAddressUIEffect. The card list modal's hide action is built
 * here from hideDragSheet, and the handler, scroll state and scope are passed through unchanged.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.lazy.LazyListState

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEffect

import kotlinx.coroutines.CoroutineScope

internal suspend fun handleCardEffect(
    effect: CardEffect,
    handler: OrderReviewActionHandler,
    formScrollState: LazyListState,
    coroutineScope: CoroutineScope,
    dragState: BottomSheetDraggableState
) {
    // The hide action is a lambda that captures dragState. The observer only receives that action,
    // not the sheet state itself.
    observeAddressUIEffect(
        effect = effect,
        onCardListModalHide = { hideDragSheet(dragState) },
        handler = handler,
        formScrollState = formScrollState,
        coroutineScope = coroutineScope
    )
}
