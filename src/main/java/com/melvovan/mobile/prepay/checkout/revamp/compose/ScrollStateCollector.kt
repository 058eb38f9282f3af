/*
 * Reacts to each ScrollState emitted into it by scrolling the lazy list and then acting on the
 * event. A top event scrolls to row 0 and shows any message. Otherwise the event's type selects
 * the first row whose class matches exactly. Only if such a row exists does the collector scroll
 * to it, show the message and possibly open the editor for an empty panel. Messages go out by
 * replacing the view model's toast state. Panel actions go through the handler, except the customs
 * panel, which uses the view model's actionctionDelegate.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.compose.foundation.lazy.LazyListState
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.HandlePanel
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ToastState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ScrollStateCollector(
    private val scrollState: LazyListState,
    private val itemList: List<OrderListItem>,
    private val handler: OrderReviewActionHandler,
    private val orderReviewViewModel: OrderReviewViewModel
) : FlowCollector<ScrollState<out OrderListItem>> {
    override suspend fun emit(value: ScrollState<out OrderListItem>) {
        Timber.tag("OrderReviewPageFFF").i("event: %s", value)
        // isTop is nullable, and only an explicit true takes this branch, so null falls through to
        // the type lookup.
        if (value.isTop == true) {
            // animateScrollToItem suspends until the scroll finishes, so the toast is set only
            // after the list has moved.
            scrollState.animateScrollToItem(0)
            showMessage(value)
        } else {
            value.type?.let { type ->
                // Only an item of exactly the requested class is a scroll target
                val index = itemList.indexOfFirst { it.javaClass == type }
                // With no matching row nothing happens at all: no scroll, no message and no panel
                // action.
                if (index != -1) {
                    scrollState.animateScrollToItem(index)
                    showMessage(value)
                    handlePanel(value)
                }
            }
        }
    }

    private fun showMessage(state: ScrollState<out OrderListItem>) {
        state.message?.let {
            orderReviewViewModel.orderReviewEffect.toastState.value =
                ToastState(state.toastType, it, true)
        }
    }

    /**
     * Dispatches an action only when the panel reports isEmpty; a non-empty panel, a null panel or
     * any other HandlePanel does nothing.
     */
    private fun handlePanel(state: ScrollState<out OrderListItem>) {
        when (val panel = state.handlePanel) {
            is HandlePanel.ShippingAddressInfoPanel -> {
                if (panel.isEmpty) {
                    handler.dispatch(CheckoutAction.ShowAddressBookDrawer)
                }
            }
            is HandlePanel.ShippingMethodInfoPanel -> {
                if (panel.isEmpty) {
                    handler.dispatch(CheckoutAction.StartShippingMethod)
                }
            }
            is HandlePanel.PickupLocationInfoPanel -> {
                if (panel.isEmpty) {
                    handler.dispatch(CheckoutAction.SwitchToPickup(false))
                }
            }
            is HandlePanel.CustomInfoPanel -> {
                if (panel.isEmpty) {
                    orderReviewViewModel.actionctionDelegate?.invoke(CheckoutAction.OnOpenCustomsInfo)
                }
            }
            else -> {}
        }
    }
}
