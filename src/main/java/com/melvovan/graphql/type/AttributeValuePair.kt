/*
 * Names the schema object type AttributeValuePair for use in field type declarations.
 */
package com.melvovan.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class AttributeValuePair {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "AttributeValuePair"
    ).build()
  }
}
