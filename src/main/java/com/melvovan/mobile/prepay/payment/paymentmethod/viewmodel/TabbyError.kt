/*
 * Holds an optional error code and message, both null by default.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

data class TabbyError(
  val errorCode: String? = null,
  val message: String? = null,
)
