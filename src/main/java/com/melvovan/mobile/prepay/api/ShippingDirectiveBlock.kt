/*
 * Wraps a single optional shipping directive, defaulting to null.
 */
package com.melvovan.mobile.prepay.api

data class ShippingDirectiveBlock(
  val directive: ShippingDirective? = null
)
