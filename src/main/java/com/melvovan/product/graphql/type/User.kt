/*
 * Exposes a GraphQL object type descriptor named User as a shared companion value.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType.Builder("User").build()
  }
}
