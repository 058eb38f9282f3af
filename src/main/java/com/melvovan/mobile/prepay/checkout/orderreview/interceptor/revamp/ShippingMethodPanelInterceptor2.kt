/*
 * Checks the shipping choice when the order is switched to home delivery, as one link in an
 * interceptor chain. If switchToHomeDelivery is false, it hands control to the next interceptor.
 * Otherwise it stops the chain at the first failing check by returning true and setting reason.
 * The checks are: a missing service ID, a shipping method error, no home delivery shipping, or the
 * QA null check. Each of these emits a ScrollState aimed at ShipToItem, and the last three also
 * try to open the shipping method picker through openMethod. Only when every check passes does the
 * next link decide, and with no next link the result is false.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp

import android.app.Application
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isShippingMethodNullForQATesting
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.HandlePanel
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.ShipToItem
import org.koin.core.context.GlobalContext

class ShippingMethodPanelInterceptor2 : AbstractInterceptor2() {
    override fun intercept(orderReviewViewModel: OrderReviewViewModel): Boolean {
        if (!orderReviewViewModel.orderReviewEffect.switchToHomeDelivery.value) {
            return next?.intercept(orderReviewViewModel) ?: false
        }

        // The cast throws ClassCastException when uiState holds anything other than Order, and
        // nothing in this method catches it.
        val orderUiState = orderReviewViewModel.uiState.value as Order
        val orderReviewModel = orderUiState.orderReviewModel
        // The express flow reads serviceID from the review model's shippingMethod, while the
        // regular flow reads orderShippingServiceId; a null in the branch that applies counts as
        // empty.
        if ((orderReviewModel?.shippingMethod?.serviceID == null && orderUiState.isExpressFlow) ||
            (orderUiState.orderShippingServiceId == null && !orderUiState.isExpressFlow)
        ) {
            this.reason = "shipping method empty"
            // With null or empty shippingMethods, both message and handlePanel are null, so the
            // effect only scrolls to ShipToItem and shows no text or panel.
            val hasShippingMethods = !orderUiState.orderReviewModel?.shippingMethods.isNullOrEmpty()
            orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
                ScrollState(
                    type = ShipToItem::class.java,
                    message = if (hasShippingMethods) {
                        // The string is resolved through the Application fetched from Koin's
                        // global context, so Koin must be started before this runs.
                        GlobalContext.get().get<Application>().getString(R.string.ids_redesign_shipping_method_empty)
                    } else {
                        null
                    },
                    toastType = ToastWarning,

                    handlePanel = if (hasShippingMethods) {
                        HandlePanel.ShippingMethodInfoPanel(true, false)
                    } else {
                        null
                    }
                )
            )

            return true

        }

        // The error and no-home-delivery checks run only after a service ID is known to exist,
        // because the empty case has already returned.
        if (orderUiState.hasShippingMethodError()) {
            orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
                ScrollState(
                    type = ShipToItem::class.java,
                )
            )
            this.reason = "shipping method error"
            openMethod(orderReviewViewModel)

            return true
        }

        if (!orderUiState.hasHomeDeliveryShipping()) {
            orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
                ScrollState(
                    type = ShipToItem::class.java,
                )
            )
            this.reason = "shipping method error"
            openMethod(orderReviewViewModel)

            return true
        }

        if (orderReviewViewModel.orderReviewResult?.isShippingMethodNullForQATesting() == true) {
            orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
                ScrollState(
                    type = ShipToItem::class.java,
                )
            )
            this.reason = "shipping method error"
            openMethod(orderReviewViewModel)

            return true
        }

        return next?.intercept(orderReviewViewModel) ?: false
    }

    private fun openMethod(
        orderReviewViewModel: OrderReviewViewModel,
    ) {
        // The picker opens only when the model lists at least one shipping method; with null or
        // empty methods nothing opens, yet the caller still returns true and the chain stays
        // stopped.
        orderReviewViewModel.uiState.value.orderReviewModel?.shippingMethods?.takeIf {
            it.isNotEmpty()
        }?.run {
            orderReviewViewModel.actionctionDelegate?.invoke(CheckoutAction.StartShippingMethod)

        }
    }
}
