/*
 * Holds the GraphQL object type named EstimatedDeliveryDate, built once in the companion object.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class EstimatedDeliveryDate {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "EstimatedDeliveryDate"
    ).build()
  }
}
