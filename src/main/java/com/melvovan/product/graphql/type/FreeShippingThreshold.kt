/*
 * Holds the FreeShippingThreshold object type, which the selections use for the
 * getFreeShippingThreshold root field.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class FreeShippingThreshold {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "FreeShippingThreshold"
    ).build()
  }
}
