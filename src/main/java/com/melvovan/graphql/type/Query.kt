/*
 * Declares the schema root object type Query as a named ObjectType.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class Query {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Query"
    ).build()
  }
}
