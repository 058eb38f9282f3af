/*
 * Turns a customs info effect into a call to observeAddressUIEffect, passing the form scroll state
 * as the country list state and a hide callback that hides the bottom sheet, then the customs
 * modal.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import androidx.compose.foundation.lazy.LazyListState
import androidx.fragment.app.FragmentActivity

import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleCustomsInfoEffect(
    effect: CustomsInfoEffect,
    actionHandler: OrderReviewActionHandler,
    fragmentActivity: FragmentActivity,
    coroutineScope: CoroutineScope,
    formScrollState: LazyListState,
    dragState: BottomSheetDraggableState
) {
    // Precondition: actionHandler must be a CheckoutHandler, or this cast throws
    // ClassCastException.
    val checkoutActionHandler = (actionHandler as CheckoutHandler)
    observeAddressUIEffect(
        effect = effect,
        hideModalEvent = {
            dragState.hide {
                // Switches to Dispatchers.Main so the modal is hidden on the main thread, whatever
                // dispatcher hide runs this block on.
                withContext(Dispatchers.Main) {
                    CustomsInfoModalEffects.hideCustomsInfoModal()
                }
            }
        },
        checkoutActionHandler = checkoutActionHandler,
        fragmentActivity = fragmentActivity,
        coroutineScope = coroutineScope,
        countryListState = formScrollState
    )
}
