/*
 * Maps the GraphQL scalar Float to kotlin.Double rather than to a Float.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Float", 
      "kotlin.Double"
    )
  }
}
