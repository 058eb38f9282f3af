/*
 * Exposes a GraphQL object type descriptor named ProductPrice as a shared companion value.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ProductPrice {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductPrice").build()
  }
}
