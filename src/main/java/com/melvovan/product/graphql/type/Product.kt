/*
 * Holds the Product object type, used by both the product and products selections.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Product {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Product"
    ).build()
  }
}
