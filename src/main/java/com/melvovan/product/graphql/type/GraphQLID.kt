/*
 * Maps the schema scalar ID to kotlin.String, so identifiers of this type are strings.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "ID",
      "kotlin.String"
    )
  }
}
