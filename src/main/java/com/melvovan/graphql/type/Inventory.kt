/*
 * Names the schema object type Inventory as an ObjectType with no further configuration.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Inventory {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Inventory"
    ).build()
  }
}
