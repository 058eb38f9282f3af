/*
 * Holds a mutable amount and name, both nullable and defaulting to null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

data class AppliedCoupons (
  var amount: Double? = null,
  var name: String? = null
)
