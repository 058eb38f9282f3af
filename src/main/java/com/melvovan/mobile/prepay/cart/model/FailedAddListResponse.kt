/*
 * Plain holder for a failed add-list response: error code and message, failed products, token,
 * quantity and toast type.
 */
package com.melvovan.mobile.prepay.cart.model

data class FailedAddListResponse (
  val anonymousToken: String? = null,
  val errCode: String? = null,
  val errMsg: String? = null,
  val failedProdList: List<FailedProd>? = null,
  val prodQty: String? = null,
  val toastType: Int? = null
)
