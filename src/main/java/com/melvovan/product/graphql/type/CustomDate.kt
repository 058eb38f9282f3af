/*
 * Holds the GraphQL object type named CustomDate as a companion constant.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class CustomDate {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "CustomDate"
    ).build()
  }
}
