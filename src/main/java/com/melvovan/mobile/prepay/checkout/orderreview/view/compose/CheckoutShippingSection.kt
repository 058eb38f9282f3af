package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.util.DateFormatUtil

/**
 * The estimated delivery range of this method as display text ("from - to", or one date when both
 * ends are the same day); empty when the range is missing.
 */
fun ShippingMethod.getFormattedEdd(): String = try {
    DateFormatUtil.formatShippingDateFromTo(deliveryRangeFrom, deliveryRangeTo) ?: ""
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getFormattedEdd", e, "Checkout")
    ""
}
