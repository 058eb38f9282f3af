/*
 * Maps the schema scalar String to kotlin.String, used for partNumber and formatted prices.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "String",
      "kotlin.String"
    )
  }
}
