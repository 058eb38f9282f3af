/*
 * Holds the ProductImages object type, which the selections use for the product's images field.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class ProductImages {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "ProductImages"
    ).build()
  }
}
