/*
 * Maps the schema scalar Int to kotlin.Int, used for ids and enhanceList items.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Int",
      "kotlin.Int"
    )
  }
}
