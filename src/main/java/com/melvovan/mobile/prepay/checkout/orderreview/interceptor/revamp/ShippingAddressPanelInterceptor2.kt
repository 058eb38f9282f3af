/*
 * Checks the delivery address before an order is placed, and stops the chain when the address is
 * missing or flagged. Express flow relies only on isExpressAddressValidateError. The normal flow
 * checks home delivery and scrolls to ShipToItem on failure. It adds a warning toast and the
 * shipping address panel only when no address is selected.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp

import android.app.Application
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getShippingAddressError
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.HandlePanel
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.ShipToItem
import org.koin.core.context.GlobalContext

class ShippingAddressPanelInterceptor2 : AbstractInterceptor2() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModel): Boolean {
        if (orderReviewViewModel.uiState.value.isExpressFlow) {
            // Only an explicit true blocks here. False or null passes to next, and the home
            // delivery checks below never run in express flow.
            return if (orderReviewViewModel.uiState.value.isExpressAddressValidateError == true) {
                orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
                    ScrollState(
                        type = ShipToItem::class.java
                    )
                )
                setReason("shipping address error")
                true
            } else {
                next?.intercept(orderReviewViewModel) ?: false
            }
        }

        // When home delivery is not chosen, the address is not checked here.
        return if (!orderReviewViewModel.orderReviewEffect.switchToHomeDelivery.value) {
            next?.intercept(orderReviewViewModel) ?: false
        } else if (orderReviewViewModel.uiState.value.selectedHomeDeliveryAddressId == null) {
            setReason("shipping address empty")
            // The toast text comes from Koin's global context, which must already hold an
            // Application.
            orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
                ScrollState(
                    type = ShipToItem::class.java,
                    message = GlobalContext.get().get<Application>().getString(R.string.ids_redesign_shipping_address_empty),
                    toastType = ToastWarning,
                    handlePanel = HandlePanel.ShippingAddressInfoPanel(true, false)
                )
            )
            true
        } else if (orderReviewViewModel.uiState.value.orderReviewModel?.getShippingAddressError() != null) {
            orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
                ScrollState(
                    type = ShipToItem::class.java
                )
            )
            setReason("shipping address error")
            true
        } else {
            next?.intercept(orderReviewViewModel) ?: false
        }
    }
}
