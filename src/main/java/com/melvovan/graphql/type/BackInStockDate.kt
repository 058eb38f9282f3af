/*
 * Exposes the schema object type BackInStockDate as a named Apollo ObjectType.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class BackInStockDate {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "BackInStockDate"
    ).build()
  }
}
