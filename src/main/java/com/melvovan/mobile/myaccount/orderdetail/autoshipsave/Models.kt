/*
 * Builds a SubscribeBundleBody for product pid with quantity defaulting to 1, taking the ship
 * address and payment method from the receiver's od. Any exception is reported and null is
 * returned.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel

fun OrderDetailModel.createSubscribeBundleRequestBody(
    pid: Int,
    quantity: Int = 1
): SubscribeBundleBody? {
    // A null od leaves both address and payment null instead of failing.
    return try {
        SubscribeBundleBody(
            productid = pid,
            quantity = quantity,
            shippingAddress = this.od?.shipAddr,
            paymentMethod = this.od?.paymMethod
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createSubscribeBundleRequestBody", e, "MyAccount")
        null
    }
}
