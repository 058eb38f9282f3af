/*
 * Maps the GraphQL scalar String to kotlin.String; selections use it for text fields.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "String", 
      "kotlin.String"
    )
  }
}
