/*
 * Immutable record pairing a product id with its reason code and quantity.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

data class RmaProduct(val productId: Int? = null,
                      val reasonCode: String? = null,
                      val returnQuantity: Int? = null)
