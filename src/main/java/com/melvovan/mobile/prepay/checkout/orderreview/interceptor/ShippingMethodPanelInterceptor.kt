/*
 * Checks that a shipping method is chosen and valid before an order is placed, and picks the
 * screen to open for fixing it. intercept stops the chain with true and a reason when
 * orderShippingServiceId is null, when the method section has an error message, or when
 * isShippingMethodNullForQATesting holds for the review result. Only when none of these apply does
 * it defer to next. gotoInfoScreen branches on isMergeOrKsa between the shipping method drawer and
 * onOpenShippingMethod.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isShippingMethodNullForQATesting
import com.melvovan.mobile.prepay.checkout.orderreview.model.ScrollPositionType
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.PlaceOrderErrorType
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

internal class ShippingMethodPanelInterceptor : AbstractInterceptor() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        return try {
            if (orderReviewViewModel.orderShippingServiceId == null) {
                // With split shipment enabled the chain is still stopped and reason is set, but no
                // place-order error is raised.
                if (!orderReviewViewModel.isEnableSplitShipment) {
                    orderReviewViewModel.onPlaceOrderError(PlaceOrderErrorType.MISSING_SHIPPING_METHOD)
                }
                reason = "shipping method empty"
                true
            } else {
                val order: Order? = orderReviewViewModel.orderLiveData.value
                val errorMessage = order?.shippingMethod?.data?.errorMessage
                if (errorMessage != null) {
                    orderReviewViewModel.scrollToPosition(ScrollPositionType.SHIPPING_METHOD)
                    reason = "shipping method error"
                    true
                } else {
                    val orderReviewResult = orderReviewViewModel.orderReviewResult
                    // The null check keeps the extension call off a missing result; a null
                    // orderReviewResult falls through to next.
                    if (orderReviewResult != null && orderReviewResult.isShippingMethodNullForQATesting()) {
                        orderReviewViewModel.scrollToPosition(ScrollPositionType.SHIPPING_METHOD)
                        reason = "shipping method error"
                        true
                    } else {
                        next?.intercept(orderReviewViewModel) ?: false
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "Checkout")
            false
        }
    }

    override fun gotoInfoScreen(orderReviewViewModel: OrderReviewViewModelR) {
        try {
            if (orderReviewViewModel.isMergeOrKsa){
                // The drawer opens for the first method that is non-null with isAvailable true,
                // passing the current address ID and the selected serviceID. Because forEach is
                // inline, the return leaves gotoInfoScreen at once and skips the
                // toShowCheckoutErrors reset.
                orderReviewViewModel.orderReviewResult?.shippingMethods?.let {
                    it.forEach { method ->
                        if (method!=null && method.isAvailable==true){
                            orderReviewViewModel.actionctionDelegate(CheckoutAction.ShowShippingMethodDrawer(
                                orderReviewViewModel.orderReviewResult?.shippingAddress?.addressId,
                                orderReviewViewModel.orderReviewResult?.shippingMethod?.serviceID,
                                "select climate control carrier - shipment group panel"
                            ))
                            return
                        }
                    }
                }
                // Reached only when shippingMethods is null or has no available entry; then no
                // drawer opens.
                orderReviewViewModel.toShowCheckoutErrors = false
            }else{
                orderReviewViewModel.onOpenShippingMethod()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoInfoScreen", e, "Checkout")
        }
    }
}
