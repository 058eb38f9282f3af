/*
 * Exposes a GraphQL object type descriptor named Query as a shared companion value.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
