/*
 * Maps the GraphQL scalar Int to kotlin.Int for scalar field type declarations.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Int", 
      "kotlin.Int"
    )
  }
}
