/*
 * Stops order placement when a non-pickup order has no shipping address, or when the shipping
 * address section carries an error message, and otherwise passes control to the next interceptor.
 * The first case is reported through onPlaceOrderError and the second by scrolling to the section,
 * and each sets reason and returns true. gotoInfoScreen always opens the address book.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.OrderReviewUtil
import com.melvovan.mobile.prepay.checkout.orderreview.model.ScrollPositionType
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.PlaceOrderErrorType
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

internal class ShippingAddressPanelInterceptor : AbstractInterceptor() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        return try {
            // A missing address is only an error when the method is not pickup. For example, a
            // null address with a pickup method falls through to the section error check instead
            // of raising MISSING_SHIPPING_ADDRESS.
            if (orderReviewViewModel.orderReviewResult?.shippingAddress == null &&
                !OrderReviewUtil.isPickupShippingMethod(
                    orderReviewViewModel.orderReviewResult?.shippingMethod?.serviceType,
                    orderReviewViewModel.orderReviewResult?.shippingMethod?.pickupDisplayType
                )
            ) {
                orderReviewViewModel.onPlaceOrderError(PlaceOrderErrorType.MISSING_SHIPPING_ADDRESS)
                reason = "shipping address empty"
                true
            } else {
                val order: Order? = orderReviewViewModel.orderLiveData.value
                val errorMessage = order?.shippingAddress?.data?.errorMessage
                if (errorMessage != null) {
                    orderReviewViewModel.scrollToPosition(ScrollPositionType.SHIPPING_ADDRESS)
                    reason = "shipping address error"
                    true
                } else {
                    next?.intercept(orderReviewViewModel) ?: false
                }
            }
        } catch (e: Exception) {
            // Any exception is logged and gives false, so the chain does not report a block.
            HandleExceptionUtils.handleException("intercept", e, "Checkout")
            false
        }
    }

    override fun gotoInfoScreen(orderReviewViewModel: OrderReviewViewModelR) {
        try {
            orderReviewViewModel.openAddressBook()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoInfoScreen", e, "Checkout")
        }
    }
}
