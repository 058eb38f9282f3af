/*
 * Holds an optional directive type plus a loosely typed property map.
 */
package com.melvovan.mobile.prepay.api

data class ShippingDirective(
  val type: ShippingDirectiveType? = null,
  val properties: Map<String, Any?>? = null
)
