package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel

import retrofit2.HttpException

/**
 * True when the shipping country changed or a non-null total differs from the last one, ignoring
 * case.
 */
fun OrderReviewModel?.needRefreshPaymentList(last: OrderReviewModel?): Boolean = try {
    listOf(
        this?.shippingAddress?.countryCode != last?.shippingAddress?.countryCode,
        this?.total != null && !this.total.equalsIgnoreCase(last?.total)

    ).any { it }

} catch (e: Exception) {
    HandleExceptionUtils.handleException("needRefreshPaymentList", e, "Checkout")
    false
}
/**
 * Returns the first pickup method in the shipping list, or null.
 */
fun ShipToData.getPickup(): ShippingMethodModel? = try {
    shippingList?.find{ it.isPickup() }
}catch (e: Exception){
    HandleExceptionUtils.handleException("getPickup", e, "Checkout")
    null
}

/**
 * Non-HTTP throwables, or a missing response, report 511; a failure while reading the code reports
 * 0.
 */
fun Throwable.getHttpCode() = try {
    (this as? HttpException)?.response()?.code() ?: 511
}catch (e: Exception){
    HandleExceptionUtils.handleException("getHttpCode", e, "Checkout")
    0
}
