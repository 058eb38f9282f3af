/*
 * Holds the Price object type, which the selections use for the threshold's amount field.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Price {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Price"
    ).build()
  }
}
