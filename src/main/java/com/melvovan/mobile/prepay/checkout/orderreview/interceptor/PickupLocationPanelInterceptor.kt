/*
 * Blocks order placement in a pickup flow when no suitable pickup address is chosen or the pickup
 * section shows an error, and otherwise hands control to the next interceptor. intercept and
 * gotoInfoScreen share the private check pickupLocationNotSelectedInPickupFlow, so both agree on
 * when the address counts as missing. Returning true means this link stopped the chain and set
 * reason. A false result comes from the rest of the chain, from an empty next, or from a caught
 * exception.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.OrderReviewUtil
import com.melvovan.mobile.prepay.checkout.orderreview.model.ScrollPositionType
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.PlaceOrderErrorType
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

internal class PickupLocationPanelInterceptor : AbstractInterceptor() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        return try {
            // The missing-address check comes first, so the pickup section's error message is only
            // looked at once a suitable address exists.
            if (pickupLocationNotSelectedInPickupFlow(orderReviewViewModel)) {
                orderReviewViewModel.onPlaceOrderError(PlaceOrderErrorType.MISSING_PICKUP_ADDRESS)
                reason = "pickup address empty"
                true
            } else {
                // A null order, pickup section or data makes errorMessage null, which skips the
                // error branch and passes on to next.
                val order: Order? = orderReviewViewModel.orderLiveData.value
                val data = order?.pickupLocation?.data
                val errorMessage = data?.errorMessage
                if (errorMessage != null) {
                    orderReviewViewModel.scrollToPosition(ScrollPositionType.PICKUP_LOCATION)
                    reason = "pickup address error"
                    true
                } else {
                    // With no next interceptor the chain ends here with false.
                    next?.intercept(orderReviewViewModel) ?: false
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "Checkout")
            false
        }
    }

    /**
     * True only when orderReviewResult and its shippingMethod are non-null, the method counts as
     * pickup, and the address is null or has an addressType that is null or any value other than
     * 6. Every other case, including a thrown exception, gives false.
     */
    private fun pickupLocationNotSelectedInPickupFlow(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        return try {
            orderReviewViewModel.orderReviewResult?.run {
                shippingMethod?.run {
                    if (OrderReviewUtil.isPickupShippingMethod(serviceType, pickupDisplayType)) {
                        if (shippingAddress == null) {
                            true
                        } else {
                            val addressType = shippingAddress?.addressType
                            addressType == null || addressType != 6
                        }
                    } else {
                        false
                    }
                } == true
            } ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("pickupLocationNotSelectedInPickupFlow", e, "Checkout")
            false
        }
    }

    override fun gotoInfoScreen(orderReviewViewModel: OrderReviewViewModelR) {
        try {
            if (pickupLocationNotSelectedInPickupFlow(orderReviewViewModel)) {
                orderReviewViewModel.onOpenPickupLocation()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoInfoScreen", e, "Checkout")
        }
    }
}
