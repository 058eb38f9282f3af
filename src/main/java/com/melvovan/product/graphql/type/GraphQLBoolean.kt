/*
 * Maps the schema scalar Boolean to kotlin.Boolean, used by the selections' boolean flag fields.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Boolean",
      "kotlin.Boolean"
    )
  }
}
