/*
 * Input value carrying one required integer productId, with data class equality and copy.
 */
package com.melvovan.product.graphql.type

public data class FreeShippingThresholdInput(
  public val productId: Int,
)
