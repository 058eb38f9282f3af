/*
 * Exposes a GraphQL object type descriptor named WishList as a shared companion value.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.ObjectType

class WishList {
  companion object {
    val type: ObjectType = ObjectType.Builder("WishList").build()
  }
}
