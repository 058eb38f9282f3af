/*
 * Exposes the schema object type Price as a named ObjectType.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Price {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Price"
    ).build()
  }
}
