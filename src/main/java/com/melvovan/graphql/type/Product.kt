/*
 * Names the schema object type Product, which the products field returns.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Product {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Product"
    ).build()
  }
}
