/*
 * Exposes a GraphQL object type descriptor named WishListFolder as a shared companion value.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.ObjectType

class WishListFolder {
  companion object {
    val type: ObjectType = ObjectType.Builder("WishListFolder").build()
  }
}
