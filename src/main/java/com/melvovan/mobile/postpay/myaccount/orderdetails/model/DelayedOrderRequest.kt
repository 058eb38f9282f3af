/*
 * Carries an order number, extension and order-level-return value; every field is mutable,
 * nullable and null when not given.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

data class DelayedOrderRequest(
    var OrderNumber: String? = null,
    var OrderExtension: Int? = null,
    var IsOrderLevelReturn: Int? = null
)
