/*
 * Maps the GraphQL scalar Boolean to kotlin.Boolean so fields can declare that type.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Boolean", 
      "kotlin.Boolean"
    )
  }
}
