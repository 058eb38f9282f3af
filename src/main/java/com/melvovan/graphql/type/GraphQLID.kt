/*
 * Maps the GraphQL scalar ID to kotlin.String, so IDs are handled as text.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "ID", 
      "kotlin.String"
    )
  }
}
