/*
 * Maps the schema scalar Float to kotlin.Double, so price values arrive as Double.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Float",
      "kotlin.Double"
    )
  }
}
