/*
 * Checks the pickup location when pickup is the chosen delivery mode. It stops the order-placement
 * chain when no pickup address is selected or when the order review model reports a pickup address
 * error. Both failures scroll to ShipToItem, but only the missing-address case adds a warning
 * toast and the pickup location panel. Express flow skips all of these checks.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp

import android.app.Application
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getPickupAddressError
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.HandlePanel
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.ShipToItem
import org.koin.core.context.GlobalContext

class PickupLocationPanelInterceptor2 : AbstractInterceptor2() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModel): Boolean {
        if (orderReviewViewModel.uiState.value.isExpressFlow) {
            return next?.intercept(orderReviewViewModel) ?: false
        }

        // A false value means pickup is not chosen, so the check passes.
        return if (!orderReviewViewModel.orderReviewEffect.switchToPickup.value) {
            next?.intercept(orderReviewViewModel) ?: false
        } else if (orderReviewViewModel.uiState.value.selectedPickupAddressId == null) {
            setReason("pickup address empty")
            // Loading the toast message needs Koin to be started with an Application definition.
            orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
                ScrollState(
                    type = ShipToItem::class.java,
                    message = GlobalContext.get().get<Application>().getString(R.string.ids_redesign_pick_up_location_empty),
                    toastType = ToastWarning,
                    handlePanel = HandlePanel.PickupLocationInfoPanel(true, false)
                )
            )
            true
        } else if (orderReviewViewModel.uiState.value.orderReviewModel?.getPickupAddressError() != null) {
            orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
                ScrollState(
                    type = ShipToItem::class.java
                )
            )
            setReason("pickup address error")
            true
        } else {
            next?.intercept(orderReviewViewModel) ?: false
        }
    }
}
