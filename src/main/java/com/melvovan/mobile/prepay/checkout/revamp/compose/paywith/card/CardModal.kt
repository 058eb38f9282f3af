package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Notifies the caller that an error occurred, if a callback is set
 */
internal fun notifyErrorOccurred(onErrorOccurred: (() -> Unit)?) {
    onErrorOccurred?.invoke()
}

/**
 * Hide drawer utility functions
 * Hides the drawer, then hides the card modal on the main dispatcher
 */
internal suspend fun hideCardDrawerFirst(dragState: BottomSheetDraggableState) {
    // The modal is hidden only from the callback passed to hide, so it closes after the drawer's
    // hide completes; the switch to the main dispatcher keeps the state change on the UI thread.
    dragState.hide { withContext(Dispatchers.Main) { CardModalEffects.hideCardModal() } }
}

/**
 * Same steps as hideCardDrawerFirst: hide the drawer, then the card modal on the main dispatcher.
 */
internal suspend fun hideCardDrawerSecond(dragState: BottomSheetDraggableState) {
    dragState.hide { withContext(Dispatchers.Main) { CardModalEffects.hideCardModal() } }
}

internal suspend fun hideCardDrawerThird(dragState: BottomSheetDraggableState) {
    dragState.hide { withContext(Dispatchers.Main) { CardModalEffects.hideCardModal() } }
}
